package images;

/** A request to load an image: key names it, and the loaded view is tagged with it (app.dispatch2.DispatchingLambda 21). */
public final class ImageRequest {
    public final Object key;

    public ImageRequest(Object key) {
        this.key = key;
    }
}
