package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * What a screen does with its view model's UI events. A screen overrides the prompt and toast
 * methods; the event methods route to them.
 */
public interface IBaseView {

    default void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    default void showPromptMessage(String msg) {
        showToast(msg);
    }

    default void showPromptNotice(String msg) {
        showToast(msg);
    }

    default void showPromptTip(String msg) {
        showToast(msg);
    }

    default void dismissPrompt() {
    }

    default void handleResponseCode(int code) {
    }

    default void showTitle(String msg) {
        showToast(msg);
    }

    default void showMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    default void showError(String msg) {
        showPromptNotice(msg);
    }

    /**
     * A hint is a progress prompt that stays until dismissDialog.
     */
    default void showHint(String msg) {
        showPromptTip(msg);
    }

    default void dismissDialog() {
        dismissPrompt();
    }

    default void showCode(Integer code) {
        if (code != null) {
            handleResponseCode(code);
        }
    }
}
