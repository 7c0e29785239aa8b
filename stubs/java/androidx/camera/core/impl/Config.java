// Stand-in for CameraX's androidx.camera.core.impl.Config (androidx.camera is not served): a read-only set of options,
// each with a priority.
package androidx.camera.core.impl;

import java.util.Set;

public interface Config {
    enum OptionPriority { ALWAYS_OVERRIDE, REQUIRED, OPTIONAL }

    Set<Option<?>> listOptions();

    <ValueT> ValueT retrieveOption(Option<ValueT> id);

    OptionPriority getOptionPriority(Option<?> opt);

    /** The key of one option: an id and the class of its value. */
    final class Option<T> {
        private final String mId;
        private final Class<?> mValueClass;

        private Option(String id, Class<?> valueClass) {
            mId = id;
            mValueClass = valueClass;
        }

        public static <T> Option<T> create(String id, Class<?> valueClass) {
            return new Option<>(id, valueClass);
        }

        public String getId() { return mId; }

        public Class<?> getValueClass() { return mValueClass; }

        @Override
        public boolean equals(Object o) {
            return o instanceof Option && mId.equals(((Option<?>) o).mId);
        }

        @Override
        public int hashCode() { return mId.hashCode(); }
    }
}
