package app.core.click

import android.view.View
import app.core3.ClickThrottler

/**
 * Runs action on clicks of view that throttler lets through. The action is a click listener, a
 * function of the clicked view or a function of nothing.
 */
fun bindThrottledClick(view: View, throttler: ClickThrottler, action: Any) {
    view.setOnClickListener { clicked ->
        if (throttler.tryClick()) {
            @Suppress("UNCHECKED_CAST")
            when (action) {
                is View.OnClickListener -> action.onClick(clicked)
                is Function1<*, *> -> (action as (View) -> Any?)(clicked)
                is Function0<*> -> action()
                else -> throw IllegalArgumentException("Not a click action: $action")
            }
        }
    }
}
