package media.encoder;

/** The picture-in-picture player's timeline, handed out once the player is ready. */
public final class FrameOutput implements Timeline {
}
