/*
 * Dialog fragment that shows a message above a single clickable text. Callers set message,
 * buttonText and cancelableOnTouchOutside before the dialog and its view are created, because H0
 * and v0 read them only once and this code applies no later change.
 */
package app.dialog

import app.binding.ViewBindingFactory
import app.binding.rows.TitleItemBinding
import app.R
import app.editor.ViewClickListener
import app.session3.StateFactory
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.q_2
import camera.reset.ResetDialog
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5

public class DialogInfoAlertFragment : q_2(R.layout.dialog_text_item) {

    private val binding: TitleItemBinding by x5.b(this) { ViewBindingFactory(1, 24).invoke(this) as TitleItemBinding }

    /**
     * Empty by default, so the title shows nothing until a caller sets it.
     */
    public var message: String = ""

    public var positiveAction: Function0<Unit> = StateFactory(7) as () -> Unit
    public var negativeAction: Function0<Unit> = StateFactory(7) as () -> Unit

    public var buttonText: String = ""
    /**
     * When true, a touch outside the dialog cancels it; H0 reads it once.
     */
    public var cancelableOnTouchOutside: Boolean = true

    override fun H0(savedInstanceState: Bundle?): Dialog {

        val dialog: Dialog = ResetDialog(this, y0(), Q0, 2)

        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside)

        dialog.window?.let {


            // Color 0 is fully transparent, so only the layout's own background shows.
            it.setBackgroundDrawable(ColorDrawable(0))
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }

        R0 = false
        W0?.setCancelable(false)
        return dialog
    }

    public override fun v0(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The message goes to the title view and buttonText to the subtitle, which also gets the
        // click handler.
        with(binding) {
            titleText.text = message
            subtitleText.run {
                text = buttonText
                setOnClickListener(ViewClickListener(this@DialogInfoAlertFragment, 23))
            }
        }
    }
}
