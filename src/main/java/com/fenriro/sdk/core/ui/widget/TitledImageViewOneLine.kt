package com.fenriro.sdk.core.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

/**
 * Extends [TitledImageView] and displays just one line for the label.
 * In case the description text exceeds the width it will be ellipsized.
 */
internal class TitledImageViewOneLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : TitledImageView(context, attrs, 0) {

    /**
     * Runs after the parent's init, so these settings override any marquee set from attributes.
     */
    init {
        binding.titledImageText.run {
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
        }
    }

}
