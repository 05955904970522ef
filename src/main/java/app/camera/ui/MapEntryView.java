package app.camera.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.camera.gallery.GalleryResource;

/**
 * GalleryAdapter's diff: items are the same when they show the same media uri, and their contents
 * the same when the media and its selection are equal.
 */
public class MapEntryView extends DiffUtil.ItemCallback<GalleryResource> {

    public static final MapEntryView INSTANCE = new MapEntryView();

    @Override
    public boolean areItemsTheSame(GalleryResource oldItem, GalleryResource newItem) {
        return oldItem.media.getSourceUri().equals(newItem.media.getSourceUri());
    }

    @Override
    public boolean areContentsTheSame(GalleryResource oldItem, GalleryResource newItem) {
        return oldItem.selected == newItem.selected && oldItem.media.equals(newItem.media);
    }
}
