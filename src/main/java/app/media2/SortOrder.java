package app.media2;

/** Sort direction. */
public enum SortOrder {
  ASC,
  DESC,
  /**
   * NONE is a third value alongside the two directions, so callers must handle it separately.
   */
  NONE,
}
