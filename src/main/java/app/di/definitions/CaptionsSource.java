package app.di.definitions;

/** The captions source registered in the editor module; kind tells which source it is. */
public final class CaptionsSource {
    public final int kind;

    public CaptionsSource(int kind) {
        this.kind = kind;
    }
}
