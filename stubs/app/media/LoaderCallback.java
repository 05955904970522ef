// media3's SequenceableLoader.Callback under a renamed name, for the merging media period (Host) that media3 keeps to itself.
package app.media;

/**
 * Told by a period of media (the name is the tree's) that it wants to go on loading.
 */
public interface LoaderCallback {
    void onSurfaceChanged(ViewHolder holder);
}
