/*
 * Immutable value pairing a URL with the RunAt stage that reported it; two events are equal only
 * when both the URL text and the stage match.
 */
package userscript;

import kotlin.jvm.internal.Intrinsics;

public final class UrlEvent {
    public final String url;
    public final RunAt source;

    public UrlEvent(String url, RunAt source) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UrlEvent)) {
            return false;
        }
        UrlEvent other = (UrlEvent) o;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return this.source == other.source;
    }

    @Override
    public final int hashCode() {
        // Multiplies the url hash by 31 and adds the stage's hash, in step with equals, so equal
        // events always hash alike.
        int hash = this.url.hashCode() * 31;
        return this.source.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "URLEvent(url=" + this.url + ", source=" + this.source + ")";
    }
}
