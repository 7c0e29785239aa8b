/*
 * Shared binding for the login forms. Subclasses pass parallel arrays of text-view ids and click
 * ids, plus a fields method whose i-th entry feeds the i-th text view. setViewModel wires the
 * clicks and, for each EditText, a watcher that writes typed text back into its field.
 * executeBindings then pushes each field's value into its view and registers the field, so later
 * changes mark the binding dirty again. A single dirty flag stands for "rebind everything" and is
 * only read or written under the instance lock.
 */
package com.solvelin.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.BR;

/**
 * What the login module's form layouts bind, for variable viewModel: each text view shows one
 * string field of the view model, an edit text also writes what is typed back into it, and the
 * clickable views call the view model's onClick.
 */
public abstract class LoginFormBinding<VM> extends ViewDataBinding {
    public VM viewModel;
    private final TextView[] textViews;
    private final View[] clickViews;
    /**
     * Starts at 1 so a new binding counts as pending until its first executeBindings.
     */
    private long dirtyFlags = 1;

    protected LoginFormBinding(DataBindingComponent component, View root, int[] textIds, int[] clickIds) {
        // One local field slot per text view; executeBindings registers field i in slot i.
        super(component, root, textIds.length);
        textViews = new TextView[textIds.length];
        for (int i = 0; i < textIds.length; i++) {
            textViews[i] = root.findViewById(textIds[i]);
        }
        clickViews = new View[clickIds.length];
        for (int i = 0; i < clickIds.length; i++) {
            clickViews[i] = root.findViewById(clickIds[i]);
        }
        // The root's plain tag was only needed to choose this class, so it is cleared before
        // setRootTag attaches the binding.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * The string fields of the view model, in the order of the text ids.
     */
    protected abstract ObservableField<String>[] fields(VM viewModel);

    protected abstract void onClick(VM viewModel, View view);

    @SuppressWarnings("unchecked")
    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
        if (viewModel != null) {
            // The listener calls the view model that was set here, not whatever the viewModel
            // field holds later.
            final VM vm = viewModel;
            View.OnClickListener click = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginFormBinding.this.onClick(vm, v);
                }
            };
            for (View v : clickViews) {
                v.setOnClickListener(click);
            }
            // Only EditTexts get a watcher, so a plain TextView such as the send-code button stays
            // one-way.
            ObservableField<String>[] fields = fields(viewModel);
            for (int i = 0; i < textViews.length; i++) {
                if (textViews[i] instanceof EditText) {
                    bindBack(textViews[i], fields[i]);
                }
            }
        }
        // This also runs for null; the next executeBindings then sees no view model and leaves the
        // views as they are.
        invalidateAll();
    }

    /**
     * setTextWatcher replaces the watcher it put on this view earlier, so calling setViewModel
     * again does not stack watchers.
     */
    private static void bindBack(final TextView view, final ObservableField<String> field) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, new InverseBindingListener() {
            @Override
            public void onChange() {
                field.set(view.getText().toString());
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((VM) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set of a registered field lands here;
        // other property ids are not handled.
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
            // The flag is cleared before the fields are read, so a change during this pass sets it
            // again and asks for another pass.
            dirtyFlags = 0;
        }
        VM vm = viewModel;
        if (vm == null) {
            return;
        }
        ObservableField<String>[] fields = fields(vm);
        for (int i = 0; i < textViews.length; i++) {
            // Registering on every pass keeps the slot tracking whatever field fields() returns
            // now for that position.
            updateRegistration(i, fields[i]);
            TextViewBindingAdapter.setText(textViews[i], fields[i].get());
        }
    }
}
