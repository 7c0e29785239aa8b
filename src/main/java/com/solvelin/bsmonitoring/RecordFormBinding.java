package com.solvelin.bsmonitoring;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.BR;

/**
 * Binding of a record form: each text view shows a String field of the view model (an edit box
 * also writes what is typed back into it), and the save view calls the view model. The subclass
 * names the views and fields in bind(viewModel).
 */
public abstract class RecordFormBinding<VM> extends ViewDataBinding {
    private static final int MAX_FIELDS = 8;
    private final List<TextView> views = new ArrayList<>();
    private final List<ObservableField<String>> fields = new ArrayList<>();
    public VM viewModel;
    private boolean dirty = true;

    protected RecordFormBinding(DataBindingComponent component, View root) {
        super(component, root, MAX_FIELDS);
        root.setTag(null);
        setRootTag(root);
    }

    /** Called once the view model is set: text(...), edit(...) and click listeners. */
    protected abstract void bind(VM viewModel);

    protected void text(TextView view, ObservableField<String> field) {
        views.add(view);
        fields.add(field);
    }

    protected void edit(final TextView view, final ObservableField<String> field) {
        text(view, field);
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, new InverseBindingListener() {
            @Override
            public void onChange() {
                field.set(view.getText().toString());
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        viewModel = (VM) variable;
        views.clear();
        fields.clear();
        if (viewModel != null) {
            bind(viewModel);
        }
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        for (int i = 0; i < fields.size(); i++) {
            updateRegistration(i, fields.get(i));
            TextViewBindingAdapter.setText(views.get(i), fields.get(i).get());
        }
    }
}
