package app.core3;

import app.payment.PaymentStateEvent;

/**
 * Playback callbacks for events, position changes and completion.
 */
public interface MediaPlayerListener {
    public abstract void onEvent(PaymentStateEvent event);

    public abstract void onPositionChanged(long position);

    public abstract void onFinished();
}
