package app.session4;

/**
 * Shared marker instances. SessionController's Context constructor keeps c and the upload
 * service's message queue (MediaHolder kind 18) keeps k; neither reads anything from them.
 */
public final class SharedMarker {
    public static final SharedMarker c = new SharedMarker();
    public static final SharedMarker k = new SharedMarker();

    private SharedMarker() {
    }
}
