/*
 * Three preview placements with the fixed ids 0, 1 and 2, read through getId(). The static entries
 * field is built from values().
 */
package app.editor2;

import app.core2.EnumEntriesBuilder;

public enum PreviewPlacement {
  ON_PREVIEW(0),
  BELOW_PREVIEW(1),
  NONE(2);
  public static final PreviewPlacementCompanion Companion = new PreviewPlacementCompanion();
  private final int id;

    private PreviewPlacement(int id) {
        this.id = id;
    }
  public final int getId(){
      return this.id;
  }
  private static final Ml.a_2 entries = EnumEntriesBuilder.a(values());
}
