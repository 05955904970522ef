/*
 * Outcomes of PermissionsHelper.validate; only ACCEPTABLE marks a usable track.
 */
package app.media2;

public enum PlaybackResult {
  BROKEN_FILE,
  WRONG_PATH,
  NETWORK_URL,
  UNSUPPORTED_FORMAT,
  MIN_DURATION,
  ACCEPTABLE,
}
