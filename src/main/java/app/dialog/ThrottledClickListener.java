/*
 * Click listener that forwards a click to its action only when enough time has passed since the
 * last forwarded click.
 */
package app.dialog;

import android.os.SystemClock;
import android.view.View;

import animation.ValueForwarder;

public final class ThrottledClickListener implements View.OnClickListener {
    public final ValueForwarder action;
    public final int intervalMillis;
    public long lastClickTime;

    public ThrottledClickListener(int i, ValueForwarder valueForwarder) {
        this.intervalMillis = i;
        this.action = valueForwarder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Clicks arriving within intervalMillis of the last accepted one are ignored
        if (SystemClock.elapsedRealtime() - this.lastClickTime >= this.intervalMillis) {
            this.lastClickTime = SystemClock.elapsedRealtime();
            this.action.invoke(v);
        }
    }
}
