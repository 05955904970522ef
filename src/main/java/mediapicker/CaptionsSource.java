package mediapicker;

/** The media picker's captions source, made anew for each request; kind tells which source it is. */
public final class CaptionsSource {
    public final int kind;

    public CaptionsSource(int kind) {
        this.kind = kind;
    }
}
