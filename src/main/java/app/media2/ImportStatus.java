/*
 * Media check outcome; MediaStoreQuery treats only VALID_FILE as usable.
 */
package app.media2;

public enum ImportStatus {
  VALID_FILE,
  BROKEN_FILE,
  UNSUPPORTED_FORMAT,
  CAMERA,
}
