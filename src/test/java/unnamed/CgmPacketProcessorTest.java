/*
 * Feeds frames built by SimulatedCgmSensor into CgmPacketProcessor and records what reaches the
 * data callback. The processor is reached through getInstance, so setUp clears its instance before
 * each test. setUp then wires a CgmBluetoothManager whose callback is a dynamic proxy that copies
 * onRecord, onRecords and onRawData arguments into lists. receive queues frames as BlePackets from
 * the sensor's address, sends handler message 1 and idles the main looper, so the whole batch is
 * processed before the assertions run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.lib.ble.data.BlePacket;
import app.cgm.bluetooth.CgmBluetoothManager;
import no.sisense.android.bean.GjCGMRecord;
import sensor.sim.SimulatedCgmSensor;

/** Frames made by the simulated sensor, parsed by CgmPacketProcessor. */
@RunWith(RobolectricTestRunner.class)
public class CgmPacketProcessorTest {
    private final SimulatedCgmSensor sensor =
            new SimulatedCgmSensor("CGM-A1B2", "C0:11:22:33:44:55", 100, 5.5f, 5.8f, 6.2f, 7.0f);
    private final List<GjCGMRecord> records = new ArrayList<>();
    private final List<Integer> frameSizes = new ArrayList<>();
    private final List<byte[]> raw = new ArrayList<>();
    private CgmPacketProcessor processor;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // Without this reset, getInstance would return the processor and queue left over from an
        // earlier test.
        CgmPacketProcessor.instance = null;
        CgmBluetoothManager manager = new CgmBluetoothManager(app);
        // The proxy records the three data methods and ignores every other method, returning null.
        manager.mcCgmDataCallback = (CgmDataCallback) Proxy.newProxyInstance(
                CgmDataCallback.class.getClassLoader(), new Class<?>[]{CgmDataCallback.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "onRecord": records.add((GjCGMRecord) args[0]); break;
                        case "onRecords": frameSizes.add(((List<?>) args[0]).size()); break;
                        case "onRawData": raw.add((byte[]) args[0]); break;
                        default: break;
                    }
                    return null;
                });
        processor = CgmPacketProcessor.getInstance(app);
        // Points the processor's output at the manager, which passes parsed records on to the
        // proxy callback above.
        processor.listener = manager;
    }

    private void receive(byte[]... frames) {
        for (byte[] frame : frames) {
            processor.packetQueue.add(new BlePacket(frame, sensor.address));
        }
        // Message 1 starts draining packetQueue on the handler; idle makes that run before receive
        // returns.
        processor.handler.sendEmptyMessage(1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void goodFrameGivesItsRecords() {
        long before = System.currentTimeMillis();
        receive(sensor.recordsFrame(101, 3));

        // One onRecords call carrying all 3 records, plus one onRecord call per record; no raw
        // data for a good frame.
        assertEquals(Arrays.asList(3), frameSizes);
        assertEquals(3, records.size());
        GjCGMRecord first = records.get(0);
        assertEquals(101, first.getSn());
        assertEquals(5.8f, first.getGlucose(), 1e-4);
        assertEquals(0.3f, first.getRate(), 1e-4);
        assertEquals(2, first.getT0109());
        assertEquals(sensor.address, first.getSource());
        assertFalse(first.isShowTitle());
        // two minutes before now
        long expected = before - 2 * 60_000L;
        assertTrue(Math.abs(first.getTimestamp() - expected) < 5_000);
        assertEquals(103, records.get(2).getSn());
        assertEquals(7.0f, records.get(2).getGlucose(), 1e-4);
        assertTrue(raw.isEmpty());
    }

    @Test
    public void singleRecordFrameShowsTitle() {
        receive(sensor.recordsFrame(103, 1));
        assertEquals(1, records.size());
        // A frame with one record marks it to show a title, while the three-record frame above
        // does not.
        assertTrue(records.get(0).isShowTitle());
    }

    @Test
    public void badChecksumOrHeaderIsDroppedAsRawData() {
        byte[] badChecksum = sensor.recordsFrame(100, 2);
        // Bumping the last byte breaks only the checksum.
        badChecksum[badChecksum.length - 1]++;
        byte[] badHeader = sensor.recordsFrame(100, 2);
        badHeader[1] = 0x56;
        // The header byte is changed and the checksum recomputed, so this frame fails on its
        // header alone.
        badHeader[badHeader.length - 1] = SimulatedCgmSensor.checksum(badHeader, badHeader.length - 1);
        byte[] tooShort = {(byte) 0xAA, 0x55};

        receive(badChecksum, badHeader, tooShort);

        assertTrue(records.isEmpty());
        assertTrue(frameSizes.isEmpty());
        // Each of the three bad frames is passed on once as raw data, and the queue ends empty.
        assertEquals(3, raw.size());
        assertTrue(processor.packetQueue.isEmpty());
    }
}
