/*
 * Immutable editor action that carries one start position in milliseconds. Two instances are
 * equal, and hash alike, exactly when their start positions match.
 */
package app.captions2;

public final class AddVisualAction extends EditorAction {

  public final long startPositionMs;

  public AddVisualAction(long startPositionMs) {
    this.startPositionMs = startPositionMs;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AddVisualAction)) {
      return false;
    }
    AddVisualAction that = (AddVisualAction)other;

    return this.startPositionMs == that.startPositionMs;
  }

  @Override
  public int hashCode() {
    // Long.hashCode folds the high and low 32 bits together, so equal start positions always give
    // equal hashes.
    return Long.hashCode(this.startPositionMs);
  }

  @Override
  public String toString() {
    return "AddVisual(startPositionMs = " + this.startPositionMs + ")";
  }
}
