package app.payment2;

import android.os.Parcelable;

/**
 * A parcelable marker telling where a form field's value goes (see FormFieldKeys.destination);
 * OptionSource is one.
 */
public interface ParcelableMarker extends Parcelable {
}
