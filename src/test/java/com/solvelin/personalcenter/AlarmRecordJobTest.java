/*
 * Checks the blood glucose alarm record screen against the test database. setUp stores one device
 * and five readings for user u1, then starts DeviceManager and waits for its callback before any
 * screen opens. The test expects the first view to show a day row followed by two low readings,
 * with the 1.5 reading shown as 2.2. After tv_high is clicked, it expects only the 13.0 reading
 * under its day row. Readings with other status values stay out of both lists.
 */
package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.personalcenter.activity.BloodGlucoseAlarmRecordActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AlarmEventNode;
import unnamed.AlarmRecordAdapter;
import unnamed.ChartConfig;
import unnamed.R;

@RunWith(RobolectricTestRunner.class)
public class AlarmRecordJobTest {

    @Before
    public void setUp() throws Exception {
        AppDatabase db = TestDb.open();
        ChartConfig.saveLoginState("token", "u1");
        DeviceEntity device = new DeviceEntity();
        device.setUserId("u1");
        device.setDeviceName("SENSOR-A");
        device.setBlueToothNum("SENSOR-A");
        device.setDeviceId("SENSOR-A");
        device.setConnectMill(1000);
        TestDb.run(db.getDeviceEntityDao().insert(device));
        // two days: lows of 3.0 and 1.5 (shown as 2.2) on day 1, a high of 13 on day 2; 6.0 and an
        // unalarmed 3.0 are not alarms
        float[] values = {3.0f, 1.5f, 6.0f, 13.0f, 3.0f};
        // Status, value and time arrays are read together by position, one reading per index.
        int[] status = {1, 5, 1, 6, 0};
        long[] times = {1765800000000L, 1765803600000L, 1765807200000L, 1765890000000L, 1765893600000L};
        for (int i = 0; i < values.length; i++) {
            BloodGlucoseEntity r = new BloodGlucoseEntity();
            r.setUserId("u1");
            r.setBleName("SENSOR-A");
            // Indexes run 60 to 64, so each of the five readings is distinct.
            r.setIndex(60 + i);
            r.setValidIndex(1);
            r.setGlucoseValue(values[i]);
            r.setAlarmStatus(status[i]);
            r.setProcessedTimeMill(times[i]);
            // Each lambda captures its own reading, because r is declared inside the loop.
            TestDb.run(() -> db.getBloodGlucoseEntityDao().insert(r));
        }
        AtomicBoolean ready = new AtomicBoolean();
        // The init callback only sets the flag; waitFor blocks until it fires, so the screen opens
        // with the device loaded.
        DeviceManager.getInstance().init("u1", d -> ready.set(true));
        ServerSession.waitFor(ready::get);
    }

    @After
    public void tearDown() throws Exception {
        TestDb.close();
    }

    @Test
    public void lowAndHighAlarmRecordsAreListedByDay() throws Exception {
        BloodGlucoseAlarmRecordActivity screen = Robolectric.buildActivity(BloodGlucoseAlarmRecordActivity.class).setup().get();
        // Records load after the screen starts, so the test waits for the first data before
        // counting.
        ServerSession.waitFor(() -> screen.adapter.getData().size() > 0);
        // one day row and its two lows
        assertEquals(3, screen.adapter.getData().size());
        assertTrue(screen.adapter.getData().get(0) instanceof AlarmRecordAdapter.DayNode);
        // Summing the shown values checks both lows at once, and the 0.001 tolerance absorbs float
        // rounding.
        float shown = 0;
        for (BaseNode node : screen.adapter.getData()) {
            if (node instanceof AlarmEventNode) {
                shown += ((AlarmEventNode) node).getGlucoseEntity().getGlucoseValue();
            }
        }
        assertEquals(3.0f + 2.2f, shown, 0.001f);

        screen.findViewById(R.id.tv_high).performClick();
        // After the switch the list shrinks to the day row and one high, so the event sits at
        // position 1.
        ServerSession.waitFor(() -> screen.adapter.getData().size() == 2);
        assertEquals(2, screen.adapter.getData().size());
        assertEquals(13.0f, ((AlarmEventNode) screen.adapter.getData().get(1)).getGlucoseEntity().getGlucoseValue(), 0.001f);
    }
}
