package captions;

/** Whether captions can be made for the video ranges of the editor. */
public enum CaptionsAvailability {
    AVAILABLE
}
