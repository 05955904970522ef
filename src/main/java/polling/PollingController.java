package polling;

import app.component.ComponentContext;

/** Polls a payment's status: pollingState gives where polling stands; refresh asks for a poll now. */
public interface PollingController {
    ComponentContext.StateSource getPollingState();

    void refresh(boolean force);
}
