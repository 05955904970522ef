package util;

import android.net.Uri;

import app.core2.UriUtilsKt;

/** The draw tools' line textures: index n is the n-th tool of the draw sheet (0 brush, 1 marker, ...). */
public final class DrawTextures {

    private DrawTextures() {
    }

    public static Uri textureUri(int index) {
        return UriUtilsKt.lineUri(index);
    }
}
