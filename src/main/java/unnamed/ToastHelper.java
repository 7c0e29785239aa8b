package unnamed;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Shows a short toast.
 */
public final class ToastHelper {
    public static void show(String msg) {
        ToastUtils.showShort(msg);
    }
}
