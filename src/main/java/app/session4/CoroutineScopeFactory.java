package app.session4;

/**
 * The verification state while the app key is being verified; only then can a pre-service cancel
 * stop the verification.
 */
public final class CoroutineScopeFactory {
    public static final CoroutineScopeFactory INSTANCE = new CoroutineScopeFactory();
}
