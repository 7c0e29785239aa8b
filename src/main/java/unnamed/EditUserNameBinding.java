/*
 * Holds the name edit screen's two views as public final fields, stored from the protected
 * constructor, with no view model field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.titlebar.widget.TitleBar;

/**
 * The views of personalcenter_activity_modify_user_name: the name field and the title bar.
 */
public abstract class EditUserNameBinding extends ViewDataBinding {
    public final EditText nameInput;
    public final TitleBar titleBar;

    /**
     * The parent receives localFieldCount, the number of observable fields it tracks for this
     * binding.
     */
    protected EditUserNameBinding(DataBindingComponent component, View root, int localFieldCount, EditText nameInput,
                                  TitleBar titleBar) {
        super(component, root, localFieldCount);
        this.nameInput = nameInput;
        this.titleBar = titleBar;
    }
}
