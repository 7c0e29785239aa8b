package com.solvelin.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A view model that follows its screen's lifecycle. IBaseViewModel_LifecycleAdapter, in this
 * package, dispatches the events to these methods.
 */
public interface IBaseViewModel extends LifecycleObserver {
    void onAny(LifecycleOwner owner, Lifecycle.Event event);

    void onCreate();

    void onDestroy();

    void onStart();

    void onStop();

    void onResume();

    void onPause();
}
