/*
 * Robolectric test of the device view models over the database opened by TestDb. setUp logs in as
 * u1 and stores two sensors plus 70 glucose readings for SENSOR-A. The test then lists the
 * devices, loads the valid readings, and exports all readings to an .xls file shared through a
 * chooser. It finally reads the sheet back. tearDown closes the database after each test.
 */
package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.personalcenter.viewmodel.MyDeviceViewModel;
import com.solvelin.personalcenter.viewmodel.ViewBloodGlucoseViewModel;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChartConfig;

@RunWith(RobolectricTestRunner.class)
public class MyDeviceJobTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppDatabase db = TestDb.open();
        // Device and reading rows carry userId u1, which matches the logged-in user saved here.
        ChartConfig.saveLoginState("token", "u1");
        for (String name : new String[]{"SENSOR-A", "SENSOR-B"}) {
            DeviceEntity d = new DeviceEntity();
            d.setUserId("u1");
            d.setDeviceName(name);
            d.setBlueToothNum(name);
            d.setDeviceId(name);
            d.setConnectMill(name.endsWith("A") ? 1000 : 2000);
            TestDb.run(db.getDeviceEntityDao().insert(d));
        }
        // Readings 1 to 70 are one minute apart with values of 5 + i/10, so the first is 5.1 and
        // the last is 12.0. Only indexes 60 to 70 are marked valid, which makes 11 readings.
        for (int i = 1; i <= 70; i++) {
            BloodGlucoseEntity r = new BloodGlucoseEntity();
            r.setUserId("u1");
            r.setBleName("SENSOR-A");
            r.setIndex(i);
            r.setValidIndex(i >= 60 ? 1 : 0);
            r.setGlucoseValue(5 + i / 10f);
            r.setProcessedTimeMill(1765000000000L + i * 60000L);
            TestDb.run(() -> db.getBloodGlucoseEntityDao().insert(r));
        }
    }

    @After
    public void tearDown() throws Exception {
        TestDb.close();
    }

    /**
     * Polls up to 300 times at 10 ms each, idling the main looper between tries. It returns null
     * if nothing was posted within about three seconds.
     */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 300 && ref.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ref.get();
    }

    @Test
    public void devicesAreListedAndOneSensorsDataIsShownAndExported() throws Exception {
        MyDeviceViewModel devices = new MyDeviceViewModel(app);
        AtomicReference<List<DeviceEntity>> listed = new AtomicReference<>();
        devices.devices.observeForever(listed::set);
        devices.loadDevices();
        assertEquals(2, await(listed).size());

        ViewBloodGlucoseViewModel data = new ViewBloodGlucoseViewModel(app);
        AtomicReference<List<BloodGlucoseEntity>> shown = new AtomicReference<>();
        data.glucoseRecords.observeForever(shown::set);
        data.exportValidGlucose("SENSOR-A");
        // only the valid readings (index 60..70)
        assertEquals(11, await(shown).size());

        // The export runs asynchronously and ends by starting a share chooser, which is caught
        // below as the next started activity.
        data.exportAllGlucose(app, "SENSOR-A", false);
        AtomicReference<Intent> shared = new AtomicReference<>();
        for (int i = 0; i < 300 && shared.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            shared.set(shadowOf(app).getNextStartedActivity());
        }
        Intent chooser = shared.get();
        assertNotNull(chooser);
        // The chooser wraps the SEND intent, whose stream extra is the exported file's URI.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.toString().endsWith(".xls"));

        // The file is looked up under cgm_data in the app's external files directory, using the
        // URI's last path segment as its name.
        File file = new File(app.getExternalFilesDir(null), "cgm_data/" + new File(uri.getPath()).getName());
        Workbook book = Workbook.getWorkbook(file);
        Sheet sheet = book.getSheet(0);
        // 71 rows: a header row plus one row for each of the 70 readings, valid or not, since this
        // export covers all readings.
        assertEquals(71, sheet.getRows());
        assertEquals(12, sheet.getColumns());
        assertEquals("血糖值", sheet.getCell(3, 0).getContents());
        // The first data row's first cell holds 1.
        assertEquals("1", sheet.getCell(0, 1).getContents());
        book.close();
    }
}
