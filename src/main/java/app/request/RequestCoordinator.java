/*
 * Contract through which child requests report success or failure and ask a parent for permission
 * to set images or send notifications.
 */
package app.request;

public interface RequestCoordinator {
    boolean isAnyResourceSet();
    void onRequestFailed(Request request);
    boolean canSetImage(Request request);

    void onRequestSucceeded(Request request);
    RequestCoordinator getRoot();
    boolean canNotifyStatusChanged(Request request);
    boolean canNotifyCleared(Request request);
}
