package selection;

import tracking.ViewTracker;

/** Handles item selection in a list; viewTracker (may be null) tracks what is shown. */
public class SelectionHandler {
    public ViewTracker viewTracker;
}
