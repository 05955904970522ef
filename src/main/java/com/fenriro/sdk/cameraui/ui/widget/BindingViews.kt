package com.fenriro.sdk.cameraui.ui.widget

import android.view.View
import app.binding.rows.MultiLayoutBinding

/** The titled image's content: the layout that holds its icon and label (MultiLayoutBinding.iconView). */
internal val MultiLayoutBinding.content: View get() = iconView
