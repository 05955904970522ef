package analytics;

/**
 * Stand-in for the payment sheet's analytics reporter (the payment SDK is not part of this build):
 * it holds what events are made with and sends nothing.
 */
public class EventReporter {
    public Object config;
    public Object flowType;
    public Object linkState;

    public void report(ScreenEvent event) {
    }
}
