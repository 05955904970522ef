package label;

import android.os.Parcelable;

/**
 * A text that is resolved against a context when it is shown (a button label, a title, an error
 * message), kept in saved state as a Parcelable.
 */
public interface ButtonLabelResolver extends labels.ButtonLabelResolver, Parcelable {
}
