package unnamed;

import com.google.android.material.textfield.TextInputLayout;

/** Stand-in for material's package-private textfield.EndIconDelegate: the behaviour of one end icon mode of a TextInputLayout. */
public abstract class EndIconBehavior {
    protected final TextInputLayout textInputLayout;

    public EndIconBehavior(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    /** Removes the listeners this mode put on the end icon. */
    public abstract void clearEndIconListeners();
}
