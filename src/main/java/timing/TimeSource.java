package timing;

/** The clock a settings parser and an audio encoder chain are given, made over the state it serves (source). */
public final class TimeSource {
    public final Object source;

    public TimeSource(Object source) {
        this.source = source;
    }
}
