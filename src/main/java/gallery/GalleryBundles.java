package gallery;

import android.os.Bundle;

import app.core3.EffectRequestType;
import app.camera.ui.GalleryArgs;
import app.media6.MediaType;

import java.util.List;

/** The gallery's request, in the keys the gallery's launcher reads (MediaRequestFlags.parseMediaRequest). */
public final class GalleryBundles {

    private GalleryBundles() {
    }

    /** The media types to offer, at most limit picks, for the given request (nothing reads the aspect ratio). */
    public static Bundle create(EffectRequestType mode, List<MediaType> mediaTypes, int limit, float aspectRatio) {
        return GalleryArgs.INSTANCE.create(mode, mediaTypes, limit);
    }
}
