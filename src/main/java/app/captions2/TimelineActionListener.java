package app.captions2;

/** Implemented by the editor fragment (EditorV2Fragment); no caller uses a member of it. */
public interface TimelineActionListener {}
