package gallery;

import android.os.Bundle;

import app.core3.EffectRequestType;
import app.gallery.ui.AnimationSettings;
import app.media6.MediaType;

import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import java.util.List;

/** Arguments of the gallery screen, in the form the gallery pager fragment reads them. */
public final class GalleryBundles {

    private GalleryBundles() {
    }

    /**
     * The media types to offer, at most limit picks, for the given request; the aspect ratio is
     * carried along for the screen that crops the picks.
     */
    public static Bundle create(EffectRequestType mode, List<MediaType> mediaTypes, int limit, float aspectRatio) {
        boolean video = mediaTypes.contains(MediaType.Video);
        boolean image = mediaTypes.contains(MediaType.Image);
        AnimationSettings settings = new AnimationSettings(video, image, video && image, limit, 1, mode, null);
        return h6_2.b(new El.l("EXTRA_ARGUMENTS", settings), new El.l("EXTRA_ASPECT_RATIO", aspectRatio));
    }
}
