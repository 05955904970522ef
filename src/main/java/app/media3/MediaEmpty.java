package app.media3;

/** No media (the value CallbackDispatcher delivers for a kind outside 0 to 17). */
public final class MediaEmpty {
    public static final MediaEmpty INSTANCE = new MediaEmpty();

    private MediaEmpty() {
    }

    @Override
    public String toString() {
        return "MediaEmpty";
    }
}
