package callbacks;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;

/** Sets the font-load state to true once the emoji font has loaded. */
public final class LoadStateCallback extends EmojiCompat.InitCallback {
    private final MutableState state;
    private final Object owner;

    public LoadStateCallback(MutableState state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }
}
