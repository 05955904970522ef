package app.dispatch6;

import app.audio.AudioFocusManager;

/**
 * Adds no members of its own beyond those of AudioFocusManager.
 */
public interface EditorSession extends AudioFocusManager {
}
