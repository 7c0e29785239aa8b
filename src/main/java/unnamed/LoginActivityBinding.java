/*
 * Binds the login screen's views to a LoginViewModel. Views are looked up by id in the
 * constructor. setViewModel gives seven views one shared click listener and adds watchers that
 * copy typed text into the phone, password and code fields. executeBindings registers five
 * observable fields in slots 0 to 4 and writes their values into three edit texts and two text
 * views. One flag records a pending rebind: 1 means pending, 0 means done. setViewModel,
 * invalidateAll and a field change set it to 1, and executeBindings sets it back to 0.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.solvelin.login.viewmodel.LoginViewModel;

/**
 * Binding of login_activity_login. Variable viewModel: the phone, password and code fields are
 * bound both ways, the send-code button shows hintText, the error line shows pendingText, and
 * the clickable views call LoginViewModel.onClick.
 */
public class LoginActivityBinding extends ViewDataBinding {
    public final View titleBar;
    public final TextView titleText;
    public final TextView loginModeTitle;
    public final TextView loginHintText;
    public final View phoneContainer;
    public final TextInputLayout phoneInputLayout;
    public final EditText phoneEdit;
    public final View codeContainer;
    public final TextInputLayout codeInputLayout;
    public final EditText codeEdit;
    public final TextView sendCodeButton;
    public final View passwordContainer;
    public final TextInputLayout passwordInputLayout;
    public final EditText passwordEdit;
    public final TextView pendingTextView;
    public final TextView loginButton;
    public final TextView loginModeSwitch;
    public final TextView forgotPasswordText;
    public final TextView registerText;
    public final ImageView wechatButton;
    public final CheckBox agreementCheckBox;

    public LoginViewModel viewModel;
    /**
     * Starts at 1 so the first pass runs even before invalidateAll.
     */
    private long dirtyFlags = 1;

    public LoginActivityBinding(DataBindingComponent component, View root) {
        // Five observable slots, matching the five updateRegistration calls in executeBindings.
        super(component, root, 5);
        titleBar = root.findViewById(R.id.title_bar);
        titleText = root.findViewById(R.id.tv_title);
        loginModeTitle = root.findViewById(R.id.tv_login_style);
        loginHintText = root.findViewById(R.id.tv_login_hint);
        phoneContainer = root.findViewById(R.id.ll_phone);
        phoneInputLayout = root.findViewById(R.id.til_phone);
        phoneEdit = root.findViewById(R.id.et_phone);
        codeContainer = root.findViewById(R.id.ll_code);
        codeInputLayout = root.findViewById(R.id.til_code);
        codeEdit = root.findViewById(R.id.et_code);
        sendCodeButton = root.findViewById(R.id.tv_get_code);
        passwordContainer = root.findViewById(R.id.ll_password);
        passwordInputLayout = root.findViewById(R.id.til_password);
        passwordEdit = root.findViewById(R.id.et_password);
        pendingTextView = root.findViewById(R.id.tv_pending);
        loginButton = root.findViewById(R.id.tv_login);
        loginModeSwitch = root.findViewById(R.id.tv_login_mode_title);
        forgotPasswordText = root.findViewById(R.id.tv_forget_pwd);
        registerText = root.findViewById(R.id.tv_register);
        wechatButton = root.findViewById(R.id.iv_wechat);
        agreementCheckBox = root.findViewById(R.id.cb_agreement);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags = 1;
        }
        if (viewModel != null) {
            // The listener reads the viewModel field at click time, not the model captured when it
            // was built.
            View.OnClickListener click = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivityBinding.this.viewModel.onClick(v);
                }
            };
            // Seven views get the click listener. agreementCheckBox, loginModeSwitch and the edit
            // texts are not given one.
            for (View v : new View[]{titleText, sendCodeButton, loginButton, loginModeTitle, forgotPasswordText, wechatButton, registerText}) {
                v.setOnClickListener(click);
            }
            // Each call sets a new watcher on the view; the adapter removes the watcher it set
            // before on the same view, so calling setViewModel again does not stack watchers.
            bindBack(phoneEdit, viewModel.phone);
            bindBack(passwordEdit, viewModel.password);
            bindBack(codeEdit, viewModel.code);
        }
        requestRebind();
    }

    /**
     * Writes the text the user types back into the field.
     */
    private static void bindBack(final TextView view, final ObservableField<String> field) {
        // The three nulls are the before-change, on-change and after-change callbacks. Only the
        // inverse listener is given, and it runs on each text change.
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, new InverseBindingListener() {
            @Override
            public void onChange() {
                // field.set notifies BR._all, which goes through onFieldChange and causes a
                // rebind. That rebind writes the same text back, and setText skips writing it
                // because the text is unchanged, so the cursor stays put and the update does not
                // loop.
                field.set(view.getText().toString());
            }
        });
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications mark the binding dirty. ObservableField.set sends those,
        // so every change of the five fields gets through.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the model is read, so a change during the pass schedules another one.
            dirtyFlags = 0;
        }
        LoginViewModel vm = viewModel;
        if (vm == null) {
            // Without a model, nothing is registered or written, and the views keep whatever they
            // show.
            return;
        }
        // Slot numbers 0 to 4 must stay within the five given to the constructor.
        updateRegistration(0, vm.phone);
        updateRegistration(1, vm.password);
        updateRegistration(2, vm.code);
        updateRegistration(3, vm.hintText);
        updateRegistration(4, vm.pendingText);
        // TextViewBindingAdapter.setText leaves the view alone when its text already equals the
        // new value. This is what stops an edit from being rewritten as the user types.
        TextViewBindingAdapter.setText(phoneEdit, vm.phone.get());
        TextViewBindingAdapter.setText(passwordEdit, vm.password.get());
        TextViewBindingAdapter.setText(codeEdit, vm.code.get());
        TextViewBindingAdapter.setText(sendCodeButton, vm.hintText.get());
        TextViewBindingAdapter.setText(pendingTextView, vm.pendingText.get());
    }
}
