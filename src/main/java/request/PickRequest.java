package request;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import picker.MediaFilter;
import picker.PickerTab;

/**
 * A photo picker request as the launcher fills it in: media type, item limit and opening tab.
 * toMediaRequest gives the androidx request the pick contract takes; the item limit is the
 * contract's own (PickMultipleVisualMedia(max)) and the tab is the picker's default.
 */
public final class PickRequest {
    public ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType = MediaFilter.INSTANCE;
    public int maxItems = Integer.MAX_VALUE;
    public PickerTab tab = PickerTab.INSTANCE;

    public PickVisualMediaRequest toMediaRequest() {
        return new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
    }
}
