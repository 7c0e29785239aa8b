package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A LiveData for one-off events: each value set is delivered once, to the observers registered
 * when it is set; one set before any observer has had it goes to the next to subscribe, and none
 * is replayed to an observer that subscribes after it was delivered.
 */
public class LiveEvent<T> extends MutableLiveData<T> {
    private int version;
    private int delivered;

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            private int seen = delivered;

            @Override
            public void onChanged(T t) {
                if (seen != version) {
                    seen = version;
                    delivered = version;
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        version++;
        super.setValue(t);
    }

    /**
     * Sets the value on the main thread, or posts it there from another thread.
     */
    public void post(T t) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            setValue(t);
        } else {
            postValue(t);
        }
    }

    /**
     * Fires the event without a value.
     */
    public void call() {
        post(null);
    }
}
