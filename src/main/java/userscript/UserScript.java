/*
 * Immutable record of one user script: its identity, version, raw and runnable source, rules, run
 * timing and enabled flag. Instances are compared and hashed field by field.
 * RuleConverter.toRBScript reads every field to build an RBScript and iterates rules as Rule
 * objects.
 */
package userscript;

import app.dispatch.ModifierScope;

import com.google.android.gms.internal.ads.wH;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserScript {
    public final String id;
    public final String name;
    public final String version;
    /**
     * Held as Object but set from the constructor's List; equals and hashCode call methods on it
     * directly, so it must not be null.
     */
    public final Object rules;
    public final String raw;
    public final String js;
    public final RunAtValue runAt;
    public final boolean enabled;

    /**
     * Only id, name, version, raw and js are null-checked; rules and runAt are stored exactly as
     * given.
     */
    public UserScript(String id, String name, String version, List rules, String raw, String js, RunAtValue runAt, boolean enabled) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(raw, "raw");
        Intrinsics.checkNotNullParameter(js, "js");
        this.id = id;
        this.name = name;
        this.version = version;
        this.rules = rules;
        this.raw = raw;
        this.js = js;
        this.runAt = runAt;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserScript)) {
            return false;
        }
        UserScript other = (UserScript) o;
        // All eight fields must agree; runAt is compared with ==, so both must hold the same
        // instance, while rules is compared with its own equals.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.version, other.version) && this.rules.equals(other.rules) && Intrinsics.areEqual(this.raw, other.raw) && Intrinsics.areEqual(this.js, other.js) && this.runAt == other.runAt && this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step, so equal
        // scripts give equal hashes.
        int hash = this.id.hashCode() * 31;
        int hash1 = ModifierScope.combineHash(this.name, hash, 31);
        int hash2 = ModifierScope.combineHash(this.version, hash1, 31);
        int hash3 = (this.rules.hashCode() + hash2) * 31;
        int hash4 = ModifierScope.combineHash(this.raw, hash3, 31);
        int hash5 = ModifierScope.combineHash(this.js, hash4, 31);
        int hash6 = (this.runAt.hashCode() + hash5) * 31;
        return Boolean.hashCode(this.enabled) + hash6;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UserScript(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", rules=");
        builder.append(this.rules);
        builder.append(", raw=");
        wH.v(builder, this.raw, ", js=", this.js, ", runAt=");
        return builder.append(this.runAt).append(", enabled=").append(this.enabled).append(")").toString();
    }
}
