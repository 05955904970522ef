package flutter.camerax;

/** An error to send back to the Dart side as it is: its code, message and details. */
public class AnimationDuration extends RuntimeException {
    public final String code;
    public final Object details;

    public AnimationDuration(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
