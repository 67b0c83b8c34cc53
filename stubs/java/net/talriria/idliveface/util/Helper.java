/*
 * Stand-in for the liveness SDK's util.Helper: loads the SDK's native library once (reading
 * NATIVE_LIBRARY triggers it), wraps arrays as read-only lists and builds toString texts.
 */
package net.talriria.idliveface.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Helper {

    public static final Object NATIVE_LIBRARY = loadLibrary("idliveface");

    private static Object loadLibrary(String name) {
        System.loadLibrary(name);
        return name;
    }

    public static <T> List<T> wrapArray(T[] array) {
        return Collections.unmodifiableList(Arrays.asList(array));
    }

    public static ToStringGenerator toStringGenerator(Object object) {
        return new ToStringGenerator(object);
    }

    /** Builds "ClassName{name=value, ...}" from the fields added in order. */
    public static class ToStringGenerator {
        private final StringBuilder text;
        private boolean first = true;

        ToStringGenerator(Object object) {
            text = new StringBuilder(object.getClass().getSimpleName()).append('{');
        }

        public ToStringGenerator field(String name, Object value) {
            if (!first)
                text.append(", ");
            first = false;
            text.append(name).append('=').append(value);
            return this;
        }

        public String generate() {
            return text + "}";
        }
    }
}
