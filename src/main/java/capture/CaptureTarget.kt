package capture

import android.view.View

/** A view whose nodes are collected for a capture. */
class CaptureTarget(val view: View)
