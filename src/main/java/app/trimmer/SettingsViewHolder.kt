/*
 * One view holder type serves six kinds of list row. The constructor that is called fixes a type
 * code and decides what binding holds, and bind switches on that code to cast the item and fill
 * the views. For codes 0 to 4 the constructor hands a dispatcher or callback and a container view
 * to F_2.g. bind then stores the item's model in the tag of that same view, replacing it on every
 * bind. Code 5 gets no handler in its constructor; its click listener is set inside bind.
 */
package app.trimmer

import com.fenriro.sdk.veui.R
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.garnerex.MultiTypeAdapter
import app.binding.items.ButtonsBinding
import app.binding.layouts.ItemTextBinding
import app.binding.rows.MultiLayoutBinding
import app.camera3.PipMode
import app.camera3.ResourcePair
import app.dialog.ItemViewHolder
import app.editor.ActionClickListener
import app.editor.effects.ThumbActionType
import app.editor.effects.InterestData
import app.effects.coroutine.ControlsAdapter
import app.media2.ColorItemValue
import callbacks.OptionsAdapter
import app.timeline.ViewActionDispatcher
import app.ui.callbacks.DispatchingCallback
import com.fenriro.sdk.core.ui.widget.BorderedImageView
import com.fenriro.sdk.core.ui.widget.TitledImageView
import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider
import com.fenriro.sdk.ve.data.EditorAspectSettings
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2

class SettingsViewHolder : ItemViewHolder {
    /**
     * 0 is aspect ratio, 1 is transition, 2 is thumb action, 3 is icon-and-label pair, 4 is PiP
     * mode, 5 is interest chip. bind treats any code not 0 to 4 as 5.
     */
    val type: Int
    /**
     * Typed Any because it holds a generated binding, the TitledImageView itself (type 3) or the
     * ControlsAdapter (type 5). bind casts it by type, so an item of the wrong class throws
     * ClassCastException.
     */
    val binding: Any

    constructor(target: OptionsAdapter, view: View) : super(view) {
        type = 3

        // For this row the whole item view is the TitledImageView, so the click handler and the
        // tag sit on the root.
        binding = view as TitledImageView
        F_2.g(ViewActionDispatcher(target, 4), binding as View)
    }

    constructor(target: TrackListAdapter, v: ItemTextBinding) : super(v.rootLayout) {
        type = 2

        binding = v
        F_2.g(target.onClick, v.rootLayout)
    }

    /**
     * Same binding class as type 4, but here the root and container are FrameLayouts.
     */
    constructor(target: MultiTypeAdapter, v: ButtonsBinding) : super(v.root as FrameLayout) {
        type = 0

        binding = v
        F_2.g(DispatchingCallback(kind = 10, target = target), v.container as FrameLayout)
    }

    /**
     * No click wiring here; bind attaches the listener, with the adapter kept in binding.
     */
    constructor(target: ControlsAdapter, v: View) : super(v) {
        type = 5

        binding = target
    }

    /**
     * b only tells this overload apart from the type 0 one, which has the same other parameter
     * types; the root and container here are LinearLayouts.
     */
    constructor(target: MultiTypeAdapter, v: ButtonsBinding, b: Byte) : super(v.root as LinearLayout) {
        type = 4

        binding = v
        F_2.g(ViewActionDispatcher(target, 5), v.container as LinearLayout)
    }

    /**
     * The item root is iconView, while clicks and the tag go on extraView.
     */
    constructor(target: MultiTypeAdapter, v: MultiLayoutBinding) : super(v.iconView as LinearLayout) {
        type = 1

        binding = v
        F_2.g(DispatchingCallback(kind = 11, target = target), v.extraView as LinearLayout)
    }

    override fun bind(value: Any?) {
        when (type) {
            0 -> {
                val value = value as ColorItemValue
                val binding = binding as ButtonsBinding

                // Any AspectSettings is accepted, but only EditorAspectSettings values get an icon
                // and a label. Others only update the border, the activated state and the tag.
                val a = value.value as AspectSettings
                with(binding.image as BorderedImageView) {
                    val activated = value.selected

                    setBorderActivated(activated)
                    isActivated = activated
                    if (a is EditorAspectSettings) {
                        // Subclasses not listed fall back to the literal drawable ID in the else
                        // branch.
                        val resId: Int = when (a) {
                            is EditorAspectSettings.Custom -> R.drawable.ve_ic_settings_custom
                            is EditorAspectSettings.Free -> R.drawable.ve_ic_settings_free
                            is EditorAspectSettings._1_1 -> R.drawable.ve_ic_settings_1x1
                            is EditorAspectSettings._3_4 -> R.drawable.ve_ic_settings_3x4
                            is EditorAspectSettings._4_3 -> R.drawable.ve_ic_settings_4x3
                            is EditorAspectSettings._4_5 -> R.drawable.ve_ic_settings_4x5
                            is EditorAspectSettings._9_16 -> R.drawable.ve_ic_settings_9x16
                            is EditorAspectSettings._16_9 -> R.drawable.ve_ic_settings_16x9
                            else -> 2131231176
                        }
                        setImageResource(resId)
                        (binding.label as TextView).text = itemView.context.getString(
                            when (a) {
                                is EditorAspectSettings.Free -> R.string.ve_settings_item_aspect_option_free
                                is EditorAspectSettings._1_1 -> R.string.ve_settings_item_aspect_option_1_1
                                is EditorAspectSettings._3_4 -> R.string.ve_settings_item_aspect_option_3_4
                                is EditorAspectSettings._4_3 -> R.string.ve_settings_item_aspect_option_4_3
                                is EditorAspectSettings._4_5 -> R.string.ve_settings_item_aspect_option_4_5
                                is EditorAspectSettings._9_16 -> R.string.ve_settings_item_aspect_option_9_16
                                is EditorAspectSettings._16_9 -> R.string.ve_settings_item_aspect_option_16_9
                                // Any EditorAspectSettings not matched by the branches above gets
                                // the "original" label.
                                EditorAspectSettings.Custom -> R.string.ve_settings_item_aspect_option_custom
                                else -> R.string.ve_settings_item_aspect_option_original
                            },
                        )
                    }
                }
                (binding.container as FrameLayout).tag = a
            }

            1 -> {
                val value = value as ColorItemValue
                val binding = binding as MultiLayoutBinding

                val a = value.value as TransitionEffectProvider
                val activated = value.selected
                (binding.secondaryView as FrameLayout).isActivated = activated
                (binding.primaryView as AppCompatImageView).setImageResource(a.thumbRes)
                with(binding.labelView as TextView) {
                    // A titleRes of 0 means no title: the label is hidden and setText is skipped,
                    // so the previous text stays but is not shown.
                    visibility = if (a.titleRes == 0) View.GONE else View.VISIBLE
                    isActivated = activated
                    if (a.titleRes != 0) {
                        setText(a.titleRes)
                    }
                }
                (binding.extraView as LinearLayout).tag = a
            }

            2 -> {
                val v = value as ColorItemValue
                val binding = binding as ItemTextBinding
                // Selection is shown on the whole row, not on a single child.
                itemView.isActivated = v.selected

                with(v.value as ThumbActionType) {
                    binding.iconImage.setImageResource(iconRes)
                    binding.labelText.text = itemView.context.getString(labelRes)
                }
                // The tag holds the ThumbActionType for this row, replaced on every bind.
                itemView.tag = v.value
            }

            3 -> {
                val v = value as ResourcePair
                val binding = binding as TitledImageView
                binding.setIconResource(v.iconRes)
                binding.setDescriptionText(binding.context.getString(v.labelRes))
                // The tag is the whole ResourcePair, set on the same view that F_2.g got in the
                // constructor.
                binding.tag = v
            }

            4 -> {
                val value = value as ColorItemValue
                val binding = binding as ButtonsBinding
                // The bound value must be a PipMode; it supplies both the icon and the title
                // resource.
                val constraint = value.value as PipMode
                val activated = value.selected

                (binding.image as BorderedImageView).setBorderActivated(activated)
                (binding.image as BorderedImageView).setImageResource(constraint.iconRes)
                (binding.label as TextView).isSelected = activated
                (binding.label as TextView).setText(constraint.titleRes)
                (binding.container as LinearLayout).tag = constraint
            }

            else -> {
                // Covers type 5 and any other code not handled above.
                val d = value as InterestData

                val v = itemView as AppCompatTextView
                val binding = binding as ControlsAdapter
                v.text = d.interest
                // Needs a left (start) compound drawable on the TextView; if there is none,
                // element 0 is null and this line throws. The tint is reapplied on every bind.
                v.compoundDrawables[0].colorFilter =
                    PorterDuffColorFilter(
                        itemView.context.getColor(R.color.text_light),
                        PorterDuff.Mode.SRC_ATOP,
                    )
                // A new listener replaces the previous one on every bind. It holds the adapter,
                // this holder and action code 14.
                v.setOnClickListener(ActionClickListener(binding, this@SettingsViewHolder, 14))
            }
        }
    }
}
