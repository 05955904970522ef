package app.core2;

import androidx.lifecycle.ViewModel;

/** The base of the editor's session view models (draft effects, aspect settings, shared session data). */
public abstract class VerificationCache extends ViewModel {
}
