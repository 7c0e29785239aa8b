// Stand-in for CameraX's androidx.camera.core.impl.OptionsBundle (androidx.camera is not served): an immutable Config.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Each option keeps one value and one priority, listed in insertion order, in this stub; CameraX's
 * OptionsBundle sorts options by id and can hold a value for each priority of an option.
 */
public class OptionsBundle implements Config {
    protected final Map<Option<?>, Object> mValues;
    protected final Map<Option<?>, OptionPriority> mPriorities;

    OptionsBundle(Map<Option<?>, Object> values, Map<Option<?>, OptionPriority> priorities) {
        mValues = values;
        mPriorities = priorities;
    }

    public static OptionsBundle emptyBundle() {
        return new OptionsBundle(new LinkedHashMap<>(), new LinkedHashMap<>());
    }

    /** A copy of the options, values and priorities of another config. */
    public static OptionsBundle from(Config otherConfig) {
        Map<Option<?>, Object> values = new LinkedHashMap<>();
        Map<Option<?>, OptionPriority> priorities = new LinkedHashMap<>();
        for (Option<?> opt : otherConfig.listOptions()) {
            values.put(opt, otherConfig.retrieveOption(opt));
            priorities.put(opt, otherConfig.getOptionPriority(opt));
        }
        return new OptionsBundle(values, priorities);
    }

    @Override
    public Set<Option<?>> listOptions() {
        return Collections.unmodifiableSet(mValues.keySet());
    }

    @SuppressWarnings("unchecked")
    @Override
    public <ValueT> ValueT retrieveOption(Option<ValueT> id) {
        if (!mValues.containsKey(id)) {
            throw new IllegalArgumentException("Option does not exist: " + id.getId());
        }
        return (ValueT) mValues.get(id);
    }

    @Override
    public OptionPriority getOptionPriority(Option<?> opt) {
        OptionPriority priority = mPriorities.get(opt);
        if (priority == null) {
            throw new IllegalArgumentException("Option does not exist: " + opt.getId());
        }
        return priority;
    }
}
