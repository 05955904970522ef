package session;

import android.graphics.Bitmap;

/** An image to put on the editor's board: the picture, its size, name and description. */
public final class BoardImageParams {
    public final Bitmap image;
    public final int width;
    public final int height;
    public final String name;
    public final String description;

    public BoardImageParams(Bitmap image, int width, int height, String name, String description) {
        this.image = image;
        this.width = width;
        this.height = height;
        this.name = name;
        this.description = description;
    }
}
