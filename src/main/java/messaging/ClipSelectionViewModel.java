package messaging;

import android.os.Handler;

/**
 * The playback thread's handler as the player holds it: messages are obtained from target and sent
 * through a MessageBuilder.
 */
public final class ClipSelectionViewModel {
    public final Handler target;

    public ClipSelectionViewModel(Handler target) {
        this.target = target;
    }

    public static MessageBuilder newMessage() {
        return new MessageBuilder();
    }
}
