package app.session4;

/**
 * Why a session is cancelled, with the code stored for it and sent to the backend.
 */
public enum AnimationStartListener {
    API_CALL(1),
    DATA_FILTER(2),
    ALREADY_IN_BACKGROUND(3),
    TECH_FAULT(4);

    public final int code;

    AnimationStartListener(int code) {
        this.code = code;
    }

    /** The reason stored under code, or null for an unknown code. */
    public static AnimationStartListener fromCode(int code) {
        for (AnimationStartListener reason : values()) {
            if (reason.code == code) {
                return reason;
            }
        }
        return null;
    }
}
