package sheet;

/**
 * Stand-in for the payment SDK's sheet host (the SDK is not part of this build): the coroutine
 * context its launches run in; the events and actions it is told of start nothing, so no payment
 * is ever made.
 */
public class CoroutineHost {
    /** The coroutine context the host's launches run in. */
    public Object scope;

    public void onEvent(String event) {
    }

    public void onAction(String action) {
    }
}
