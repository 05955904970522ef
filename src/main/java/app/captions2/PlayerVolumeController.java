package app.captions2;

/**
 * The host of a VideoDragDropSheet (its parent fragment or the activity). It has no members: the
 * sheet's panel toggles cast the host to EditorV2Fragment.
 */
public interface PlayerVolumeController {}
