/*
 * Turns queued BLE packets into glucose records on the main thread, inside a lazily created
 * singleton. Producers add packets to packetQueue, then a message with what == 1 makes the handler
 * drain the queue oldest-first. For each packet it verifies a trailing checksum and an AA 55
 * header, and for type-9 frames it decodes fixed 14-byte records. It reports each record, and then
 * the whole batch, through the callback held by the CgmBluetoothManager stored in listener. Any
 * frame that fails these checks is passed on as raw bytes.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Objects;

import app.base.lib.ble.data.BlePacket;
import app.cgm.bluetooth.CgmBluetoothManager;
import no.sisense.android.bean.GjCGMRecord;

public final class CgmPacketProcessor {

    /**
     * The interface declares no methods. The handler casts whatever listener holds to
     * CgmBluetoothManager, so any other implementation fails with ClassCastException when a packet
     * is handled.
     */
    public interface CgmListener {

    }
    public static final Object lock = new Object();
    public final Context context;
    public final Handler handler;
    /**
     * The handler drains this list while holding its monitor, so code that adds packets should
     * synchronize on the same list.
     */
    public final ArrayList<BlePacket> packetQueue = new ArrayList<>();
    public CgmListener listener;
    /**
     * One list is reused for every packet: it is cleared as each packet starts and handed by
     * reference to onRecords. A receiver that keeps it will see it emptied by the next packet, so
     * it must copy the list to retain it.
     */
    public ArrayList<GjCGMRecord> records = new ArrayList<>();
    public BlePacket currentPacket;

    // Will initialize static instance if missing.
    public static CgmPacketProcessor instance;
    /**
     * The processor stores the application context rather than the caller's. Later calls ignore
     * their argument.
     */
    public static CgmPacketProcessor getInstance(Context context) {
        synchronized(lock) {
            if (instance == null) {
                instance = new CgmPacketProcessor(context.getApplicationContext());
            }
            return instance;
        }
    }

    public CgmPacketProcessor(final Context context) {
        this.context = context;
        // The handler is bound to the main looper, so parsing and every callback run on the main
        // thread in message order.
        handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                byte[] data = null;
                long timestamp = 0;
                // Only the code is inspected; the message's other fields are unused. It just
                // signals that packetQueue may have entries.
                switch (msg.what) {
                    case 1:
                        synchronized(packetQueue) {
                            while (packetQueue.size() > 0) {
                                currentPacket = packetQueue.get(0);
                                records.clear();

                                data = currentPacket.frame.data;
                                new StringBuilder().append("接收到BLE数据:").append(data.toString());
                                FileLogger.logDebug(context, "CGMGUIJI", "接收到BLE数据:" + data.toString());

                                // The last byte must equal the two's complement of the low byte of the sum of all other bytes
                                long checkSum = 0;
                                // Summing signed bytes leaves the same low byte as an unsigned sum
                                // would, so only the mask below matters.
                                for (int i = 0; i < data.length - 1; i++) {
                                    checkSum += data[i];
                                }
                                // For example, the frame 01 02 FD sums to 3. Then ~3 + 1 is -3,
                                // whose low byte 0xFD equals the last byte, so the frame passes.
                                byte currentCheckSum = (byte) (~(checkSum & 0xff) + 1);

                                if (data.length >= 4 && currentCheckSum == data[data.length - 1]) {
                                    if (data[0] == (byte) 0xAA && data[1] == 0x55) {
                                        if (data[2] == 9) {
                                            // Each record takes 14 bytes, starting at offset 4
                                            for (int i = 0; i < data[3] && 17 + i * 14 < data.length; i++) {
                                                GjCGMRecord guiJiApp = GjCGMRecord.create();

                                                // Each pair is passed to bytesToInt with the higher
                                                // offset first. Record i's fields sit at offsets 4
                                                // through 17 plus i*14.
                                                int SN = ByteUtils2.bytesToInt(new byte[]{data[5 + i * 14], data[4 + i * 14]});

                                                // The value is stored in tenths, so a raw 123
                                                // becomes 12.3; rate below uses the same scale.
                                                float glucose = ByteUtils2.bytesToInt(new byte[]{data[7 + i * 14], data[6 + i * 14]}) / 10f;

                                                long t0201 = ByteUtils2.bytesToInt(new byte[]{data[9 + i * 14], data[8 + i * 14]});

                                                float rate = ByteUtils2.bytesToInt(new byte[]{data[11 + i * 14], data[10 +i * 14]}) / 10f;

                                                int csq = ByteUtils2.bytesToInt(new byte[]{data[13 + i * 14], data[12 +i * 14]});

                                                // Current time plus a seconds offset minus a minutes offset
                                                timestamp = System.currentTimeMillis() + ByteUtils2.bytesToInt(new byte[]{data[17 + i * 14], data[16 + i * 14]}) * 1000L - ByteUtils2.bytesToInt(new byte[]{data[15 + i * 14], data[14 + i * 14]}) * 60 * 1000L;

                                                // These are the same two bytes used as the minutes
                                                // offset, kept here unscaled.
                                                int t0109 = ByteUtils2.bytesToInt(new byte[]{data[15 + i * 14], data[14 + i * 14]});

                                                if (data[3] > 1) {
                                                    guiJiApp.setShowTitle(false);
                                                }else {
                                                    guiJiApp.setShowTitle(true);
                                                }

                                                guiJiApp.setTimestamp(timestamp);
                                                guiJiApp.setSn(SN);
                                                guiJiApp.setGlucose(glucose);
                                                guiJiApp.setT0201(t0201);
                                                guiJiApp.setRate(rate);
                                                guiJiApp.setCsq(csq);
                                                guiJiApp.setSource(currentPacket.source);
                                                guiJiApp.setT0109(t0109);

                                                records.add(guiJiApp);
                                                CgmBluetoothManager manager = (CgmBluetoothManager) listener;
                                                // This throws NullPointerException when no listener
                                                // is set. The raw-data branches below dereference
                                                // listener and fail the same way.
                                                Objects.requireNonNull(manager);
                                                CgmDataCallback callback = manager.mcCgmDataCallback;
                                                if (callback != null) {
                                                    callback.onRecord(guiJiApp);
                                                }
                                            }
                                            CgmBluetoothManager manager = (CgmBluetoothManager) listener;
                                            Objects.requireNonNull(manager);
                                            CgmDataCallback callback = manager.mcCgmDataCallback;
                                            // This runs once per type-9 frame, after every
                                            // onRecord call and even when no record was parsed.
                                            if (callback != null) {
                                                callback.onRecords(records);
                                            }
                                        }
                                        else {
                                            CgmDataCallback callback = ((CgmBluetoothManager) listener).mcCgmDataCallback;
                                            if (callback != null) {
                                                callback.onRawData(data);
                                            }
                                        }
                                    }
                                    else {
                                        CgmDataCallback callback = ((CgmBluetoothManager) listener).mcCgmDataCallback;
                                        if (callback != null) {
                                            callback.onRawData(data);
                                        }
                                    }
                                }
                                else {
                                    CgmDataCallback callback = ((CgmBluetoothManager) listener).mcCgmDataCallback;
                                    if (callback != null) {
                                        callback.onRawData(data);
                                    }
                                }
                                // The head packet is removed only after its callbacks have
                                // returned.
                                packetQueue.remove(0);
                            }
                        }
                        break;
                    default:
                        super.handleMessage(msg);
                }
            }
        };

    }
}
