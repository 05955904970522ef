package model;

/**
 * An image loaded from url; a null url shows no image.
 */
public final class ButtonImage {
    public final String url;

    public ButtonImage(String url) {
        this.url = url;
    }
}
