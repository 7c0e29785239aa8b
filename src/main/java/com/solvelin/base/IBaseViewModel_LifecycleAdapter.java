package com.solvelin.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import unnamed.FlagStore;
import unnamed.IBaseViewModel;
import unnamed.LifecycleHolder;

/**
 * Routes lifecycle events to the matching IBaseViewModel method.
 */
public class IBaseViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final IBaseViewModel mReceiver;

    public IBaseViewModel_LifecycleAdapter(IBaseViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleHolder owner, Lifecycle.Event event, boolean onAny, FlagStore logger) {

        // Without a logger every call goes through. With one, a method runs only when setFlagOnce
        // returns true for its name.
        final boolean hasLogger = logger != null;
        // An onAny dispatch calls only onAny and returns. The specific callbacks come on a
        // separate dispatch.
        if (onAny) {
            if (!hasLogger || logger.setFlagOnce("onAny", 4)) {
                mReceiver.onAny(owner, event);
            }
            return;
        }

        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.setFlagOnce("onCreate", 1)) {
                mReceiver.onCreate();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.setFlagOnce("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.setFlagOnce("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.setFlagOnce("onStop", 1)) {
                mReceiver.onStop();
            }
            return;
        }

        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.setFlagOnce("onResume", 1)) {
                mReceiver.onResume();
            }
            return;
        }

        // Events not listed here, such as ON_ANY with onAny false, invoke nothing.
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.setFlagOnce("onPause", 1)) {
                mReceiver.onPause();
            }
            return;
        }
    }
}
