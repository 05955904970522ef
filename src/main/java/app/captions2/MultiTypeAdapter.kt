/*
 * Binds one kind of captions editor row per adapter instance. The constructor's viewType, not the
 * per-position type RecyclerView passes, picks both the diff callback ListAdapter uses and the
 * layout and holder every row gets. onCreateViewHolder inflates that layout, checks its required
 * child views and wraps them in a binding for a color, text-style, font, checkable-caption or
 * action holder. The two-argument onBindViewHolder fills a row completely from its list item. The
 * payload overload either falls back to that full bind or, when the first payload is true,
 * refreshes only the selection or enabled state.
 */
package app.captions2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bindings.CaptionBinding
import app.binding.DialogBinding
import app.editor.ActionClickListener
import app.dialog.ActionItem
import app.dialog.BaseStyle
import app.dialog.RelativeViewHolder
import app.dialog.Style
import app.dialog.UnspecifiedStyle
import app.captions.ClickHandler
import common.Checkable as CheckableOption
import captionsdata.Caption
import app.dispatch2.DispatchingLambda
import app.gallery.model.TextOnVideoTypeface as FontOption
import app.gallery2.EditViewHolder
import app.gallery2.GalleryDiffCallback
import app.media2.ColorItemValue
import app.styles.FontViewHolder
import app.styles.TextStyleViewHolder
import app.ui.ItemDiffCallback
import app.common.view.AppUtils
import com.fenriro.sdk.core.ui.widget.ColorView
import com.fenriro.sdk.veui.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2

/**
 * Items are held as Any and cast by kind: ColorItemValue for kinds 0 to 2, Checkable for 3 and
 * ActionItem for any other kind. A list of the wrong shape for viewType fails with
 * ClassCastException at bind time.
 */
class MultiTypeAdapter(
    val viewType: Int,
    val items: Tl.k_2
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    // Each view type compares its items with its own diff callback
    when (viewType) {
        /**
         * Kind 0, and any kind outside 1 to 4, falls through to the else callback below.
         */
        1 -> ItemDiffCallback(15)
        2 -> ItemDiffCallback(16)
        3 -> GalleryDiffCallback(1)
        4 -> GalleryDiffCallback(4)
        else -> ItemDiffCallback(4)
    }
) {

    // The viewType parameter is ignored and this.viewType decides. getItemViewType is not
    // overridden here, so RecyclerView sees a single type for all rows.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val view = AppUtils.inflateView(parent, R.layout.item_captions_color, parent, false)
                val colorView: ColorView? = R5_2.c(R.id.multi_type_adapter_color_view, view) as ColorView?
                if (colorView == null) {
                    // A color row cannot work without its ColorView, so a null lookup fails at
                    // once. getResourceName puts the id's full package:type/name form in the
                    // message.
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.multi_type_adapter_color_view)
                    )
                }
                // The ColorView becomes effectView and the FrameLayout becomes root; applySize and
                // the bind code cast both back to those classes.
                ColorViewHolder(
                    this, DialogBinding(4, colorView, view as FrameLayout)
                )
            }

            1 -> {
                val view = AppUtils.inflateView(parent, R.layout.item_captions_image, parent, false)
                val imageView: ImageView? = R5_2.c(R.id.multi_type_adapter_image_view, view) as ImageView?
                if (imageView == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.multi_type_adapter_image_view)
                    )
                }
                TextStyleViewHolder(
                    this, DialogBinding(6, imageView, view as FrameLayout)
                )
            }

            2 -> {
                val view = AppUtils.inflateView(parent, R.layout.item_captions_marker, parent, false)
                // missingId starts at the first lookup's id and moves to the title's id only after
                // the marker is found. The exception therefore names whichever view was absent: no
                // marker reports marker, and a marker without a title reports captions_item_title.
                var missingId = R.id.marker
                val marker: View? = R5_2.c(R.id.marker, view) as View?
                if (marker != null) {
                    missingId = R.id.captions_item_title
                    val title: TextView? = R5_2.c(R.id.captions_item_title, view) as TextView?
                    if (title != null) {
                        // Success returns early, so the throw below is reached only when one of
                        // the two lookups gave null.
                        return FontViewHolder(
                            this, CaptionBinding(view as FrameLayout, marker, title, 13)
                        )
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            3 -> {
                val view = AppUtils.inflateView(parent, R.layout.item_captions_check, parent, false)
                // Same two-step pattern as the font row: the id reported tracks how far the
                // lookups got.
                var missingId = R.id.captions_check_box
                val box: CheckBox? = R5_2.c(R.id.captions_check_box, view) as CheckBox?
                if (box != null) {
                    missingId = R.id.captions_font_size_text
                    val title: TextView? = R5_2.c(R.id.captions_font_size_text, view) as TextView?
                    if (title != null) {
                        // This row's root is a ConstraintLayout, unlike the FrameLayout roots
                        // above, and the bind code casts root to match.
                        return EditViewHolder(
                            this, CaptionBinding(view as ConstraintLayout, box, title, 10)
                        )
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> RelativeViewHolder(
                this, CaptionBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
            )
        }
    }

    // Full bind: sets content, selection look and click handling. The payload overload calls this
    // whenever it has no narrower update to make.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val position = i
        when (viewType) {
            0 -> {
                val holder = holder as ColorViewHolder
                // currentList[position] reads the same list as getItem(position) does in the other
                // branches.
                val item = currentList[position] as ColorItemValue
                holder.binding.apply {
                    val colorView = effectView as ColorView
                    val container: View = root as FrameLayout
                    // item.value holds a color resource id. Casting to Number accepts any numeric
                    // type it was stored as, and toInt gives the id that getColor resolves against
                    // the row's context.
                    val color = container.context.getColor((item.value as Number).toInt())
                    colorView.shapeDrawable.setColor(color)
                    F_2.g(DispatchingLambda(holder.adapter, item, 2), container)
                    // Sizing runs last and is shared with the payload path, so a selection-only
                    // update leaves the same size a full bind would.
                    holder.applySize(item.selected)
                }
            }

            1 -> {
                val holder = holder as TextStyleViewHolder
                val item = getItem(
                    position
                ) as ColorItemValue
                holder.binding.apply {
                    // The UNSPECIFIED constant shows the no-style icon and a Style shows its own
                    // preview drawable. This when is a statement, so any other BaseStyle sets no
                    // image here.
                    when (val style = item.value as BaseStyle) {
                        UnspecifiedStyle.UNSPECIFIED -> (effectView as ImageView).setImageResource(
                            R.drawable.ic_text_style_no_style
                        )

                        is Style -> (effectView as ImageView).setImageResource(style.textStylePreview)
                    }
                    (root as FrameLayout).isActivated = item.selected
                    (root as FrameLayout).setOnClickListener(
                        ActionClickListener(
                            holder.adapter, item, 7
                        )
                    )
                }
            }

            2 -> {
                val holder = holder as FontViewHolder
                val item = getItem(
                    position
                ) as ColorItemValue
                holder.binding.apply {
                    (secondView as TextView).text = (item.value as FontOption).name
                    (secondView as TextView).isSelected = item.selected
                    // The marker is GONE rather than INVISIBLE on unselected rows, so it takes no
                    // space and only the selected font shows it.
                    firstView.visibility = if (item.selected) View.VISIBLE else View.GONE
                    (root as FrameLayout).setOnClickListener(
                        ActionClickListener(
                            holder.adapter, item, 8
                        )
                    )
                }
            }

            3 -> {
                val holder = holder as EditViewHolder
                val item = getItem(
                    position
                ) as CheckableOption<*>
                holder.binding.apply {
                    (secondView as TextView).apply {
                        // item.item is read as a Caption. Checked captions get the green text
                        // color and unchecked ones the white, and the CheckBox below mirrors the
                        // same isChecked flag.
                        text = (item.item as Caption).text
                        setTextColor(
                            if (item.isChecked) context.getColor(
                                R.color.isz_green_viridian
                            ) else context.getColor(
                                R.color.isz_white_white
                            )
                        )
                    }
                    (firstView as CheckBox).isChecked = item.isChecked
                    (root as ConstraintLayout).setOnClickListener(
                        ActionClickListener(
                            holder.editor, item, 15
                        )
                    )
                }
            }

            else -> {
                val holder = holder as RelativeViewHolder
                val item = getItem(
                    position
                ) as ActionItem
                holder.binding.apply {
                    // The enabled flag reaches only the icon. The icon drawable comes from
                    // item.id, while the title color comes from item.iconRes, which is read here
                    // as a color resource.
                    val enabled = item.isEnabled
                    (firstView as ImageView).isEnabled = enabled
                    (firstView as ImageView).setImageResource(item.id)
                    val title = secondView as TextView
                    title.setText(item.titleRes)
                    val container = root as RelativeLayout
                    title.setTextColor(
                        container.context.getColor(
                            item.iconRes
                        )
                    )
                    // Inside apply, this is the row's binding, so ClickHandler receives the
                    // binding, the holder's handler and the item together.
                    container.setOnClickListener(ClickHandler(this, holder.handler, item, 2))
                }
            }
        }
    }

    // An empty payload list means a full rebind. A first payload equal to true updates only the
    // state that selection or enabling changes, and any other payload leaves the row as it is.
    // Kinds without a branch here, including 3, go to super, which in RecyclerView.Adapter calls
    // the two-argument bind.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (viewType) {
            // Kind 4 rows are action rows built by the else branch of onCreateViewHolder, hence
            // the RelativeViewHolder cast.
            4 -> {
                val holder = holder as RelativeViewHolder
                if (payloads.isEmpty()) {
                    onBindViewHolder(
                        holder, position
                    )
                } else if (payloads[0] == true) {
                    // Only the icon's enabled flag is refreshed; the title, its color and the
                    // click handler keep their earlier bind.
                    val item = getItem(
                        position
                    ) as ActionItem
                    (holder.binding.firstView as ImageView).isEnabled = item.isEnabled
                }
            }

            0 -> {
                val holder = holder as ColorViewHolder

                if (payloads.isEmpty()) {
                    onBindViewHolder(
                        holder, position
                    )
                } else if (payloads[0] == true) {
                    // Example: a swatch that becomes selected, with payloads [true], only grows to
                    // styles_selected_item_size; its color and click handling stay as bound.
                    val item = getItem(
                        position
                    ) as ColorItemValue
                    holder.applySize(item.selected)
                }
            }

            1 -> {
                val holder = holder as TextStyleViewHolder
                if (payloads.isEmpty()) {
                    onBindViewHolder(
                        holder, position
                    )
                } else if (payloads[0] == true) {
                    // Only isActivated is reset; the style preview image is left untouched.
                    val item = getItem(
                        position
                    ) as ColorItemValue
                    (holder.binding.root as FrameLayout).isActivated = item.selected
                }
            }

            2 -> {
                val holder = holder as FontViewHolder
                if (payloads.isEmpty()) {
                    onBindViewHolder(
                        holder, position
                    )
                } else if (payloads[0] == true) {
                    val item = getItem(
                        position
                    ) as ColorItemValue
                    // Repeats the full bind's two selection effects for font rows without
                    // re-setting the name or the click listener.
                    holder.binding.apply {
                        (secondView as TextView).isSelected = item.selected
                        firstView.visibility = if (item.selected) View.VISIBLE else View.GONE
                    }
                }
            }

            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }
}
