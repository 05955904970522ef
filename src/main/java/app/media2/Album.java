/*
 * Immutable value for one gallery album: its source uri, title, item count, parent flag and an
 * optional ImportStatus, with value-based equality, hashing and a readable string form.
 */
package app.media2;

import android.net.Uri;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

/** Album row, data class used with Gallery module */
public final class Album {

  public final Uri sourceUri;

  public final String title;

  public final int itemsCount;

  public final boolean isParent;

  /**
   * May be null because the constructor does not check it, and hashCode counts a null status as 0.
   */
  public final ImportStatus validationResult;

  public Album(
      Uri sourceUri,
      String title,
      int itemsCount,
      boolean isParent,
      ImportStatus validationResult) {
    Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
    Intrinsics.checkNotNullParameter(title, "title");
    this.sourceUri = sourceUri;
    this.title = title;
    this.itemsCount = itemsCount;
    this.isParent = isParent;
    this.validationResult = validationResult;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Album)) {
      return false;
    }
    Album album = (Album) obj;
    // Compares fields in declaration order and stops at the first difference; validationResult is
    // an enum, so an identity comparison is enough.
    if (!Intrinsics.areEqual(this.sourceUri, album.sourceUri)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.title, album.title)) {
      return false;
    }
    if (this.itemsCount != album.itemsCount) {
      return false;
    }
    if (this.isParent != album.isParent) {
      return false;
    }
    return this.validationResult == album.validationResult;
  }

  @Override
  public int hashCode() {
    // Folds sourceUri, title, itemsCount and isParent with multiplier 31, then adds the status
    // hash last without another multiply.
    int combineHashString = AppUtils.combineHashString(this.sourceUri.hashCode() * 31, 31, this.title);
    int combineHashBoolean = HashUtils.combineHashBoolean(HashUtils.combineHashInt(this.itemsCount, combineHashString, 31), 31, this.isParent);
    ImportStatus status = this.validationResult;
    return combineHashBoolean + (status == null ? 0 : status.hashCode());
  }

  public String toString() {
    return "Album(sourceUri=" + this.sourceUri + ", title=" + this.title + ", itemsCount=" + this.itemsCount + ", isParent=" + this.isParent + ", validationResult=" + this.validationResult + ")";
  }
}
