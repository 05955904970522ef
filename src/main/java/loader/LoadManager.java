package loader;

import androidx.emoji2.text.EmojiCompat;

/** The emoji font loader (EmojiCompat): its load state (1 once loaded) and its init callbacks. */
public final class LoadManager {
    private final EmojiCompat emojiCompat;

    private LoadManager(EmojiCompat emojiCompat) {
        this.emojiCompat = emojiCompat;
    }

    public static LoadManager getInstance() {
        return new LoadManager(EmojiCompat.get());
    }

    public int getLoadState() {
        return emojiCompat.getLoadState();
    }

    public void registerCallback(EmojiCompat.InitCallback callback) {
        emojiCompat.registerInitCallback(callback);
    }
}
