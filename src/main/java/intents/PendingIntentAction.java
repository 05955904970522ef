package intents;

import android.os.Parcelable;

/** An action carried out by sending a pending intent, kept in saved state. */
public interface PendingIntentAction extends Parcelable {
}
