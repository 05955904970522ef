package app.bridge3;

import android.os.Parcelable;

/**
 * The row style of the embedded payment element, kept parcelled in EmbeddedStyle; ui.StatusContent
 * lays a row out by its kind (CompactStatus, InlineStatus or another).
 */
public abstract class GarneRexViewModel extends liststyle.ListItemStyle implements Parcelable {
}
