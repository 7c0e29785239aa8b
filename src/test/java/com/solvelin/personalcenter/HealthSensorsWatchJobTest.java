/*
 * Checks three screens against a test database opened before and closed after each test, with a
 * login state saved for user u1. The health records test writes the profile through UserApi, lets
 * the Me tab load it into ChartConfig, reads the records screen's labels and follows the treatment
 * row to the edit screen. The sensors test inserts one device row and expects it listed, while the
 * watch screen, with no watch stored, shows its empty view.
 */
package com.solvelin.personalcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.personalcenter.activity.HealthRecordsActivity;
import com.solvelin.personalcenter.activity.MySensorsActivity;
import com.solvelin.personalcenter.activity.MyWatchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.ChartConfig;
import unnamed.R;
import unnamed.ServiceLocator;
import unnamed.UserApi;

@RunWith(RobolectricTestRunner.class)
public class HealthSensorsWatchJobTest {

    @Before
    public void setUp() {
        TestDb.open();
        // Both tests rely on this stored login; the device row below uses the same user id, u1.
        ChartConfig.saveLoginState("token", "u1");
    }

    @After
    public void tearDown() throws Exception {
        TestDb.close();
    }

    @Test
    public void healthRecordsShowTheProfileAndOpenTheEditor() throws Exception {
        LoggedIn user = new LoggedIn("13900000081");
        // The profile is written through the app's own API, and blockingFirst waits for the
        // answer, so the server holds drType 2 and methods "3,4" before the Me tab loads.
        ServiceLocator.getInstance().create(UserApi.class).saveUserInfo(RequestBody.create(MediaType.parse("application/json"),
                "{\"drType\":2,\"courseOfDisease\":\"2015-06-01\",\"treatmentInfo\":{\"treatmentMethod\":\"3,4\"}}")).blockingFirst();
        MeTab me = new MeTab();
        HealthRecordsActivity records;
        try {
            // the Me tab keeps the profile it shows; the health records screen reads it
            LoggedIn.await(() -> ChartConfig.getPersonalInfo() != null && ChartConfig.getPersonalInfo().getDrType() != null);
            records = me.open(R.string.personalcenter_health_records, HealthRecordsActivity.class);
            TextView treatment = records.findViewById(R.id.tv_treatment_methods);
            // The treatment labels are filled asynchronously; text appearing there is the sign
            // that the screen has finished loading.
            LoggedIn.await(() -> treatment.getText().length() > 0);
        } finally {
            // The tab and the server are closed before the assertions; the labels already shown on
            // the records screen can still be read.
            me.close();
            user.server.stop();
        }
        String[] types = records.getResources().getStringArray(unnamed.ArrayResourceIds.common_tnb_type);
        // Stored drType 2 shows as entry 1 of the type array, one below the stored number.
        assertEquals(types[1], ((TextView) records.findViewById(R.id.tv_use_type)).getText().toString());
        assertEquals("2015-06-01", ((TextView) records.findViewById(R.id.tv_course_of_disease)).getText().toString());
        // the dictionary's labels of the stored values
        assertEquals("Oral drugs,Insulin", ((TextView) records.findViewById(R.id.tv_treatment_methods)).getText().toString());

        records.findViewById(R.id.rl_treatment_methods).performClick();
        // The next screen may start late, so this polls up to 500 times, 10 ms apart (about five
        // seconds), idling the main looper each time.
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(10);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            next = shadowOf(records).getNextStartedActivity();
        }
        assertEquals("com.solvelin.personalcenter.activity.PersonalDataEditActivity", next.getComponent().getClassName());
    }

    @Test
    public void sensorsAreListedAndNoWatchIsBonded() throws Exception {
        DeviceEntity device = new DeviceEntity();
        device.setUserId("u1");
        device.setDeviceName("SENSOR-A");
        device.setBlueToothNum("SENSOR-A");
        device.setDeviceId("SENSOR-A");
        device.setConnectMill(2000);
        // The first reading is set just over three days back, 3 times 86400000 ms plus one second.
        device.setFirstBsMill(System.currentTimeMillis() - 3 * 86400000L - 1000);
        TestDb.run(com.solvelin.common.database.AppDatabase.getInstance().getDeviceEntityDao().insert(device));

        MySensorsActivity sensors = Robolectric.buildActivity(MySensorsActivity.class).setup().get();
        LoggedIn.await(() -> sensors.adapter.getData().size() == 1);
        assertEquals("SENSOR-A", sensors.adapter.getData().get(0).getDeviceName());

        MyWatchActivity watch = Robolectric.buildActivity(MyWatchActivity.class).setup().get();
        // The empty view appearing is the sign that the watch query returned no rows.
        LoggedIn.await(() -> watch.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, watch.emptyView.getVisibility());
        assertEquals(0, watch.adapter.getData().size());
    }
}
