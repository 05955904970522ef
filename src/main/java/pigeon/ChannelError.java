package pigeon;

import flutter.camerax.AnimationDuration;

/** An error to send back to the Dart side as it is: code, message and details. */
public class ChannelError extends AnimationDuration {
    public ChannelError(String code, String message, String details) {
        super(code, message, details);
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
