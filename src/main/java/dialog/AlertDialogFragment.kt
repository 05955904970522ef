/*
 * A fragment that shows an alert built from AlertDialogParams: a title with an optional icon above
 * it, an optional description, and either a positive and negative button pair or a single centered
 * positive button. The params are fetched once, on first use, through TaskDispatcher(this, 24). H0
 * builds the Dialog and applies the cancel flags and a transparent, title-less window. t0 sizes
 * the window width as a percentage of the screen. v0 fills the bound views and wires the click
 * listeners to the callback fields, reading those fields at that moment, so callers must set them
 * before v0 runs.
 */
package dialog

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.q_2
import app.action.TaskDispatcher
import app.editor.ActionClickListener
import camera.reset.ResetDialog
import com.fenriro.sdk.core.ui.R
import com.fenriro.sdk.core.ui.databinding.FragmentDialogAlertBinding
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5

class AlertDialogFragment : q_2(R.layout.fragment_dialog_alert) {

    @JvmField var primaryAction: () -> Unit = {}
    @JvmField var secondaryAction: () -> Unit = {}
    @JvmField var dismissAction: () -> Unit = {}

    private val binding: FragmentDialogAlertBinding by x5.b(this, FragmentDialogAlertBinding::bind)

    /**
     * The lazy is unsynchronized, so first access must come from one thread. The cast throws if
     * the dispatcher returns anything other than AlertDialogParams.
     */
    private val alertArgs: AlertDialogParams by lazy(LazyThreadSafetyMode.NONE) {
        TaskDispatcher(this, 24).invoke() as AlertDialogParams
    }

    override fun H0(savedInstanceState: Bundle?): Dialog =
        ResetDialog(this, y0(), Q0, 3).apply {
            // Both cancel flags come straight from the params on every build of the dialog.
            setCancelable(alertArgs.isCancelable)
            setCanceledOnTouchOutside(alertArgs.isCanceledOnTouchOutside)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The window feature must be requested before any content is added to the window,
                // otherwise Android throws.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }

    override fun t0() {
        super.t0()
        // Dialog width is a percentage of the screen width
        val widthFraction = alertArgs.screenWidthPercent.toFloat() / 100
        // Resources.getSystem() gives the full display metrics, not this window's. For example,
        // screenWidthPercent 80 on a 1080 px wide display gives 0.8 * 1080 = 864 px; the float
        // division keeps 80 / 100 from becoming 0.
        val width = Resources.getSystem().displayMetrics.widthPixels * widthFraction
        // If no dialog exists yet, the chain stops at null and no size is applied.
        W0?.window?.setLayout(
            width.toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun v0(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        val args = alertArgs
        val titleData = args.titleData
        val negativeButtonText = args.negativeButtonText
        val positiveButtonText = args.positiveButtonText
        val description = args.description

        // Setting title text view data
        titleData.also {
            title.text = it.title
            // An icon id of 0 means no icon. Otherwise the drawable goes in the top slot, above
            // the title text.
            if (it.iconResId != 0) {
                title.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    A0().getDrawable(it.iconResId),
                    null,
                    null
                )
            }
        }

        // Setting description text view data
        descriptionTextView.apply {
            // GONE rather than INVISIBLE, so an empty description takes no space in the layout.
            visibility = if (description.isNotEmpty()) View.VISIBLE else View.GONE
            text = description
        }

        positiveButton.apply {
            text = positiveButtonText
            setOnClickListener(ActionClickListener(this@AlertDialogFragment, primaryAction, 17))
        }


        // With no negative text (null or empty), both side buttons are hidden and the centered
        // button shows the positive text and runs the same primaryAction.
        if (negativeButtonText.isNullOrEmpty()) {
            negativeButton.visibility = View.GONE
            positiveButton.visibility = View.GONE
            centerPositiveButton.apply {
                visibility = View.VISIBLE
                text = positiveButtonText
                setOnClickListener(ActionClickListener(this@AlertDialogFragment, primaryAction, 17))
            }
        } else {
            // With negative text present, the negative button runs secondaryAction and the
            // side-by-side layout stays.
            negativeButton.apply {
                text = negativeButtonText
                setOnClickListener(ActionClickListener(this@AlertDialogFragment, secondaryAction, 17))
            }
        }

    }

    companion object
}
