package app.editor.koin;

import android.os.Parcelable;

/** The Link sign-up input kept with a new card saved to Link. */
public interface LifecycleObserverHolder extends Parcelable {
}
