package video;

/** The editor video's state that the captions list is combined with (the values of its state flow). */
public interface VideoState {
}
