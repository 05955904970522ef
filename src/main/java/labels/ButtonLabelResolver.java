package labels;

import android.content.Context;
import android.os.Parcelable;

/**
 * A text that is resolved against a context when it is shown (a button label, a title, an error
 * message), kept in saved state as a Parcelable.
 */
public interface ButtonLabelResolver extends Parcelable {
    /** The text, read from the context's resources where it is one. */
    String resolve(Context context);
}
