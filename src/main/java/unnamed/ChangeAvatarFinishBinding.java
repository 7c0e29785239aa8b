/*
 * Maps the root's views once, in the constructor, through the id table into three view fields,
 * then lets setVariable wire both text buttons to the view model's onClick. No expressions are
 * tracked, so the binding hooks do nothing and report no pending work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelin.personalcenter.viewmodel.ChangeAvatarFinishViewModel;

/**
 * Binding of personalcenter_activity_change_avatar_finish: the chosen picture, and "cancel" and
 * "finish" sent to the view model's onClick.
 */
public class ChangeAvatarFinishBinding extends ViewDataBinding {
    /**
     * Holds slots 1 to 3 of the array mapBindings fills, and the private constructor reads the
     * views back from those same indexes, so the two must stay in step.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_finish, 3);
    }

    public final ImageView ivAvatar;
    public final TextView tvCancel;
    public final TextView tvFinish;
    public ChangeAvatarFinishViewModel viewModel;

    public ChangeAvatarFinishBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ChangeAvatarFinishBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ivAvatar = (ImageView) bindings[1];
        tvCancel = (TextView) bindings[2];
        tvFinish = (TextView) bindings[3];
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves the current model and listeners as they
        // were.
        if (variableId != BR.viewModel) {
            return false;
        }
        viewModel = (ChangeAvatarFinishViewModel) variable;
        // A null model clears both listeners, so taps stop reaching an old model. One method
        // reference serves both buttons, so onClick must tell them apart by the view it gets.
        View.OnClickListener click = viewModel == null ? null : viewModel::onClick;
        tvCancel.setOnClickListener(click);
        tvFinish.setOnClickListener(click);
        return true;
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
}
