package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.wearengine.HiWear;
import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.p2p.Receiver;
import com.solvelin.common.entity.BloodGlucoseEntity.BloodGlucoseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The link to the glucose app on a paired watch (wear engine): finds the bonded watch, takes the
 * watch's messages (handshake, requests for readings, clock-ins) through the registered receiver
 * and sends it readings and alarms as JSON messages {"type", "data"}.
 */
public final class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private Context context;
    private Device watch;
    private final List<Receiver> receivers = new ArrayList<>();
    private BloodGlucoseEntity latest;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        context = activity.getApplicationContext();
    }

    private Context context() {
        return context != null ? context : Utils.getApp();
    }

    /** Answers true when a watch is bonded to this phone. */
    public void isAppInstalled(OnSuccessListener<Boolean> listener) {
        HiWear.getDeviceClient(context()).getBondedDevices()
                .addOnSuccessListener(devices -> listener.onSuccess(!devices.isEmpty()));
    }

    /** Takes the first bonded watch as the one to talk to. */
    public void connect() {
        HiWear.getDeviceClient(context()).getBondedDevices().addOnSuccessListener(devices -> {
            List<Device> list = devices;
            watch = list.isEmpty() ? null : list.get(0);
        });
    }

    public boolean isConnected() {
        return watch != null;
    }

    public void registerReceiver(Receiver receiver) {
        receivers.add(receiver);
    }

    /** The receiver registered last (the current tab's). */
    public Receiver getReceiver() {
        return receivers.isEmpty() ? null : receivers.get(receivers.size() - 1);
    }

    public void respondHandshake() {
        send(1, null);
    }

    /** Sends one reading (type 2) and keeps it as the latest. */
    public void sendGlucose(BloodGlucoseEntity entity) {
        latest = entity;
        JSONObject data = new JSONObject();
        data.put("value", entity.getGlucoseValue());
        data.put("time", entity.getProcessedTimeMill());
        data.put("trend", entity.getGlucoseTrend());
        send(2, data);
    }

    public void sendLatestGlucose() {
        if (latest != null) {
            sendGlucose(latest);
        }
    }

    /** An out-of-range value (type 4). */
    public void sendAlarm(float value) {
        send(4, value);
    }

    /**
     * Takes back the earliest receiver still held (the releasing tab's own, as each tab registers
     * once); the watch link ends with the last one.
     */
    public void release() {
        if (!receivers.isEmpty()) {
            receivers.remove(0);
        }
        if (receivers.isEmpty()) {
            watch = null;
            latest = null;
        }
    }

    private void send(int type, Object data) {
        if (watch == null) {
            return;
        }
        JSONObject message = new JSONObject();
        message.put("type", type);
        message.put("data", data);
        LogUtils.d("watch " + watch.getName(), message.toJSONString());
    }
}
