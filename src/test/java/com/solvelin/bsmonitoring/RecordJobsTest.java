/*
 * Drives the monitoring tab's record screens end to end under Robolectric. setUp logs a user in
 * through AccountRepository against a local BackendServer, stores a device, waits for
 * DeviceManager.init, and registers a receiver that collects each ActionRecordEntity sent on
 * clock_in_broad_cast. Each test opens a screen through ARouter with open, fills its views, saves,
 * and accepts the dialog with confirm. It then checks the broadcast list, the Room rows read by
 * stored and what the server received. Asynchronous work is waited on by await and idle, which
 * spin the main looper; tearDown unregisters the receiver, stops the server and closes the test
 * database.
 */
package com.solvelin.bsmonitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solvelin.bsmonitoring.activity.DietRecordActivity;
import com.solvelin.bsmonitoring.activity.DrugSearchActivity;
import com.solvelin.bsmonitoring.activity.DrugSelectionActivity;
import com.solvelin.bsmonitoring.activity.FingerBloodRecordActivity;
import com.solvelin.bsmonitoring.activity.HealthStatusRecordActivity;
import com.solvelin.bsmonitoring.activity.InsulinRecordActivity;
import com.solvelin.bsmonitoring.activity.MdAndInsulinActivity;
import com.solvelin.bsmonitoring.activity.MedicineActivity;
import com.solvelin.bsmonitoring.activity.MedicationRecordActivity;
import com.solvelin.bsmonitoring.activity.MotionRecordActivity;
import com.solvelin.bsmonitoring.activity.SleepRecordActivity;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.common.entity.actionRecord.ActionRecordEnum;
import com.solvelin.common.entity.login.LoginBean;
import com.solvelin.common.entity.login.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;
import unnamed.AccountRepository;
import unnamed.ActionRecordCallback;
import unnamed.ActionRecordHelper;
import unnamed.ActionRecordSaver;
import unnamed.BsMonitoringIds;
import unnamed.ChartConfig;
import unnamed.HttpCallback;
import unnamed.LocalBroadcast;
import unnamed.MainTabs;
import unnamed.ServiceLocator;

/**
 * The behaviour-record jobs of the monitoring tab, logged in, with the server stand-in: each record
 * screen is opened by its route path as the tab's grid does, filled in, saved and confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {
    /**
     * The same number is used for the SMS-code request and for the login in setUp.
     */
    private static final String PHONE = "13800000008";

    /**
     * Started in setUp and stopped in tearDown. Tests read server.actions for uploads and
     * server.smsCode for the issued login code.
     */
    private BackendServer server;
    private Application app;
    /**
     * The id of the logged-in user, taken from fetchUserInfo; the device, seeded records, stored()
     * and server queries are all keyed by it.
     */
    private String userId;
    /**
     * The ActionRecordEntity carried in the result extra of each clock_in_broad_cast broadcast, in
     * arrival order; tests read index 0 as the record just saved.
     */
    private final List<ActionRecordEntity> broadcast = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = BackendServer.start(0);
        // ChartConfig::getAccessToken is passed as a supplier; the token it returns is set by
        // saveLoginState further down.
        ServiceLocator.init(app, ChartConfig::getAccessToken);
        ServiceLocator.setBaseUrl(server.baseUrl());
        AppDatabase db = TestDb.open();

        // The login takes three calls, each awaited before the next: request an SMS code, log in
        // with that code, then fetch user info for the id.
        AccountRepository account = new AccountRepository(null);
        Result<String> sent = new Result<>();
        account.fetchToken(PHONE, "LOGIN", sent);
        await(() -> sent.done);
        Result<LoginBean> login = new Result<>();
        // server.smsCode reads back the code the server issued for this phone and "LOGIN" purpose,
        // so the login presents the matching code.
        account.login(1, PHONE, "", server.smsCode(PHONE, "LOGIN"), login);
        await(() -> login.done);
        String token = login.data.getAccess_token();
        Result<UserInfoBean> info = new Result<>();
        account.fetchUserInfo(token, info);
        await(() -> info.done);
        userId = info.data.getUserId();
        // Saves the token and user id so the screens opened later see a logged-in user.
        ChartConfig.saveLoginState(token, userId);

        DeviceEntity device = new DeviceEntity();
        device.setUserId(userId);
        device.setDeviceName("S1");
        device.setDeviceId("dev-1");
        device.setConnectMill(1000);
        // The device row is inserted before DeviceManager.init is called, and setUp waits for
        // init's callback before any test opens a screen.
        TestDb.run(db.getDeviceEntityDao().insert(device));
        AtomicReference<Boolean> ready = new AtomicReference<>(false);
        DeviceManager.getInstance().init(userId, d -> ready.set(true));
        // await polls the flag until the init callback sets it; after 500 rounds of 10 ms it fails
        // with "timed out".
        await(ready::get);

        // Registered by action name through LocalBroadcast; each save sends its ActionRecordEntity
        // as the parcelable "result" extra.
        LocalBroadcast.getInstance(app).register("clock_in_broad_cast", new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcast.add(intent.getParcelableExtra("result"));
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        // Without this, this instance's receiver would stay registered for clock_in_broad_cast
        // after the test ends.
        LocalBroadcast.getInstance(app).unregister("clock_in_broad_cast");
        server.stop();
        TestDb.close();
    }

    // ---- the jobs ----

    @Test
    public void dietRecordIsStoredBroadcastAndUploaded() throws Exception {
        DietRecordActivity screen = open("/bsm/diet/record", -1);
        screen.binding.edtFood.setText("米饭");
        // Three bytes are written so the upload can be checked by length after downloading it back
        // from the image URL.
        java.io.File photo = java.io.File.createTempFile("meal", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // a photo from the picture selector goes into the grid
        screen.binding.tvAddPic.performClick();
        // The add-picture tap started the picker for a result; returning a MediaPickerBuilder
        // result intent holding the one LocalMedia puts the photo into rvFoodPic.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                unnamed.MediaPickerBuilder.buildResultIntent(new ArrayList<>(java.util.Collections.singletonList(
                        new com.luck.picture.lib.entity.LocalMedia(photo.getPath(), "image/jpeg")))));
        idle();
        assertEquals(1, screen.binding.rvFoodPic.getAdapter().getItemCount());
        screen.binding.tvSave.performClick();
        confirm(screen);

        // Waits for the upload to reach the server before checking the stored row's uploadService
        // flag.
        await(() -> server.actions.actions(userId).size() == 1);
        // Once uploaded, the stored row is marked so, and stays the only row.
        await(() -> stored(ActionRecordEnum.FOOD).stream().anyMatch(r -> r.getUploadService() == 1));
        assertEquals(1, stored(ActionRecordEnum.FOOD).size());
        assertEquals("米饭", stored(ActionRecordEnum.FOOD).get(0).getEventDetail());
        assertEquals("米饭", broadcast.get(0).getEventDetail());
        List<JsonObject> onServer = server.actions.actions(userId);
        assertEquals(1, onServer.size());
        assertEquals(1, onServer.get(0).get("type").getAsInt());
        assertEquals("米饭", onServer.get(0).getAsJsonObject("actionData").get("eventDetail").getAsString());
        // actionImgs holds URLs; the first is opened and must yield exactly the three bytes
        // written above.
        String image = onServer.get(0).getAsJsonObject("actionData").getAsJsonArray("actionImgs").get(0).getAsString();
        try (java.io.InputStream in = new java.net.URL(image).openStream()) {
            assertEquals(3, in.readAllBytes().length);
        }
        assertTrue(screen.isFinishing());

        // the life-events timeline shows the meal's picture
        com.solvelin.personalcenter.activity.LifeEventsNewActivity timeline = open("/personal/center/life/events/new", -1);
        // The timeline loads asynchronously, so the test waits for its sections before laying out
        // the list.
        await(() -> timeline.sections.size() == 2);
        RecyclerView rows = timeline.findViewById(unnamed.R.id.recyclerView);
        // RecyclerView creates view holders only after measure and layout, so
        // findViewHolderForAdapterPosition would return null without these two calls.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Adapter position 1 is the row expected to carry the meal, and its rv_pic adapter must
        // list the uploaded image URL first.
        RecyclerView pictures = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(unnamed.PersonalCenterIds.rv_pic);
        assertEquals(image, ((unnamed.LifeEventPicAdapter) pictures.getAdapter()).getData().get(0));
    }

    @Test
    public void motionRecordTakesItsTimesAndTypeAndShowsOnTheTabsStrip() throws Exception {
        // The BLE service is created and its binder is registered with the shadow application, so
        // a bindService to LocalBleService receives that binder.
        org.robolectric.android.controller.ServiceController<com.solvelin.common.ble.LocalBleService> link =
                Robolectric.buildService(com.solvelin.common.ble.LocalBleService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app,
                com.solvelin.common.ble.LocalBleService.class), link.get().onBind(new Intent()));
        // MainActivity is set up only to reach the monitoring tab fragment, whose chart is checked
        // at the end.
        com.solvelin.launch.MainActivity main = Robolectric.buildActivity(com.solvelin.launch.MainActivity.class).setup().get();
        unnamed.BsMonitoringFragment tab = (unnamed.BsMonitoringFragment) main.getSupportFragmentManager()
                .findFragmentByTag(com.solvelin.launch.MainActivity.TAB_BS_MONITORING);
        idle();

        MotionRecordActivity screen = open("/bsm/motion/record", -1);
        java.util.Calendar begin = java.util.Calendar.getInstance();
        // A begin 50 minutes ago puts the later 30-minute end 20 minutes before now.
        begin.add(java.util.Calendar.MINUTE, -50);
        pickTime(screen, screen.binding.timeText, begin);
        java.util.Calendar early = (java.util.Calendar) begin.clone();
        early.add(java.util.Calendar.MINUTE, -30);
        // An end 30 minutes before the begin is tried first; countText must not show a negative
        // duration afterwards.
        pickTime(screen, screen.binding.unitText, early);
        assertFalse("an end before the begin is refused", screen.binding.countText.getText().toString().contains("-"));
        java.util.Calendar end = (java.util.Calendar) begin.clone();
        end.add(java.util.Calendar.MINUTE, 30);
        pickTime(screen, screen.binding.unitText, end);
        // A begin plus 30 minutes gives a count containing 30, the minutes between the two picks.
        assertTrue(screen.binding.countText.getText().toString().contains("30"));
        screen.binding.summaryText.performClick();
        // The type list is opened and item index 4 is clicked; the assertions below expect that
        // item to be the run type.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        String run = app.getString(unnamed.StringResources.bsmonitoring_run);
        screen.binding.noteEdit.setText("200");
        // On this screen durationText acts as the save action, and it is followed by the confirm
        // dialog.
        screen.binding.durationText.performClick();
        confirm(screen);

        await(() -> server.actions.actions(userId).size() == 1);
        JsonObject onServer = server.actions.actions(userId).get(0);
        // 30 × 60 × 1000 = 1,800,000 ms, the gap between the picked begin and end.
        assertEquals(30 * 60 * 1000L, onServer.get("actionEndTime").getAsLong() - onServer.get("actionStartTime").getAsLong());
        assertEquals(run, onServer.getAsJsonObject("actionData").get("eventType").getAsString());
        assertEquals("200", onServer.getAsJsonObject("actionData").get("eventConsume").getAsString());
        assertEquals(run, stored(ActionRecordEnum.SPORTS).get(0).getEventType());
        // The monitoring tab's chart must already list the new record through
        // eventRecordView.getRecords.
        assertEquals(run, tab.binding.layoutChart.eventRecordView.getRecords().get(0).getEventType());
        assertTrue(screen.isFinishing());
        // Destroys the service built at the start of this test.
        link.destroy();
    }

    @Test
    public void medicationRecordIsBroadcast() throws Exception {
        MedicationRecordActivity screen = open("/bsm/medication/record", -1);
        screen.binding.edtDrugName.setText("二甲双胍");
        screen.binding.edtDose.setText("500");
        screen.binding.tvSave.performClick();
        confirm(screen);
        // The check uses await because the save and its broadcast finish after confirm returns.
        await(() -> !broadcast.isEmpty());
        assertEquals(ActionRecordEnum.MEDICATIONS.getType(), broadcast.get(0).getType());
        assertEquals("二甲双胍", broadcast.get(0).getEventDetail());
        assertEquals("500", broadcast.get(0).getEventConsume());
    }

    @Test
    public void insulinRecordIsBroadcast() throws Exception {
        InsulinRecordActivity screen = open("/bsm/insulin/record", -1);
        screen.binding.edtInsulinName.setText("门冬胰岛素");
        screen.binding.edtDose.setText("6");
        screen.binding.tvSave.performClick();
        confirm(screen);
        await(() -> !broadcast.isEmpty());
        assertEquals(ActionRecordEnum.INSULIN.getType(), broadcast.get(0).getType());
        assertEquals("门冬胰岛素", broadcast.get(0).getEventDetail());
    }

    @Test
    public void sleepRecordTakesAGetUpTimeAfterBedtimeOnly() throws Exception {
        SleepRecordActivity screen = open("/bsm/sleep/record", -1);
        // The screen's preset bedtime; both get-up times below are set relative to it.
        long bedtime = screen.viewModel.sleepTime;
        java.util.Calendar before = java.util.Calendar.getInstance();
        before.setTimeInMillis(bedtime - 2 * ActionRecordHelper.ONE_HOUR);
        pickTime(screen, screen.binding.tvGetUpTime, before);
        // A get-up time two hours before bedtime must leave tvGetUpTime empty.
        assertEquals("a get-up time before bedtime is refused", "", screen.binding.tvGetUpTime.getText().toString());

        java.util.Calendar morning = java.util.Calendar.getInstance();
        morning.setTimeInMillis(bedtime + 8 * ActionRecordHelper.ONE_HOUR);
        pickTime(screen, screen.binding.tvGetUpTime, morning);
        assertFalse(screen.binding.tvGetUpTime.getText().toString().isEmpty());
        screen.binding.tvSave.performClick();
        confirm(screen);
        await(() -> !broadcast.isEmpty());
        long slept = broadcast.get(0).getEndTime() - broadcast.get(0).getStartTime();
        // The wheels hold minutes only, so the seconds of bedtime are lost, and the span may
        // differ from 8 h by under a minute.
        assertTrue(String.valueOf(slept), Math.abs(slept - 8 * ActionRecordHelper.ONE_HOUR) < 60 * 1000L);
    }

    @Test
    public void sleepOverwriteLeftAtItsLastStepKeepsThatNightsRecord() throws Exception {
        java.util.Calendar now = java.util.Calendar.getInstance();
        ActionRecordEntity night = new ActionRecordEntity();
        night.setUserId(userId);
        night.setType(ActionRecordEnum.SLEEP.getType());
        // Sets the start to 20:00 today, or to day start minus 4 h when now is 06:00 or earlier;
        // at 03:00 that gives 20:00 of the day before.
        night.setStartTime(unnamed.TimeUtils.getDayStart(now.getTime()).getTime()
                + (now.get(java.util.Calendar.HOUR_OF_DAY) <= 6 ? -4 : 20) * ActionRecordHelper.ONE_HOUR);
        TestDb.run(AppDatabase.getInstance().getActionRecordEntityDao().insert(night));

        SleepRecordActivity screen = open("/bsm/sleep/record", -1);
        screen.binding.tvSave.performClick();
        // Saving over an existing night first shows a dialog whose text must contain the overwrite
        // wording.
        assertTrue(confirm(screen).contains("覆盖"));
        await(() -> MainTabs.popup(screen) != null);
        // The next popup is dismissed rather than confirmed, which must leave no broadcast and
        // still one stored sleep row.
        MainTabs.popup(screen).dismiss();
        idle();
        assertTrue(broadcast.isEmpty());
        assertEquals(1, stored(ActionRecordEnum.SLEEP).size());
    }

    @Test
    public void sleepRecordIsBroadcast() throws Exception {
        SleepRecordActivity screen = open("/bsm/sleep/record", -1);
        screen.binding.tvSave.performClick();
        confirm(screen);
        await(() -> !broadcast.isEmpty());
        assertEquals(ActionRecordEnum.SLEEP.getType(), broadcast.get(0).getType());
    }

    @Test
    public void fingerBloodRecordIsBroadcast() throws Exception {
        FingerBloodRecordActivity screen = open("/bsm/finger/blood/record", -1);
        screen.binding.edtValue.setText("6.2");
        screen.binding.tvSave.performClick();
        confirm(screen);
        await(() -> !broadcast.isEmpty());
        assertEquals(ActionRecordEnum.FINGER_BLOOD.getType(), broadcast.get(0).getType());
        assertEquals("6.2", broadcast.get(0).getEventDetail());
    }

    @Test
    public void healthStatusRecordIsBroadcast() throws Exception {
        HealthStatusRecordActivity screen = open("/bsm/health/status/record", -1);
        screen.binding.edtStatus.setText("良好");
        screen.binding.tvSave.performClick();
        confirm(screen);
        await(() -> !broadcast.isEmpty());
        assertEquals(ActionRecordEnum.PHYSICAL_STATE.getType(), broadcast.get(0).getType());
        assertEquals("良好", broadcast.get(0).getEventDetail());
    }

    @Test
    public void secondRecordWithinAnHourAsksFirstAndIsFlagged() throws Exception {
        ActionRecordEntity earlier = new ActionRecordEntity();
        earlier.setUserId(userId);
        earlier.setType(ActionRecordEnum.SPORTS.getType());
        // A sport record 30 minutes ago puts the new motion record inside the one-hour window.
        earlier.setStartTime(System.currentTimeMillis() - 30 * 60 * 1000L);
        TestDb.run(AppDatabase.getInstance().getActionRecordEntityDao().insert(earlier));

        MotionRecordActivity screen = open("/bsm/motion/record", -1);
        screen.binding.durationText.performClick();
        String asked = confirm(screen);
        assertTrue(asked, asked.contains("一小时内"));
        await(() -> !broadcast.isEmpty());
        // The repeat is recorded on the entity as oneHoursRepeatClockIn 1.
        assertEquals(1, broadcast.get(0).getOneHoursRepeatClockIn());
    }

    @Test
    public void dietAfterThatDaysBreakfastIsAnExtraMeal() throws Exception {
        // yesterday 00:28 and 01:58: one day, more than an hour apart, whatever the time now
        java.util.Calendar time = java.util.Calendar.getInstance();
        time.add(java.util.Calendar.DAY_OF_MONTH, -1);
        time.set(java.util.Calendar.HOUR_OF_DAY, 0);
        time.set(java.util.Calendar.MINUTE, 28);
        String breakfast = app.getString(unnamed.StringResources.bsmonitoring_breakfast);
        ActionRecordEntity earlier = new ActionRecordEntity();
        earlier.setUserId(userId);
        earlier.setType(ActionRecordEnum.FOOD.getType());
        earlier.setEventType(breakfast);
        earlier.setStartTime(time.getTimeInMillis());
        TestDb.run(AppDatabase.getInstance().getActionRecordEntityDao().insert(earlier));

        DietRecordActivity screen = open("/bsm/diet/record", -1);
        time.set(java.util.Calendar.HOUR_OF_DAY, 1);
        time.set(java.util.Calendar.MINUTE, 58);
        pickTime(screen, screen.binding.tvTime, time);
        // Breakfast is chosen again; since that day already holds one, the saved eventType must
        // come back as the extra-meal string.
        screen.viewModel.mealType.set(breakfast);
        screen.binding.tvSave.performClick();
        confirm(screen);
        await(() -> !broadcast.isEmpty());
        assertEquals(app.getString(unnamed.StringResources.common_extra_meals1), broadcast.get(0).getEventType());
        // 00:28 to 01:58 is 90 minutes, more than an hour, so the record is not flagged as a
        // repeat.
        assertEquals(0, broadcast.get(0).getOneHoursRepeatClockIn());
    }

    @Test
    public void fingerBloodThatIsNoNumberIsRefused() throws Exception {
        FingerBloodRecordActivity screen = open("/bsm/finger/blood/record", -1);
        screen.binding.edtValue.setText("abc");
        screen.binding.tvSave.performClick();
        idle();
        // No popup and no finishing means the save was refused before any dialog appeared.
        assertNull(MainTabs.popup(screen));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void fingerBloodWithCalibrationOnAndNoValueIsStillSaved() throws Exception {
        // Calibration is switched on in the ChartConfig prefs before the screen opens; saving with
        // no value must still store and broadcast an empty eventDetail.
        app.getSharedPreferences(ChartConfig.PREFS, Context.MODE_PRIVATE).edit().putBoolean("calibration_enabled", true).commit();
        FingerBloodRecordActivity screen = open("/bsm/finger/blood/record", -1);
        screen.binding.tvSave.performClick();
        confirm(screen);
        await(() -> !broadcast.isEmpty());
        assertEquals("", broadcast.get(0).getEventDetail());
    }

    @Test
    public void drugBatchWithoutANameIsRefused() throws Exception {
        // The actionType extra selects the medication form of this batch screen; with no drug name
        // filled in, saving stores nothing.
        MdAndInsulinActivity screen = open("/bsm/md/and/insulin", ActionRecordEnum.MEDICATIONS.getType());
        screen.binding.tvSave.performClick();
        idle();
        assertNull(MainTabs.popup(screen));
        assertTrue(stored(ActionRecordEnum.MEDICATIONS).isEmpty());
    }

    @Test
    public void insulinBatchIsStoredBroadcastAndUploaded() throws Exception {
        MdAndInsulinActivity screen = open("/bsm/md/and/insulin", ActionRecordEnum.INSULIN.getType());
        screen.binding.edtTimeSlot.setText("早餐前");
        RecyclerView rows = screen.binding.ryDrug;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // Tapping the first row's drug name must start DrugSelectionActivity for a result.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(BsMonitoringIds.tv_drug_name).performClick();
        Intent selection = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(DrugSelectionActivity.class.getName(), selection.getComponent().getClassName());
        // the drug selection answers with the picked insulin
        shadowOf(screen).receiveResult(selection, Activity.RESULT_OK,
                new Intent().putExtra("drugName", "甘精胰岛素").putExtra("drugUnit", "U"));
        // The dose is set directly on the screen's drug list rather than typed into the row's
        // view.
        screen.drugs.get(0).setDrugDose("10");
        screen.binding.tvSave.performClick();
        confirm(screen);

        await(() -> server.actions.actions(userId).size() == 1);
        assertEquals(1, stored(ActionRecordEnum.INSULIN).size());
        assertTrue(broadcast.get(0).getBatchActionData().contains("甘精胰岛素"));
        JsonObject batch = server.actions.actions(userId).get(0);
        assertEquals(4, batch.get("type").getAsInt());
        // Each drug of the batch is one entry of actionDataList, with the time slot carried as its
        // eventType.
        JsonObject drug = batch.getAsJsonArray("actionDataList").get(0).getAsJsonObject();
        assertEquals("甘精胰岛素", drug.get("eventDetail").getAsString());
        assertEquals("10", drug.get("eventConsume").getAsString());
        assertEquals("早餐前", drug.get("eventType").getAsString());
    }

    @Test
    public void drugIsSearchedAndPicked() throws Exception {
        DrugSearchActivity screen = open("/bsm/drug/search", ActionRecordEnum.INSULIN.getType());
        screen.binding.edtKeyword.setText("glargine");
        screen.binding.tvSearch.performClick();
        // Results arrive asynchronously, so the test waits for the list to fill before asserting
        // its size.
        await(() -> !screen.results.isEmpty());
        assertEquals(1, screen.results.size());
        RecyclerView list = screen.binding.ryResult;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(screen.isFinishing());
        Intent picked = shadowOf(screen).getResultIntent();
        assertEquals("甘精胰岛素", picked.getStringExtra("drugName"));
        // Picking a result also puts it at the head of searchHistory.
        assertEquals("甘精胰岛素", screen.viewModel.searchHistory.get(0).getName());
    }

    @Test
    public void drugIsPickedFromTheLibrary() throws Exception {
        DrugSelectionActivity screen = open("/bsm/drug/selection", ActionRecordEnum.MEDICATIONS.getType());
        // The drug library loads asynchronously; the test waits until it has entries before laying
        // out the list.
        await(() -> !screen.library.isEmpty());
        RecyclerView list = screen.binding.ryDrugLib;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(screen.isFinishing());
        assertEquals("二甲双胍", shadowOf(screen).getResultIntent().getStringExtra("drugName"));
        assertEquals("二甲双胍", screen.viewModel.selectedDrugs.get(0).getName());
    }

    @Test
    public void insulinIsPickedFromTheMedicineTree() throws Exception {
        InsulinRecordActivity record = open("/bsm/insulin/record", -1);
        record.binding.tvPick.performClick();
        Intent treeIntent = shadowOf(record).getNextStartedActivityForResult().intent;
        // MedicineActivity is built from the intent the record screen started, so it receives the
        // same extras.
        MedicineActivity tree = Robolectric.buildActivity(MedicineActivity.class, treeIntent).setup().get();
        await(() -> tree.adapter.getItemCount() > 0);
        RecyclerView list = tree.binding.ryMedicine;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        int longActing = -1;
        // Scans every adapter item for the ItemGroup with that label; the last match wins, and
        // longActing stays -1 if none matches.
        for (int i = 0; i < tree.adapter.getItemCount(); i++) {
            if (tree.adapter.getItem(i) instanceof unnamed.ItemGroup
                    && "长效胰岛素".equals(((unnamed.ItemGroup) tree.adapter.getItem(i)).getLabel())) {
                longActing = i;
            }
        }
        // Expanding the group inserts its children right after it, so the list is laid out again
        // before position longActing + 1 is read.
        list.findViewHolderForAdapterPosition(longActing).itemView.performClick();
        idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals("甘精胰岛素", ((unnamed.ChildItem) tree.adapter.getItem(longActing + 1)).name);
        list.findViewHolderForAdapterPosition(longActing + 1).itemView.performClick();
        assertTrue(tree.isFinishing());

        // The tree's result intent is handed back to the record screen as the result of the
        // started activity.
        shadowOf(record).receiveResult(treeIntent, Activity.RESULT_OK, shadowOf(tree).getResultIntent());
        idle();
        assertEquals("甘精胰岛素", record.viewModel.insulinName.get());
        assertEquals("甘精胰岛素", record.binding.edtInsulinName.getText().toString());
        record.binding.tvSave.performClick();
        confirm(record);
        await(() -> !broadcast.isEmpty());
        assertEquals("甘精胰岛素", broadcast.get(0).getEventDetail());
    }

    @Test
    public void drugMissingFromTheLibraryIsTypedIn() throws Exception {
        DrugSelectionActivity screen = open("/bsm/drug/selection", ActionRecordEnum.INSULIN.getType());
        View right = null;
        for (int i = 0; i < screen.binding.titleBar.getChildCount(); i++) {
            View child = screen.binding.titleBar.getChildAt(i);
            // Finds the title bar's TextView reading "Enter by hand"; if several match, the last
            // one is clicked.
            if (child instanceof TextView && "Enter by hand".contentEquals(((TextView) child).getText())) {
                right = child;
            }
        }
        right.performClick();
        idle();
        ((TextView) screen.findViewById(unnamed.DrugInputIds.edt_input)).setText("  自配胰岛素 ");
        screen.findViewById(unnamed.DrugInputIds.tv_confirm).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("自配胰岛素", shadowOf(screen).getResultIntent().getStringExtra("drugName"));
    }

    @Test
    public void watchMedicationClockInIsFlaggedByEarlierMedication() throws Exception {
        // Noon of the day before, so that both clock-ins fall on one day whatever the time now.
        java.util.Calendar noon = java.util.Calendar.getInstance();
        noon.add(java.util.Calendar.DAY_OF_MONTH, -1);
        noon.set(java.util.Calendar.HOUR_OF_DAY, 12);
        // Although named now, this is noon of the day before, the base time for both clock-ins.
        long now = noon.getTimeInMillis();
        ActionRecordEntity sport = new ActionRecordEntity();
        sport.setUserId(userId);
        sport.setType(ActionRecordEnum.SPORTS.getType());
        // A sport record ten minutes earlier must not flag a medication clock-in as a repeat.
        sport.setStartTime(now - 10 * 60 * 1000L);
        TestDb.run(AppDatabase.getInstance().getActionRecordEntityDao().insert(sport));

        // watchClockIn saves through ActionRecordSaver with type 3; the result must be a
        // medication with wearClockIn 1.
        ActionRecordEntity first = watchClockIn(now, 3);
        assertEquals(ActionRecordEnum.MEDICATIONS.getType(), first.getType());
        assertEquals(1, first.getWearClockIn());
        assertEquals("a sport record is no medication", 0, first.getOneHoursRepeatClockIn());

        TestDb.run(AppDatabase.getInstance().getActionRecordEntityDao().insert(first));
        // Once the first clock-in is stored, a second one 20 minutes later is flagged as a repeat.
        assertEquals(1, watchClockIn(now + 20 * 60 * 1000L, 3).getOneHoursRepeatClockIn());
    }

    @Test
    public void repeatMeansLessThanOneHourEitherSide() {
        ActionRecordEntity record = new ActionRecordEntity();
        record.setStartTime(10 * ActionRecordHelper.ONE_HOUR);
        List<ActionRecordEntity> records = java.util.Collections.singletonList(record);
        // Gaps of 59 minutes on either side count as repeats, exactly 60 minutes does not, and a
        // null list never counts.
        assertTrue(ActionRecordHelper.isRepeat(records, 10 * ActionRecordHelper.ONE_HOUR + 59 * 60 * 1000L));
        assertTrue(ActionRecordHelper.isRepeat(records, 10 * ActionRecordHelper.ONE_HOUR - 59 * 60 * 1000L));
        assertFalse(ActionRecordHelper.isRepeat(records, 11 * ActionRecordHelper.ONE_HOUR));
        assertFalse(ActionRecordHelper.isRepeat(null, 0));
    }

    // ---- helpers ----

    /** Taps a time row, turns the picker's wheels to the time and confirms. */
    private static void pickTime(Activity screen, View row, java.util.Calendar time) throws Exception {
        row.performClick();
        View picker = screen.findViewById(unnamed.R.id.timepicker);
        List<com.contrarywind.view.WheelView> wheels = new ArrayList<>();
        collectWheels(picker, wheels);
        // Builds the wheel positions: year counted from 1900, month as Calendar's 0-based value,
        // day from 0 (the 15th is item 14), hour and minute unchanged. The order must match the
        // wheels as found in the view tree.
        int[] values = {time.get(java.util.Calendar.YEAR) - 1900, time.get(java.util.Calendar.MONTH),
                time.get(java.util.Calendar.DAY_OF_MONTH) - 1, time.get(java.util.Calendar.HOUR_OF_DAY),
                time.get(java.util.Calendar.MINUTE)};
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setCurrentItem(values[i]);
        }
        screen.findViewById(unnamed.R.id.tv_picker_confirm).performClick();
        idle();
    }

    /**
     * Walks depth-first with children in index order, so the wheels come out in layout order.
     */
    private static void collectWheels(View view, List<com.contrarywind.view.WheelView> out) {
        if (view instanceof com.contrarywind.view.WheelView) {
            out.add((com.contrarywind.view.WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the entity ActionRecordSaver hands to its callback, after waiting for it like any
     * other await.
     */
    private ActionRecordEntity watchClockIn(long time, int type) throws Exception {
        AtomicReference<ActionRecordEntity> made = new AtomicReference<>();
        ActionRecordSaver.saveActionRecord(app, time, type, (ActionRecordCallback) made::set);
        await(() -> made.get() != null);
        return made.get();
    }

    @SuppressWarnings("unchecked")
    private <A extends Activity> A open(String path, int actionType) throws Exception {
        ARouter.getInstance().build(path).withInt("actionType", actionType).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen for " + path, intent);
        Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks confirm on the dialog the screen shows and returns the dialog's text. */
    private String confirm(Activity screen) throws Exception {
        await(() -> MainTabs.popup(screen) != null);
        List<TextView> texts = new ArrayList<>();
        collect(MainTabs.popup(screen), texts);
        StringBuilder all = new StringBuilder();
        for (TextView t : texts) {
            all.append(t.getText()).append('\n');
        }
        // The last TextView found, in depth-first order, is taken as the confirm button.
        texts.get(texts.size() - 1).performClick();
        idle();
        return all.toString();
    }

    private static void collect(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private List<ActionRecordEntity> stored(ActionRecordEnum kind) {
        // Reads all records of this kind for the user over the range 0 to Long.MAX_VALUE, on the
        // io scheduler, blocking until the result arrives.
        return AppDatabase.getInstance().getActionRecordEntityDao().getActionRecord(userId, 0, Long.MAX_VALUE, kind.getType())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
    }

    private static void idle() throws InterruptedException {
        // Runs five rounds of a 10 ms sleep plus 20 ms of looper time, letting background threads
        // post back and the main thread run what they posted.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(10);
            // also lets a frame pass, when bindings show what changed
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, idling the main looper each round; the final
        // assert fails if done is still false.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * A callback that records completion for await. Only onSuccess sets data, so data stays null
     * after a failure or error.
     */
    static final class Result<T> implements HttpCallback<T, Object> {
        /**
         * Marked volatile because the callback can run on another thread while await reads the
         * flag.
         */
        volatile boolean done;
        T data;

        public void onSuccess(T data, String msg) {
            this.data = data;
            done = true;
        }

        public void onFailure(int code, String msg, Object extra) {
            done = true;
        }

        public void onError(String msg) {
            done = true;
        }
    }
}
