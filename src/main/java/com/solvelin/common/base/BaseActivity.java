/*
 * Base for data-bound MVVM activities that adds batched fragment switching, keyboard dismissal on
 * outside taps, a fixed font scale and shared prompt and toast display. Fragments are looked up by
 * tag or, failing that, built by ARouter with the tag as route path. showFragment and
 * switchFragment both add steps to one lazily created transaction, which only
 * commitFragmentTransaction commits and clears, so showFragment's changes wait for the next
 * commit. The prompt methods share one PromptDialog created on first use and dropped in onDestroy.
 */
package com.solvelin.common.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ToastUtils;
import com.solvelin.base.BaseMvvmActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solvelin.base.BaseViewModel;

import androidx.core.content.ContextCompat;
import me.leefeng.promptlibrary.PromptDialog;

import unnamed.ChartConfig;
import unnamed.ChartUtils;
import unnamed.ResColor;
import unnamed.ResDrawable;
import unnamed.StringResources2;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmActivity<V, VM> {

    /**
     * Pending transaction shared by the fragment methods; null means none is open.
     */
    public FragmentTransaction fragmentTransaction = null;


    /**
     * 隐藏键盘
     */
    public final void hideKeyboard(IBinder parentToken) {
        if (null != parentToken) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(parentToken,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void commitFragmentTransaction(String callingTag) {
        if (null != fragmentTransaction) {
            // An empty transaction is left open for the next caller; after a commit the field is
            // reset because a committed transaction cannot be reused.
            if (!fragmentTransaction.isEmpty()) {
                fragmentTransaction.commit();
                fragmentTransaction = null;
            }
        }
    }

    public final FragmentTransaction getFragmentTransaction() {
        if (null == fragmentTransaction) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            //TRANSIT_FRAGMENT_FADE
            fragmentTransaction.setTransition(4099);
        }
        return fragmentTransaction;
    }

    public Fragment findOrCreateFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (null == fragment) {
            // The tag doubles as an ARouter path; callers skip a null result.
            fragment = (Fragment) ARouter.getInstance().build(tag).navigation();
        }
        return fragment;
    }

    public void showFragment(String tag) {
        Fragment fragment = findOrCreateFragment(tag);
        if (null == fragment) {
            return;
        }
        if (fragment.isDetached()) {
            return;
        }
        // Hides the fragment and caps it at STARTED without committing; the change waits for the
        // next commitFragmentTransaction, such as the one at the end of switchFragment.
        getFragmentTransaction();
        fragmentTransaction.hide(fragment);
        fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
    }

    public PromptDialog promptHelper;

    @Override
    public void showPromptMessage(String string) {
        if (promptHelper == null) {
            promptHelper = new PromptDialog(this);
        }
        promptHelper.showInfo(string);
    }

    public final boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (null != v
                && v instanceof EditText) {
            // Bounds are exclusive, so a touch exactly on an edge counts as outside; a null or
            // non-EditText focus returns false and the keyboard stays.
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0],
                    top = location[1];
            int bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left
                    && event.getX() < right
                    && event.getY() > top
                    && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the down event is checked, and the event is always passed on, so the tap still
        // reaches its target.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                hideKeyboard(v.getWindowToken());
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public void switchFragment(int resId, String tag) {
        Fragment fragment = findOrCreateFragment(tag);
        if (null != fragment) {
            getFragmentTransaction();
            // A fragment is added only once under its tag; later switches just show it and let it
            // resume.
            if (!fragment.isAdded()) {
                fragmentTransaction.add(resId, fragment, tag);
            }
            fragmentTransaction.show(fragment);
            fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        }
        commitFragmentTransaction(tag);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // A system font scale such as 1.3 is reset to 1, so a 14sp text draws at 14dp; from API 17
        // the resources come from a context built with this configuration.
        if (configuration.fontScale != 1) {//非默认值
            configuration.fontScale = 1;
            if (Build.VERSION.SDK_INT < 17) {
                resources.updateConfiguration(configuration, displayMetrics);
            } else {
                Context context = createConfigurationContext(configuration);
                resources = context.getResources();
                displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
            }
        }
        return resources;
    }

    @Override
    public void init() {
        super.init();
        ChartUtils.initStatusBar(this);
        ChartUtils.setLightStatusBar(this, true);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                .setBgResource(ResDrawable.common_bg_tip)
                .setTextColor(ContextCompat.getColor(this, ResColor.white))
                .show(msg);
    }

    @Override
    public void dismissPrompt() {
        if (promptHelper != null)
            promptHelper.dismiss();
    }

    @Override
    public void showPromptNotice(String string) {
        if (promptHelper == null) {
            promptHelper = new PromptDialog(this);
        }
        promptHelper.showWarn(string);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A prompt call after this creates a new PromptDialog.
        promptHelper = null;
    }

    @Override
    public void handleResponseCode(int code) {
        // Only 401 is handled, with an expired-login toast and a logout; other codes are ignored.
        if (code == 401) {
            ToastUtils.showShort(getString(StringResources2.common_be_overdue_log_in_again));
            ChartConfig.logout(this);
        }
    }

    @Override
    public void showPromptTip(String string) {
        if (promptHelper == null) {
            promptHelper = new PromptDialog(this);
        }
        promptHelper.showLoading(string);
    }
}
