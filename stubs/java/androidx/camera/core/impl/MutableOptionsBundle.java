// Stand-in for CameraX's androidx.camera.core.impl.MutableOptionsBundle (androidx.camera is not served): a Config that
// options can be inserted into.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;

public final class MutableOptionsBundle extends OptionsBundle {
    private MutableOptionsBundle(OptionsBundle source) {
        super(source.mValues, source.mPriorities);
    }

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle(new OptionsBundle(new LinkedHashMap<>(), new LinkedHashMap<>()));
    }

    public static MutableOptionsBundle from(Config otherConfig) {
        return new MutableOptionsBundle(OptionsBundle.from(otherConfig));
    }

    /** Sets the option's value and priority, replacing any earlier ones. */
    public <ValueT> void insertOption(Option<ValueT> opt, OptionPriority priority, ValueT value) {
        mValues.put(opt, value);
        mPriorities.put(opt, priority);
    }
}
