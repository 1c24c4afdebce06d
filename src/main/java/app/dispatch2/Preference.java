/*
 * Value object pairing a string key with a nullable Long; equals and hashCode both use the two
 * fields, so two preferences match only when key and value both match, and two null values count
 * as equal.
 */
package app.dispatch2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A stored preference: a key with an optional long value.
 */
public final class Preference {
  public final String key;
  public final Long value;

  public Preference(String key, Long value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Preference)) {
      return false;
    }
    Preference other = (Preference) o;
    if (!Intrinsics.areEqual(key, other.key)) {
      return false;
    }
    if (!Intrinsics.areEqual(value, other.value)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // For key "a" with a null value the hash is 97 * 31 + 0 = 3007; a non-null value adds its Long
    // hash instead of 0.
    int result = key.hashCode() * 31;
    Long value = this.value;
    return result + (value == null ? 0 : value.hashCode());
  }

  @Override
  public final String toString() {
    return "Preference(key=" + key + ", value=" + value + ")";
  }
}
