package com.fenriro.sdk.cameraui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import template.editor.ComponentAdapter

internal class ItemPickerView : LinearLayout {

    companion object {
        const val INITIAL_VALUE = 0
    }

    var selectionListener: ComponentAdapter? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        orientation = HORIZONTAL
        setOnTouchListener { _, _ ->
            true
        }
    }

    fun selectByTag(tag: Any?) {
        children.forEach { child ->
            child.isSelected = child.tag == tag
        }
    }
}
