package app.panel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

/**
 * A screen with a side panel, as BackPressCallback's default branch reads it: back closes an open
 * panel (PanelClosed posted to its view model's panelEvent), otherwise it resets the view model and
 * hands the press on to the activity. A Fragment supplies getActivity.
 */
public interface PanelFragment {
    PanelViewModel viewModel();

    /** The observer of panelEvent, taken off again once the panel is closed. */
    Observer getPanelObserver();

    FragmentActivity getActivity();
}
