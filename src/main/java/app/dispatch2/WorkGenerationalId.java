/*
 * Immutable key of a work spec id and a generation number; two instances are equal when both
 * fields match, and the hash adds the generation to the scaled id hash, so one id at different
 * generations hashes differently.
 */
package app.dispatch2;

import com.google.android.gms.internal.ads.wH;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identifies a work spec together with one of its generations.
 */
public final class WorkGenerationalId {
  public final String workSpecId;
  public final int generation;

  public WorkGenerationalId(String workSpecId, int generation) {
    this.workSpecId = workSpecId;
    this.generation = generation;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WorkGenerationalId)) {
      return false;
    }
    WorkGenerationalId other = (WorkGenerationalId) o;
    if (!Intrinsics.areEqual(workSpecId, other.workSpecId)) {
      return false;
    }
    return generation == other.generation;
  }

  @Override
  public final int hashCode() {
    int result = workSpecId.hashCode() * 31;
    // Example: id "a" at generation 2 gives 97 * 31 + 2 = 3009.
    return Integer.hashCode(generation) + result;
  }

  @Override
  public final String toString() {
    return wH.n(new StringBuilder("WorkGenerationalId(workSpecId=").append(workSpecId).append(", generation="), generation, ')');
  }
}
