package suppliers;

import android.os.Looper;

import app.media.core.AbstractDelegate;

import handlers.MessageHandler;

import kotlin.jvm.functions.Function0;

/**
 * Makes, on first use, a value for the delegate it was given; kind 2: the handler on the main
 * looper that the delegate's sendMessage2 posts to.
 */
public final class DelegateSupplier implements Function0 {
    public final AbstractDelegate owner;
    public final int kind;

    public DelegateSupplier(AbstractDelegate owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return new MessageHandler(Looper.getMainLooper());
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
