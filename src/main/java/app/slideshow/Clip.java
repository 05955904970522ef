package app.slideshow;

/** One clip of a slideshow: a picture (PictureClip) or a video file (VideoFile). */
public abstract class Clip {
}
