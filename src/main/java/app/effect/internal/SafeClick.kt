package app.effect.internal

import android.view.View
import app.core3.ClickThrottler

/** Runs action on clicks of this view that throttler lets through. */
fun View.onSafeClick(throttler: ClickThrottler, action: () -> Unit) {
    setOnClickListener {
        if (throttler.tryClick()) {
            action()
        }
    }
}
