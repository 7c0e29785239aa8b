package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's in-process broadcasts by action name, on the app's LocalBroadcastManager (so a
 * broadcast sent here reaches receivers registered there, and the other way round). A value goes
 * with the broadcast as the extra "String" (a text), or "result" (a Parcelable as is, any other
 * object as JSON text).
 */
public class LocalBroadcast {
    private static LocalBroadcast instance;

    private final Context appContext;
    private final LocalBroadcastManager manager;
    private final Map<String, List<BroadcastReceiver>> receivers = new HashMap<>();

    private LocalBroadcast(Context appContext) {
        this.appContext = appContext;
        this.manager = LocalBroadcastManager.getInstance(appContext);
    }

    public static synchronized LocalBroadcast getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.appContext != app) {
            instance = new LocalBroadcast(app);
        }
        return instance;
    }

    public synchronized void register(String action, BroadcastReceiver receiver) {
        List<BroadcastReceiver> list = receivers.get(action);
        if (list == null) {
            list = new ArrayList<>();
            receivers.put(action, list);
        }
        list.add(receiver);
        manager.registerReceiver(receiver, new IntentFilter(action));
    }

    /**
     * Takes back the earliest registration of the action still held here: each owner registers
     * once and unregisters once, so that is the caller's own, and later owners keep theirs.
     */
    public synchronized void unregister(String action) {
        List<BroadcastReceiver> list = receivers.get(action);
        if (list != null && !list.isEmpty()) {
            manager.unregisterReceiver(list.remove(0));
        }
    }

    public void sendBroadcast(String action) {
        manager.sendBroadcast(new Intent(action));
    }

    public void sendBroadcast(String action, String value) {
        manager.sendBroadcast(new Intent(action).putExtra("String", value));
    }

    public void sendBroadcast(String action, Parcelable value) {
        manager.sendBroadcast(new Intent(action).putExtra("result", value));
    }

    public void sendBroadcast(String action, Object value) {
        manager.sendBroadcast(new Intent(action).putExtra("result", new Gson().toJson(value)));
    }
}
