package app.compose.interop

import android.view.View
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.viewbinding.ViewBinding
import app.clip.ClippingTrackEvent
import app.snapshot.IdSet
import app.snapshot.ReadSnapshot
import app.snapshot.SnapshotIds
import app.tasks.CancelledEvent
import app.tasks.TransitionScope
import com.google.android.gms.internal.mlkit_vision_face_bundled.y4_2
import kotlin.jvm.internal.Lambda
import app.R

/**
 * Each mode expects its own argument type and casts p1 to it, so a mismatched argument throws
 * ClassCastException.
 */
class MappingLambda(
    @JvmField val mode: Int,
    @JvmField val block: ((Any?) -> Any?)?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        // hands the binding stored in the view's tag to the block
        0 -> {
            val view = p1 as View
            val c = block
            // A view without that tag throws here, because null cannot be cast to ViewBinding.
            c!!(view.getTag(R.id.tag_view_binding) as ViewBinding)
            // The block's result is dropped; this mode always returns Unit.
            Unit
        }

        // opens a read-only snapshot with the next free id
        1 -> {
            val l1 = p1 as IdSet
            // The counter is read and advanced under the lock, so concurrent callers never get the
            // same id.
            val i = synchronized(SnapshotIds.lock) { SnapshotIds.nextId++ }

            ReadSnapshot(i, l1, block)
        }

        2 -> {
            val event = p1 as ClippingTrackEvent
            val c = block
            // The block must be set; its result is returned as its string form.
            c!!(event).toString()
        }

        3 -> {
            val l1 = p1 as TransitionScope

            val destination = (l1.state() as NavBackStackEntry).destination as ComposeNavigator.Destination

            // the hierarchy is walked, but none of its entries is used
            for (parent in y4_2.b(destination)) {
            }

            val c = block
            // Without a block this mode returns null.
            if (c != null) c(l1) as CancelledEvent else null
        }

        // maps the width, keeps the height
        4 -> {
            val size = p1 as IntSize
            // The block must return an Int or the cast fails.
            val width = block!!(size.width) as Int
            IntSize(width, size.height)
        }

        // keeps the width, maps the height
        5 -> {
            val size = p1 as IntSize
            val height = block!!(size.height) as Int
            IntSize(size.width, height)
        }

        // maps the width, keeps the height
        6 -> {
            val size = p1 as IntSize
            val width = block!!(size.width) as Int
            IntSize(width, size.height)
        }

        // vertical offset taken from the height
        7 -> {
            val size = p1 as IntSize
            val y = block!!(size.height) as Int
            IntOffset(0, y)
        }

        // vertical offset taken from the height
        else -> {
            val size = p1 as IntSize
            val y = block!!(size.height) as Int
            IntOffset(0, y)
        }
    }
}
