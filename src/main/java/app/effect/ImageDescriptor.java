package app.effect;

/** An image given by its address (url), as a bullet's marker carries it. */
public final class ImageDescriptor {
    public final String url;

    public ImageDescriptor(String url) {
        this.url = url;
    }
}
