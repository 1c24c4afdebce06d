/*
 * Value object for a notification: its type plus its creation time in milliseconds. Two events are
 * compared by both.
 */
package app.events;

import runtime.Intrinsics;

public final class NotificationEvent {
    public final long timestamp;
    public final String type;

    public NotificationEvent(String type) {
        this.type = type;
        // Stamped at construction, so two events of the same type are equal only when they are
        // created in the same millisecond.
        this.timestamp = System.currentTimeMillis();
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof NotificationEvent) {
            NotificationEvent other = (NotificationEvent) o;
            if (Intrinsics.areEqual(this.type, other.type) && this.timestamp == other.timestamp) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // 961 is 31 squared. The type must be non-null here, while equals tolerates a null type.
        int n = this.type.hashCode() * 961;
        return Long.hashCode(this.timestamp) + n;
    }

    public final String toString() {
        return "Notification(type=" + this.type + ", data=null, timestamp=" + this.timestamp + ")";
    }
}
