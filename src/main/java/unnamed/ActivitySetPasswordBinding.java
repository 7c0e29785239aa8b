/*
 * Finds each view of the set-password layout and gives the LoginFormBinding base the ids it binds:
 * three text views paired with view-model fields, and tv_confirm as the one clickable view. The id
 * array given to super lists et_password, et_confirm_password and tv_error_hint in the same order
 * that fields() returns newPassword, confirmPassword and errorHint.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.textfield.TextInputLayout;
import com.solvelin.login.databinding.LoginFormBinding;
import com.solvelin.login.viewmodel.SetPasswordViewModel;

/**
 * Binding of login_activity_set_password: the two password fields both ways, the error line shows
 * errorHint, and the confirm button calls SetPasswordViewModel.onClick.
 */
public class ActivitySetPasswordBinding extends LoginFormBinding<SetPasswordViewModel> {
    public final View passwordBackground;
    public final TextInputLayout tilPassword;
    public final EditText etPassword;
    public final View confirmBackground;
    public final TextInputLayout tilConfirmPassword;
    public final EditText etConfirmPassword;
    public final TextView errorHintText;
    public final TextView btnSubmit;

    public ActivitySetPasswordBinding(DataBindingComponent component, View root) {
        super(component, root, new int[]{R.id.et_password, R.id.et_confirm_password, R.id.tv_error_hint},
                new int[]{R.id.tv_confirm});
        passwordBackground = root.findViewById(R.id.ll_password);
        tilPassword = root.findViewById(R.id.til_password);
        etPassword = root.findViewById(R.id.et_password);
        confirmBackground = root.findViewById(R.id.ll_confirm_password);
        tilConfirmPassword = root.findViewById(R.id.til_confirm_password);
        etConfirmPassword = root.findViewById(R.id.et_confirm_password);
        errorHintText = root.findViewById(R.id.tv_error_hint);
        btnSubmit = root.findViewById(R.id.tv_confirm);
        // Requests a full rebind only after every view field above is assigned, so the first pass
        // can reach all of them with the view model's current values.
        invalidateAll();
    }

    /**
     * Java cannot create an array of ObservableField<String>, so a raw array is built and the
     * unchecked warning is suppressed.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected ObservableField<String>[] fields(SetPasswordViewModel vm) {
        return new ObservableField[]{vm.newPassword, vm.confirmPassword, vm.errorHint};
    }

    /**
     * Only tv_confirm is registered as clickable, so each click that reaches here is forwarded to
     * the view model with the clicked view.
     */
    @Override
    protected void onClick(SetPasswordViewModel vm, View view) {
        vm.onClick(view);
    }
}
