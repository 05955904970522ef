package app.effects.result;

/** A load that found its data. */
public final class LoadSuccess extends LoadResult {
    public final Object data;

    public LoadSuccess(Object data) {
        this.data = data;
    }
}
