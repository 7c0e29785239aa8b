package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Observers are held through weak keys, so registering does not keep them alive.
 */
public class LifecycleObserverSet implements ObservableLifecycle {
    public boolean destroyed;
    public final Set<LifecycleEventListener> observers = Collections.newSetFromMap(new WeakHashMap());
    public boolean started;

    @Override
    public void addObserver(LifecycleEventListener observer) {
        this.observers.add(observer);
        // A new observer at once gets the current state. Destroyed takes priority over started,
        // and the default is stopped.
        if (this.destroyed) {
            observer.onDestroy();
        } else if (this.started) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    /**
     * This does not clear started. addObserver checks destroyed first, so late observers still
     * only see onDestroy.
     */
    public void onDestroy() {
        this.destroyed = true;
        Iterator it = CollectionSnapshots.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleEventListener) it.next()).onDestroy();
        }
    }

    public void onStart() {
        this.started = true;
        Iterator it = CollectionSnapshots.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleEventListener) it.next()).onStart();
        }
    }

    public void onStop() {
        this.started = false;
        Iterator it = CollectionSnapshots.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleEventListener) it.next()).onStop();
        }
    }

    @Override
    public void removeObserver(LifecycleEventListener observer) {
        this.observers.remove(observer);
    }
}
