package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonObject;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.wearengine.HiWear;
import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.p2p.Message;
import com.huawei.wearengine.p2p.P2pClient;
import com.huawei.wearengine.p2p.Receiver;
import com.huawei.wearengine.p2p.SendCallback;
import com.solvelin.common.database.AppDatabase;
import com.solvelin.common.entity.Device.DeviceEntity;
import com.solvelin.common.entity.Device.DeviceManager;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The link to the app on the user's watch (the wear engine's peer-to-peer messages). Messages both
 * ways are JSON {"type": n, "data": ...}. From the watch: 1 handshake, 2 asks for readings, 3 clock-ins
 * (handled by the monitoring screen's receiver). To the watch: 1 the handshake answer, 2 the
 * latest valid reading {value, time}, 4 a glucose alarm with its value.
 */
public class BleManager {
    /** The watch app: it carries this app's package name. */
    public static final String WATCH_APP = "com.solvelin.sisensingcgm";

    private static final BleManager INSTANCE = new BleManager();

    private Context context;
    private P2pClient p2pClient;
    private Device watch;
    private Receiver receiver;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        context = activity.getApplicationContext();
        p2pClient = HiWear.getP2pClient(context).setPeerPkgName(WATCH_APP);
    }

    /** Answers whether a bonded watch has the watch app (false without a watch or before init). */
    public void isAppInstalled(OnSuccessListener<Boolean> listener) {
        if (p2pClient == null) {
            listener.onSuccess(false);
            return;
        }
        HiWear.getDeviceClient(context).getBondedDevices().addOnSuccessListener((List<Device> devices) -> {
            if (devices == null || devices.isEmpty()) {
                listener.onSuccess(false);
                return;
            }
            watch = devices.get(0);
            p2pClient.isAppInstalled(watch, WATCH_APP).addOnSuccessListener(listener);
        });
    }

    /** Starts receiving the watch app's messages (after isAppInstalled found it). */
    public void connect() {
        if (watch != null && receiver != null) {
            p2pClient.registerReceiver(watch, receiver);
        }
    }

    public void registerReceiver(Receiver messageReceiver) {
        receiver = messageReceiver;
        connect();
    }

    public void respondHandshake() {
        send(1, null);
    }

    /** Sends the current sensor's latest valid reading. */
    public void sendLatestGlucose() {
        DeviceEntity device = DeviceManager.getInstance().getDeviceEntity();
        if (watch == null || device == null) {
            return;
        }
        AsyncExecutor.execute(AppDatabase.getInstance().getBloodGlucoseEntityDao()
                .getLastValidBloodGlucose(device.getUserId(), device.getDeviceName()), entity -> {
            if (entity != null) {
                JsonObject data = new JsonObject();
                data.addProperty("value", entity.getGlucoseValue());
                data.addProperty("time", entity.getProcessedTimeMill());
                send(2, data);
            }
        });
    }

    public void sendAlarm(float glucose) {
        JsonObject data = new JsonObject();
        data.addProperty("value", glucose);
        send(4, data);
    }

    /** Stops receiving the watch app's messages. */
    public void release() {
        if (p2pClient != null && receiver != null) {
            p2pClient.unregisterReceiver(receiver);
        }
        receiver = null;
    }

    private void send(int type, JsonObject data) {
        if (watch == null) {
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        if (data != null) {
            message.add("data", data);
        }
        byte[] payload = message.toString().getBytes(StandardCharsets.UTF_8);
        p2pClient.send(watch, new Message.Builder().setPayload(payload).build(), new SendCallback() {
            @Override
            public void onSendResult(int resultCode) {
            }

            @Override
            public void onSendProgress(long progress) {
            }
        });
    }
}
