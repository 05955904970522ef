package app.session4;

/**
 * Shared marker instances. SessionController's Context constructor keeps c and the upload
 * service's message queue (MediaHolder kind 18) keeps k; neither reads anything from them.
 */
public final class Y_2 {
    public static final Y_2 c = new Y_2();
    public static final Y_2 k = new Y_2();

    private Y_2() {
    }
}
