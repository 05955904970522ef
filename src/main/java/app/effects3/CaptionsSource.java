package app.effects3;

/**
 * A source of captions: its name and the state of its loading (a value still loading, or the
 * loaded one).
 */
public final class CaptionsSource {

    public final String name;

    public final Object state;

    public CaptionsSource(String name, Object state) {
        this.name = name;
        this.state = state;
    }

    public final CaptionsSource copy(String name, Object state) {
        return new CaptionsSource(name, state);
    }

    /** copy with defaults: bit 1 of mask keeps the name, bit 2 keeps the state. */
    public static CaptionsSource copy$default(CaptionsSource source, String name, Object state, int mask) {
        if ((mask & 1) != 0) {
            name = source.name;
        }
        if ((mask & 2) != 0) {
            state = source.state;
        }
        return source.copy(name, state);
    }
}
