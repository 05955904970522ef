package webbridge;

/**
 * Answers a script's prompt through the bridge: the host's answer confirms the prompt, no answer
 * cancels it, and a failed call is reported (DispatchingLambda kind 26).
 */
public final class PromptHandler {
    public final WebBridge bridge;

    public PromptHandler(WebBridge bridge) {
        this.bridge = bridge;
    }
}
