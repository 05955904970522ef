package app.session2;

/** A session is uploading (CallbackDispatcher kind 3). */
public final class SessionUploading {
    public static final SessionUploading INSTANCE = new SessionUploading();

    private SessionUploading() {
    }

    @Override
    public String toString() {
        return "SessionUploading";
    }
}
