package com.fenriro.sdk.veui.ui.editor.v2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The V2 editor's area over the preview (EditorBinding.cropView). The editor hands it the handler
 * of its tools' items (onChanged, EditorV2Handler kind 4, which takes an ActionItem); nothing on
 * this view picks an item yet, so the handler is only held.
 */
class CropView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    var onChanged: ((Any?) -> Any?)? = null
}
