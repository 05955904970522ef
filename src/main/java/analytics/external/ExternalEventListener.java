/*
 * Callback that receives each ExternalEvent sent to a listener.
 */
package analytics.external;

public interface ExternalEventListener {
    void onEvent(ExternalEvent event);
}
