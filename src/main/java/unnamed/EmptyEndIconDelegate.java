/*
 * End icon behavior that adds nothing of its own; clearing its listeners removes both the click
 * and the long-click listener from the layout's end icon.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class EmptyEndIconDelegate extends EndIconBehavior {

    public EmptyEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void clearEndIconListeners() {
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconOnLongClickListener(null);
    }
}
