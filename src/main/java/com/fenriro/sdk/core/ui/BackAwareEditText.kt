/*
 * Edit text that calls backListener when the back key is released, before the input method sees
 * the key; returning false leaves the event unconsumed, so normal back handling still runs.
 */
package com.fenriro.sdk.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import app.captions2.TextActionsCallback

internal class BackAwareEditText constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatEditText(context, attrs, android.R.attr.editTextStyle) {

    var backListener: TextActionsCallback? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            backListener?.invoke()
            return false
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
