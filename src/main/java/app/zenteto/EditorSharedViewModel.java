package app.zenteto;

import androidx.lifecycle.ViewModel;

/**
 * State shared by the editor's dialogs across the host activity; the volume dialog holds it (by
 * activityViewModels) and reads nothing from it yet.
 */
public final class EditorSharedViewModel extends ViewModel {
}
