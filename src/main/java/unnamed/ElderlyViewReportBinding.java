/*
 * Finds the report page screen's back button and web view once and exposes them as final fields.
 * It observes nothing, so loading a page into webView is up to the screen.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of elderly_activity_view_report: back button and the page of one report. It binds no variable.
 */
public class ElderlyViewReportBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final WebView webView;

    public ElderlyViewReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        // webView is null if the layout has no view with that id, since findViewById returns null
        // in that case.
        webView = root.findViewById(R.id.webView);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false: there is never a pending pass.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
