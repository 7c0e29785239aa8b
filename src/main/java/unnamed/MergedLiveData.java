/*
 * A MutableLiveData that forwards changes from other LiveData instances to per-source callbacks,
 * subscribing to them only while it has active observers. addSource registers a source once and
 * plugs it straight away if already active. onActive and onInactive plug and unplug every source
 * together.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataVersion;
import androidx.lifecycle.MutableLiveData;
import androidx.arch.core.internal.SafeIterableMap;

import java.util.Map;

/**
 * LiveData that observes its added sources while it is active.
 */
public class MergedLiveData<T> extends MutableLiveData<T> {
    public SafeIterableMap<LiveData<?>, LiveDataSource<?>> sources = new SafeIterableMap<>();

    @Override
    public void onActive() {
        for (Map.Entry<LiveData<?>, LiveDataSource<?>> source : sources) {
            source.getValue().plug();
        }
    }

    @Override
    public void onInactive() {
        for (Map.Entry<LiveData<?>, LiveDataSource<?>> source : sources) {
            source.getValue().unplug();
        }
    }

    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        LiveDataSource<S> e = new LiveDataSource<>(source, onChanged);
        // Adding a source again with the same observer does nothing; with a different observer it
        // throws.
        LiveDataSource<?> existing = sources.putIfAbsent(source, e);
        if (existing != null && existing.observer != onChanged) {
            throw new IllegalArgumentException(
                    "This source was already added with the different observer");
        }
        if (existing != null) {
            return;
        }
        // While inactive the source is not plugged yet; onActive does that later.
        if (hasActiveObservers()) {
            e.plug();
        }
    }

    public <S> void removeSource(LiveData<S> toRemote) {
        LiveDataSource<?> source = sources.remove(toRemote);
        if (source != null) {
            source.unplug();
        }
    }

    public static class LiveDataSource<V> implements Observer<V> {
        // last source version passed on to the observer
        public int version = -1;
        public final LiveData<V> source;
        public final Observer<? super V> observer;

        public LiveDataSource(LiveData<V> source, Observer<? super V> observer) {
            this.source = source;
            this.observer = observer;
        }

        public void plug() {
            source.observeForever(this);
        }

        public void unplug() {
            source.removeObserver(this);
        }

        @Override
        public void onChanged(V v) {
            // observeForever replays the current value on each plug, and this version check stops
            // that value from being forwarded twice.
            if (version != LiveDataVersion.of(source)) {
                version = LiveDataVersion.of(source);
                observer.onChanged(v);
            }
        }
    }
}
