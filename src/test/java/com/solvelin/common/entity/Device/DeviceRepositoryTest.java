/*
 * Exercises the device repository's background insert, its two queries and its update against the
 * test database. Query results arrive through ResultCallback, which the Answer helper collects and
 * waits for while idling the main looper. Writes return nothing, so they are confirmed by polling
 * the DAO directly. The link-code query must match the user as well as the code.
 */
package com.solvelin.common.entity.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solvelin.common.database.TestDb;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class DeviceRepositoryTest {

    /**
     * The repository is reached through getInstance and kept across tests; only the database is
     * opened and closed around each test.
     */
    private final DeviceRepository repository = DeviceRepository.getInstance();

    @Before
    public void setUp() {
        TestDb.open();
    }

    @After
    public void tearDown() throws Exception {
        TestDb.close();
    }

    /** Holds one answer; a null answer is kept as an empty array. */
    private static final class Answer<T> implements ResultCallback<T> {
        /**
         * Stays null until response runs. After that it holds a one-element array, so a null
         * answer still counts as delivered.
         */
        final AtomicReference<Object[]> value = new AtomicReference<>();

        @Override
        public void response(T t) {
            value.set(new Object[]{t});
        }

        @SuppressWarnings("unchecked")
        T await() throws InterruptedException {
            // Polls for up to 500 rounds of 10 ms. If no answer came, get()[0] throws a
            // NullPointerException.
            for (int i = 0; i < 500 && value.get() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return (T) value.get()[0];
        }
    }

    /**
     * Every row gets connect time 1000, so only user, name and link code (stored as the Bluetooth
     * number) tell rows apart.
     */
    private static DeviceEntity device(String userId, String name, String linkCode) {
        DeviceEntity d = new DeviceEntity();
        d.setUserId(userId);
        d.setDeviceName(name);
        d.setBlueToothNum(linkCode);
        d.setConnectMill(1000);
        return d;
    }

    @Test
    public void storedSensorIsFoundByLinkCodeForItsUserOnly() throws Exception {
        repository.insert(device("u1", "S1", "L1"));
        // The insert runs in the background: wait until the row is there.
        for (int i = 0; i < 500 && TestDb.get(TestDb.open().getDeviceEntityDao().getAll()).isEmpty(); i++) {
            Thread.sleep(10);
        }
        Answer<List<DeviceEntity>> all = new Answer<>();
        // u1 must have exactly the one row inserted above.
        repository.queryUserAllDevice("u1", all);
        assertEquals(1, all.await().size());

        Answer<DeviceEntity> mine = new Answer<>();
        repository.queryDeviceByLinkCodeAndUserId("L1", "u1", mine);
        assertEquals("S1", mine.await().getDeviceName());

        Answer<DeviceEntity> other = new Answer<>();
        // The same link code asked for another user, who has no such row, gives a null answer.
        repository.queryDeviceByLinkCodeAndUserId("L1", "u2", other);
        assertNull(other.await());
    }

    @Test
    public void updateRewritesTheStoredSensor() throws Exception {
        TestDb.run(TestDb.open().getDeviceEntityDao().insert(device("u1", "S1", "L1")));
        DeviceEntity changed = device("u1", "S1", "L1");
        changed.setAlgorithmVersion("1.1.3");
        // The change carries the same name and user but sets an algorithm version; the stored row
        // was inserted without one.
        repository.update(changed);

        String version = null;
        // The loop ends once the stored version is non-null, meaning the background update has
        // landed, or after about five seconds.
        for (int i = 0; i < 500 && version == null; i++) {
            Thread.sleep(10);
            version = TestDb.get(TestDb.open().getDeviceEntityDao().findByDeviceNameAndUserId("S1", "u1")).getAlgorithmVersion();
        }
        assertEquals("1.1.3", version);
    }
}
