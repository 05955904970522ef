package albums

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.editor4.ImageLoader
import app.media2.GalleryAlbum

/**
 * The gallery's albums panel: one row per album, showing its name; a tap hands the album to
 * [onAlbumClick]. Albums have no cover here, so [imageLoader] is only kept for the screen.
 */
class AlbumsAdapter(
    private val imageLoader: ImageLoader,
    private val onAlbumClick: (GalleryAlbum) -> Unit,
) : ListAdapter<GalleryAlbum, AlbumsAdapter.AlbumViewHolder>(AlbumDiff) {

    class AlbumViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)
        return AlbumViewHolder(view.requireViewById<TextView>(android.R.id.text1))
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val album = getItem(position)
        holder.nameView.text = album.name
        holder.nameView.setOnClickListener(View.OnClickListener { onAlbumClick(album) })
    }

    private object AlbumDiff : DiffUtil.ItemCallback<GalleryAlbum>() {
        override fun areItemsTheSame(oldItem: GalleryAlbum, newItem: GalleryAlbum) = oldItem.name == newItem.name

        override fun areContentsTheSame(oldItem: GalleryAlbum, newItem: GalleryAlbum) = oldItem == newItem
    }
}
