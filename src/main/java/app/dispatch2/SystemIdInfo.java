/*
 * Immutable value linking a work spec id and a generation to a system id; equals compares all
 * three fields, hashCode folds them in the same order, and toString prints them by name.
 */
package app.dispatch2;

import com.google.android.gms.internal.ads.wH;

import kotlin.jvm.internal.Intrinsics;

/**
 * Links one generation of a work spec to a system id.
 */
public final class SystemIdInfo {
  public final String workSpecId;
  public final int generation;
  public final int systemId;

  public SystemIdInfo(String workSpecId, int generation, int systemId) {
    this.workSpecId = workSpecId;
    this.generation = generation;
    this.systemId = systemId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SystemIdInfo)) {
      return false;
    }
    SystemIdInfo other = (SystemIdInfo) o;
    if (!Intrinsics.areEqual(workSpecId, other.workSpecId)) {
      return false;
    }
    if (generation != other.generation) {
      return false;
    }
    return systemId == other.systemId;
  }

  @Override
  public final int hashCode() {
    int result = workSpecId.hashCode() * 31;
    // The systemId hash is added last, to the result of wH.y for the generation and the id hash
    // times 31.
    int combined = wH.y(generation, result, 31);
    return Integer.hashCode(systemId) + combined;
  }

  @Override
  public final String toString() {
    return wH.n(new StringBuilder("SystemIdInfo(workSpecId=").append(workSpecId).append(", generation=").append(generation)
        .append(", systemId="), systemId, ')');
  }
}
