package app.dispatch2;

/**
 * A dependency between a work spec and one of its prerequisites.
 */
public final class Dependency {
  public final String workSpecId;
  public final String prerequisiteId;

  /**
   * One edge: workSpecId waits on prerequisiteId.
   */
  public Dependency(String workSpecId, String prerequisiteId) {
    this.workSpecId = workSpecId;
    this.prerequisiteId = prerequisiteId;
  }
}
