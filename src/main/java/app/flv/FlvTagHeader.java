/*
 * Base for codec descriptions; trackId holds the data rate that subclasses pass in.
 */
package app.flv;

public abstract class FlvTagHeader {

    public final int trackId;

    public FlvTagHeader(int trackIndex) {
        this.trackId = trackIndex;
    }
}
