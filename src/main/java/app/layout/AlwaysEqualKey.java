/*
 * Key type whose instances are all equal to one another and share one hash code.
 */
package app.layout;

public final class AlwaysEqualKey {
    @Override
    public final boolean equals(Object other) {
        return other instanceof AlwaysEqualKey;
    }

    @Override
    public final int hashCode() {
        return -4;
    }
}
