package app.gallery.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.core3.EffectRequestType
import app.media6.GalleryMediaType
import app.media6.MediaType

/**
 * The pages of the gallery pager: one gallery page per media tab, all in the pager's request
 * mode. [templateDurations] (the template's clip durations, or null outside template mode) is
 * handed to every page.
 */
class ClipSelectionViewModel(
    private val mode: EffectRequestType,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabs: List<MediaType>,
    private val templateDurations: List<Number>?,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // The All tab has no single media type: its page loads both videos and images.
        val mediaType = when (tabs[position]) {
            MediaType.Video -> GalleryMediaType.Video
            MediaType.Image -> GalleryMediaType.Image
            else -> null
        }
        return GalleryFragmentFactory.createGalleryFragment(GalleryArgs(mode, mediaType, templateDurations))
    }
}
