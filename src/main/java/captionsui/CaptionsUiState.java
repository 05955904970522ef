package captionsui;

import captionstyle.PlayerEvent;

/** A ui state of the captions sheet (idle, loading, editing captions, styling them). */
public interface CaptionsUiState extends PlayerEvent {
}
