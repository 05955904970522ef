/*
 * Receives volume, progress, seek and tracking changes, each flagged by whether the user made it.
 */
package app.zenteto;

public interface EditorCallbacks {
	void onProgressChanged(int volume, int progress, boolean fromUser);

	void onSeekTo(int position, boolean fromUser);

	void onTrackingChanged(boolean tracking);

	void onVolumeChanged(Integer soundVolume, boolean fromUser);
}
