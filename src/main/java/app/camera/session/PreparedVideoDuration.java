package app.camera.session;

import playback.api.PictureInPictureSourceParams;

/** The picture-in-picture video given to the camera screen with its duration in ms. */
public final class PreparedVideoDuration {
    public final PictureInPictureSourceParams video;
    public final long duration;

    public PreparedVideoDuration(PictureInPictureSourceParams video, long duration) {
        this.video = video;
        this.duration = duration;
    }
}
