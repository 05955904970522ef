package app.effect.internal;

/** The fields an encoded map entry is written under: its key and its value, each with its name. */
public final class CaptionsStatus {
    public static final CaptionsStatus KEY = new CaptionsStatus("key");
    public static final CaptionsStatus VALUE = new CaptionsStatus("value");

    public final String name;

    private CaptionsStatus(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
