/*
 * Names the editing actions: music, voice recording start and stop, and video volume.
 */
package app.zenteto;

public enum MusicEditAction {
    EDIT_MUSIC,
    START_VOICE_RECORDING,
    STOP_VOICE_RECORDING,
    EDIT_VIDEO_VOLUME
}
