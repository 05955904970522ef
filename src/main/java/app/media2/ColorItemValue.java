/*
 * Immutable pair of a data object and a checked flag, mirrored into alias fields, with a
 * mask-driven copy and equality on the pair only.
 */
package app.media2;

import editor.model.ThumbItem;
import kotlin.jvm.internal.Intrinsics;

/** data class */
public final class ColorItemValue {

  public final Object data;
  public final boolean checked;
  /** The same data and flag under the names other callers read them by. */
  public final Object value;
  public final boolean selected;
  public final boolean enabled;
  public final boolean active;


  public ColorItemValue(Object data, boolean checked) {
    this.data = data;
    this.checked = checked;
    this.value = data;
    this.selected = checked;
    this.enabled = checked;
    this.active = checked;
  }

  /**
   * Bit 1 of mask keeps the source data, otherwise thumbItem is used; bit 2 keeps the source flag,
   * otherwise checked is used. Mask 3 gives an equal copy, and mask 0 gives (thumbItem, checked).
   */
  public static ColorItemValue copy(ColorItemValue checkableData, ThumbItem thumbItem, boolean checked, int mask) {
    Object obj = (mask & 1) != 0 ? checkableData.data : thumbItem;
    boolean newChecked = (mask & 2) != 0 ? checkableData.checked : checked;
    // Dereferences the source so a null source fails even when the mask reads none of its fields.
    checkableData.getClass();
    return new ColorItemValue(obj, newChecked);
  }

  /** copy under its compiled name; the same mask rules. */
  public static ColorItemValue copy$default(ColorItemValue checkableData, ThumbItem thumbItem, boolean checked, int mask) {
    return copy(checkableData, thumbItem, checked, mask);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ColorItemValue)) {
      return false;
    }
    ColorItemValue checkableData = (ColorItemValue) obj;
    return Intrinsics.areEqual(this.data, checkableData.data) && this.checked == checkableData.checked;
  }

  public int hashCode() {
    Object obj = this.data;
    // Null data hashes as 0, so (null, true) gives 0 * 31 + 1231 = 1231.
    return Boolean.hashCode(this.checked) + ((obj == null ? 0 : obj.hashCode()) * 31);
  }

  public String toString() {
    return "CheckableData(data=" + this.data + ", checked=" + this.checked + ")";
  }
}
