package quiz;

/**
 * Makes the list of items a player is given (app.media.core.AbstractDelegate.setMediaItems).
 */
public final class CryptoKey {
    private CryptoKey() {
    }

    public static QuizAnswer of(Object item) {
        return QuizAnswer.ofItems(item);
    }
}
