package sheets

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog

/**
 * A bottom sheet dialog that follows the window insets: its sheet behaviour's callbacks (W) hold the one
 * insets callback made for the latest insets.
 */
class InsetAwareSheetDialog(context: Context) : AppCompatDialog(context) {
    @JvmField
    var container: View? = null

    @JvmField
    var insetsCallback: SheetInsetsCallback? = null

    @JvmField
    val behavior = Behavior()

    /** The sheet behaviour's callbacks. */
    class Behavior {
        @JvmField
        val W: MutableList<SheetInsetsCallback?> = ArrayList()
    }
}
