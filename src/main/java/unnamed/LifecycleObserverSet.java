/*
 * Tracks started and destroyed flags and forwards lifecycle changes to registered listeners.
 * Listeners are held weakly in a WeakHashMap-backed set, so one that is no longer referenced
 * elsewhere drops out without removeListener. Each broadcast walks a snapshot, so listeners can
 * add or remove listeners during a callback.
 */
package unnamed;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleObserverSet implements Lifecycle {
    public boolean destroyed;
    public final Set<LifecycleListener> observers = Collections.newSetFromMap(new WeakHashMap());
    public boolean started;

    @Override
    public void addListener(LifecycleListener observer) {
        // A new listener immediately gets the callback matching the current state. Destroyed takes
        // priority over started, and neither flag means onStop.
        this.observers.add(observer);
        if (this.destroyed) {
            observer.onDestroy();
        } else if (this.started) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    public void onDestroy() {
        // destroyed is never cleared. Later onStart or onStop calls still reach the listeners, but
        // addListener keeps sending onDestroy.
        this.destroyed = true;
        Iterator it = Util.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
    }

    public void onStart() {
        this.started = true;
        Iterator it = Util.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    public void onStop() {
        this.started = false;
        Iterator it = Util.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener observer) {
        this.observers.remove(observer);
    }
}
