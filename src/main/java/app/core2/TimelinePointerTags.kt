@file:JvmName("TimelinePointerTags")

package app.core2

import android.view.View
import app.timeline.TimelinePointer
import com.fenriro.sdk.veui.R

/** Which part of a timeline item (left or right handle, or the effect body) a view is, kept as a view tag. */
fun View.getTagHolder(): TimelinePointer? = getTag(R.id.ve_tag_pointer) as? TimelinePointer

fun View.setTagHolder(pointer: TimelinePointer?) {
    setTag(R.id.ve_tag_pointer, pointer)
}
