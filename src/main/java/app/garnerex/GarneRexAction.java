package app.garnerex;

import android.os.Parcelable;

/**
 * An action of the music browser (open a category or tracks, go back, reload, show an error...),
 * kept on the browser's action stack and passed to its screens as an argument.
 */
public interface GarneRexAction extends Parcelable {
}
