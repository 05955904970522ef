package sheets

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import insets.InsetsSnapshot

/**
 * Keeps a bottom sheet's content clear of the status bar: when the sheet reaches the top of the window its
 * container gets the status bar's height as top padding, and loses it again below.
 */
class SheetInsetsCallback(private val container: View?, private val insets: InsetsSnapshot) :
    BottomSheetBehavior.BottomSheetCallback() {
    private var window: Window? = null
    private val initialTopPadding = container?.paddingTop ?: 0

    fun attachWindow(window: Window?) {
        this.window = window
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        applyTop(bottomSheet)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        applyTop(bottomSheet)
    }

    private fun applyTop(bottomSheet: View) {
        val view = container ?: return
        val statusBar = insets.insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val top = if (bottomSheet.top < statusBar) statusBar - bottomSheet.top else 0
        view.setPadding(view.paddingLeft, initialTopPadding + top, view.paddingRight, view.paddingBottom)
    }
}
