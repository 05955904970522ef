package app.captions2

import android.widget.TextView
import app.R
import app.binding.ButtonsBinding
import bindings.ButtonsBinding as IncludedButtonsBinding

// The header row of the editor sheets (a cancel action, the title and an apply action), bound as
// a whole from its included layout; its views are found in it by id under the names the sheets
// read them by.

/** The header's title. */
val ButtonsBinding.title: TextView get() = root.requireViewById<TextView>(R.id.title_text)

/** The action at the header's start: cancel. */
val ButtonsBinding.startAction: TextView get() = root.requireViewById<TextView>(R.id.btn_cancel)
val ButtonsBinding.cancelButton: TextView get() = startAction

/** The action at the header's end: apply. */
val ButtonsBinding.endAction: TextView get() = root.requireViewById<TextView>(R.id.apply_button)
val ButtonsBinding.applyButton: TextView get() = endAction

/** The header's title. */
val IncludedButtonsBinding.title: TextView get() = root.requireViewById<TextView>(R.id.title_text)
val IncludedButtonsBinding.titleText: TextView get() = title

/** The action at the header's start: cancel. */
val IncludedButtonsBinding.startAction: TextView get() = root.requireViewById<TextView>(R.id.btn_cancel)
val IncludedButtonsBinding.cancelButton: TextView get() = startAction

/** The action at the header's end: apply. */
val IncludedButtonsBinding.endAction: TextView get() = root.requireViewById<TextView>(R.id.apply_button)
val IncludedButtonsBinding.applyButton: TextView get() = endAction
val IncludedButtonsBinding.positiveButton: TextView get() = applyButton

/** The adjust-audio header: its apply action, its title and its cancel action. */
val ButtonsBinding.primaryView: TextView get() = endAction
val ButtonsBinding.secondaryView: TextView get() = title
val ButtonsBinding.tertiaryView: TextView get() = startAction
