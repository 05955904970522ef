package drafts;

import androidx.fragment.app.z_2;

/**
 * A fragment of the editor screens; app.core.ProviderLambda hands it on as itself or supplies its
 * activity (y0, requireActivity). While it is resumed, SuspendLambda collects its view model's
 * uiEvents and CollectorLambda hands each event to onUiEvent.
 */
public abstract class EditorFragment extends z_2 {

    public abstract EditorUiModel getViewModel();

    /** Handles one event of the view model's uiEvents. */
    public abstract void onUiEvent(Object event);
}
