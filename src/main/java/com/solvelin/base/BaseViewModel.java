/*
 * Base ViewModel that owns an optional model and a set of one-shot UI events that bound views
 * observe. showMessage, showError, showTitle, showDialog, dismissDialog and finishView each post
 * to their own event in UiEvents, and the base activity and fragment turn those events into view
 * callbacks. The lifecycle hooks are empty and run once a view adds this object as a lifecycle
 * observer.
 */
package com.solvelin.base;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.trello.rxlifecycle3.LifecycleProvider;

import java.lang.ref.WeakReference;

import unnamed.AppViewModel;
import unnamed.BaseModel;
import unnamed.LiveEvent;

/**
 * 描述：ViewModel基类
 * <p>
 * M为对应的Model类
 */
public class BaseViewModel<M extends BaseModel> extends AppViewModel implements IBaseViewModel {
    public M model;
    public WeakReference<LifecycleProvider> lifecycleOwner;
    public UiEvents uiEvents;

    public void dismissDialog() {
        getUiEvents().getDismissEvent().call();
    }

    public void finishView() {
        getUiEvents().getFinishEvent().call();
    }


    /**
     * Created on first use, so the view and the ViewModel reach the same UiEvents instance
     * whichever of them asks first.
     */
    public UiEvents getUiEvents() {
        if (uiEvents == null) {
            uiEvents = new UiEvents();
        }
        return uiEvents;
    }

    public BaseViewModel(Application application) {
        super(application);
        // createModel runs inside this constructor, before the subclass's own field initializers,
        // so an override must not depend on those fields.
        this.model = createModel();
    }


    public void attachView(LifecycleProvider lifecycleOwner) {
        this.lifecycleOwner = new WeakReference<>(lifecycleOwner);
    }

    /**
     * UI事件
     */
    public final class UiEvents extends LiveEvent {
        public LiveEvent<String> messageEvent;//携带字符串参数的事件
        public LiveEvent<String> errorEvent;//携带字符串参数的事件
        public LiveEvent<String> hintEvent;//携带字符串参数的事件
        public LiveEvent<String> titleEvent;//携带字符串参数的事件
        public LiveEvent<Integer> codeEvent;
        public LiveEvent<Void> dismissEvent;
        public LiveEvent<Void> finishEvent;
        public LiveEvent<Void> backEvent;

        public LiveEvent<Void> getBackEvent() {
            // Each getter stores what ensureEvent returns, so the first call creates the event and
            // every later call returns that same object; observers and senders therefore share it.
            // For example, the view observes getHintEvent, which creates hintEvent, and a later
            // showDialog calls setValue on that same hintEvent.
            return backEvent = ensureEvent(backEvent);
        }

        public LiveEvent<String> getHintEvent() {
            return hintEvent = ensureEvent(hintEvent);
        }

        public LiveEvent<String> getMessageEvent() {
            return messageEvent = ensureEvent(messageEvent);
        }

        public LiveEvent<String> getErrorEvent() {
            return errorEvent = ensureEvent(errorEvent);
        }

        public LiveEvent<String> getTitleEvent() {
            return titleEvent = ensureEvent(titleEvent);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer observer) {
            super.observe(owner, observer);
        }

        public final <T> LiveEvent<T> ensureEvent(LiveEvent<T> event) {
            return event == null ? new LiveEvent<>() : event;
        }

        public LiveEvent<Void> getDismissEvent() {
            return dismissEvent = ensureEvent(dismissEvent);
        }

        public LiveEvent<Integer> getCodeEvent() {
            return codeEvent = ensureEvent(codeEvent);
        }

        public LiveEvent<Void> getFinishEvent() {
            return finishEvent = ensureEvent(finishEvent);
        }
    }

    /**
     * 创建Model
     */
    public M createModel() {
        return null;
    }

    /**
     * ****************************************
     * LifeCycle events
     * ****************************************
     */
    @Override
    public void onCreate() {
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // model stays null unless a subclass overrides createModel; when it is set, it is cleared
        // along with this ViewModel.
        if (model != null) {
            model.onCleared();
        }

    }

    @Override
    public void onStart() {
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    public void showMessage(String msg) {
        getUiEvents().getMessageEvent().setValue(msg);
    }

    public void showError(String msg) {
        getUiEvents().getErrorEvent().setValue(msg);
    }

    public void showTitle(String msg) {
        getUiEvents().getTitleEvent().setValue(msg);
    }

    /**
     * Shows a progress prompt with this text until dismissDialog.
     */
    public void showDialog(String msg) {
        getUiEvents().getHintEvent().setValue(msg);
    }
}
