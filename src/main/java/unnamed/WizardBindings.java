/*
 * Ties views to ObservableFields by hand. Each call first shows the field's current value and then
 * registers a callback that keeps the view in step with later changes. text shows null as an empty
 * string and, when twoWay is set, also copies typed text back into the field. visible treats only
 * Boolean.TRUE as shown. clicks gives several views the same listener.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

/**
 * The bindings of the first-run wizard's screen and pages: a text view shows an observable field
 * (an edit text also writes back into it), a view shows or hides with a boolean field.
 */
final class WizardBindings {
    private WizardBindings() {
    }

    static void text(final TextView view, final ObservableField<?> field, boolean twoWay) {
        view.setText(field.get() == null ? "" : String.valueOf(field.get()));
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String text = field.get() == null ? "" : String.valueOf(field.get());
                // Without this check, two-way mode would loop: setText fires afterTextChanged,
                // which sets the field, which calls back here again.
                if (!text.contentEquals(view.getText())) {
                    view.setText(text);
                }
            }
        });
        if (twoWay) {
            // twoWay is only for fields that hold strings, since typed text is stored into the
            // field as a String.
            @SuppressWarnings("unchecked") final ObservableField<String> target = (ObservableField<String>) field;
            view.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    // ObservableField.set notifies unless it gets the same reference, so equal
                    // text is skipped here. Otherwise the callback above would fire once more for
                    // text that came from the view.
                    if (!s.toString().equals(target.get())) {
                        target.set(s.toString());
                    }
                }
            });
        }
    }

    static void visible(final View view, final ObservableField<Boolean> field) {
        // Null and false both give GONE, so a hidden view also takes no layout space.
        view.setVisibility(Boolean.TRUE.equals(field.get()) ? View.VISIBLE : View.GONE);
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                view.setVisibility(Boolean.TRUE.equals(field.get()) ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Passing no views is allowed and does nothing.
     */
    static void clicks(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }
}
