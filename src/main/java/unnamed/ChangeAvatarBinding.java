/*
 * Binding for the avatar screen with no layout variables. The public constructor has mapBindings
 * collect the views by id into a four-slot array, and the private one casts the title bar, avatar
 * image and text from it. The binding hooks are empty since nothing is bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.titlebar.widget.TitleBar;

/**
 * Binding of personalcenter_activity_change_avatar: the current avatar and the "change avatar" text.
 */
public class ChangeAvatarBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 must match the indexes cast in the private constructor; a mismatch fails
        // with a ClassCastException when the binding is built.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_change_avatar, 3);
    }

    public final TitleBar titleBar;
    public final ImageView ivAvatar;
    public final TextView tvChangeAvatar;

    public ChangeAvatarBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ChangeAvatarBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        titleBar = (TitleBar) bindings[1];
        ivAvatar = (ImageView) bindings[2];
        tvChangeAvatar = (TextView) bindings[3];
        // Tags the root view so this binding can be found again from it.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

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
