/*
 * Horizontal row of items whose selection is marked by tag rather than by position.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children

internal class ItemPickerView : LinearLayout {

    companion object {
        const val INITIAL_VALUE = 0
    }

    var selectionListener: ((View, Int) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        orientation = HORIZONTAL
        // A press selects the item under it (ViewTouchHandler kind 6).
        setOnTouchListener(app.captions2.ViewTouchHandler(this, 6))
    }

    /**
     * Compares with ==, so a null tag selects every untagged child and a tag that no child has
     * clears every selection.
     */
    fun selectByTag(tag: Any?) {
        children.forEach { child ->
            child.isSelected = child.tag == tag
        }
    }
}
