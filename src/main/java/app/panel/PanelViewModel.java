package app.panel;

import androidx.lifecycle.O_2;

/** The view model of a PanelFragment: the panel's open/closed events (one-shot) and a reset. */
public interface PanelViewModel {
    /** Holds OneShot(PanelOpened) or OneShot(PanelClosed). */
    O_2 getPanelEvent();

    void reset();
}
