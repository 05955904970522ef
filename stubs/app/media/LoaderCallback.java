// Stand-in for the media player library's loader callback (ExoPlayer), not the real library.
package app.media;

/**
 * Told by a period of media (the name is the tree's) that it wants to go on loading.
 */
public interface LoaderCallback {
    void onSurfaceChanged(ViewHolder holder);
}
