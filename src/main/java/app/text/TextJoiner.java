/*
 * Joins list elements into one string. Flag bits override the separator, prefix, suffix and
 * transform with fixed defaults. Two helpers throw NoSuchElementException and
 * UnsupportedOperationException with a given message.
 */
package app.text;

import java.util.List;
import java.util.NoSuchElementException;

import functions.ValueCallback2;

public abstract class TextJoiner {
    // Set bits in flags: 1 uses ", " as separator, 2 drops the prefix, 4 drops the suffix, 32 ignores the transform.
    public static String join(List list, String separator, ValueCallback2 transform, int flags) {
        String prefix;
        if ((flags & 1) != 0) {
            separator = ", ";
        }
        if ((flags & 2) != 0) {
            prefix = "";
        } else {
            // Without flag 2, the output is wrapped as a bracketed block. For example, ["a","b"]
            // with flags 1 gives "[\n\ta, b\n]".
            prefix = "[\n\t";
        }
        String suffix = (flags & 4) == 0 ? "\n]" : "";
        if ((flags & 32) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            count++;
            // The separator goes before every element except the first, so an empty list yields
            // only the prefix followed by the suffix.
            if (count > 1) {
                builder.append(separator);
            }
            if (transform != null) {
                // The transform's result is cast to CharSequence, so it must return text or null.
                builder.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                // A Character is appended as a single char instead of going through toString.
                builder.append(((Character) element).charValue());
            } else {
                builder.append((CharSequence) element.toString());
            }
        }
        builder.append((CharSequence) suffix);
        return builder.toString();
    }

    /**
     * Declared to return Void but always throws, so a caller can use it where an expression is
     * expected.
     */
    public static final Void failNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void failUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
