package picker;

import androidx.activity.result.contract.ActivityResultContracts;

/** The photo picker's media filter: images and videos (the picker's default). */
public final class MediaFilter {
    public static final ActivityResultContracts.PickVisualMedia.VisualMediaType INSTANCE =
            ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;

    private MediaFilter() {
    }
}
