package availability;

import androidx.lifecycle.MutableLiveData;

import app.dialog.OneShot;

import kotlin.Unit;

/**
 * One-shot events telling the captions sheet that captions cannot be made yet (the editor is not
 * ready); the sheet observes them and each is handled once.
 */
public final class CaptionsAvailability extends MutableLiveData<OneShot<Unit>> {
}
