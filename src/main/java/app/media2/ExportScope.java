/*
 * Three export scope values, EFFECT, TRACK and ALL, with no behavior of their own.
 */
package app.media2;

public enum ExportScope {
  EFFECT,
  TRACK,
  ALL,
}
