/*
 * Feeds JSON messages straight into the receiver held by BleManager, as if they came from the
 * watch, and checks how the monitoring tab's view model reacts. Setup and teardown come from
 * BsMonitoringTestSupport. Each test starts MainActivity before sending anything. Type 2 messages
 * drive the reading fetch checked through fetching and fetchLimit, and type 3 messages carry
 * clock-in records that must land in the action record table.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static unnamed.BsMonitoringTestSupport.*;

import com.huawei.wearengine.p2p.Message;
import com.solvelin.bsmonitoring.viewmodel.BsMonitoringViewModel;
import com.solvelin.common.database.TestDb;
import com.solvelin.common.entity.Device.DeviceManager;
import com.solvelin.common.entity.actionRecord.ActionRecordEntity;
import com.solvelin.launch.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Messages from the watch app, as the monitoring tab's receiver handles them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WatchLinkTest {

    @Before
    public void setUp() throws Exception {
        signedInWithSensor();
    }

    @After
    public void tearDown() throws Exception {
        finish();
    }

    private static void fromWatch(String json) {
        // Encodes the JSON as UTF-8 and calls onReceiveMessage directly.
        BleManager.getInstance().getReceiver().onReceiveMessage(new Message(json.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void watchAsksForReadingsAndEachOneSentRaisesTheNextRequest() throws Exception {
        store(reading(300, 6.2f, 100, 0), reading(305, 7.4f, 60, 1), reading(310, 8.1f, 20, 1));
        MainActivity main = startMain();
        BsMonitoringViewModel vm = monitoringTab(main).viewModel;

        fromWatch("{\"type\":2,\"data\":2}");
        waitFor(() -> !vm.fetching);
        assertFalse(vm.fetching);
        // With data 2 and three stored readings, the limit must come to 2 + 3 * 5 = 17 once
        // fetching ends.
        assertEquals(2 + 3 * 5, vm.fetchLimit);
    }

    @Test
    public void watchAskingForReadingsWithNoSensorLinkedLoadsNothing() throws Exception {
        MainActivity main = startMain();
        BsMonitoringViewModel vm = monitoringTab(main).viewModel;
        java.util.concurrent.atomic.AtomicBoolean told = new java.util.concurrent.atomic.AtomicBoolean();
        // Re-initialises DeviceManager for a user with no device and waits for its callback, so
        // the request that follows has no sensor to read from.
        DeviceManager.getInstance().init("no-sensor-user", d -> told.set(true));
        waitFor(told::get);

        fromWatch("{\"type\":2,\"data\":2}");
        // Checked straight after the message with no waiting, so fetching must never have been
        // switched on.
        assertFalse(vm.fetching);
    }

    @Test
    public void clockInFromTheWatchIsStoredAndCounted() throws Exception {
        MainActivity main = startMain();
        BsMonitoringViewModel vm = monitoringTab(main).viewModel;
        // Waiting for the "No records" tip makes sure the count starts from zero before the
        // clock-in arrives.
        waitFor(() -> vm.clockTipText.get() != null && vm.clockTipText.get().startsWith("No records"));

        fromWatch("{\"type\":3,\"data\":[{\"actionType\":2}]}");
        waitFor(() -> vm.clockInCount == 1);
        assertEquals(1, vm.clockInCount);
        // Reads USER's action records from time 0 to a minute ahead. Exactly one, of type 2, must
        // be stored, matching actionType 2 in the message.
        List<ActionRecordEntity> stored = TestDb.get(TestDb.open().getActionRecordEntityDao()
                .getActionRecord(USER, 0, System.currentTimeMillis() + 60_000));
        assertEquals(1, stored.size());
        assertEquals(2, stored.get(0).getType());
    }
}
