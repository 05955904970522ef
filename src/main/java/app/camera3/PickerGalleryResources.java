/*
 * Both methods share one live data of strip items. load builds a fresh list on the IO dispatcher
 * and posts it. update replaces the whole list on the main thread to swap in one media's new copy.
 * It does nothing until load's list has been delivered.
 */
package app.camera3;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.camera.config2.MediaType;
import app.camera.gallery.GalleryResource;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import mediapicker.MediaItem;
import mediapicker.MediaPicker;

/**
 * The camera screen's gallery strip, filled from the media picker: the newest media of the types
 * the camera config offers in the gallery, none of them selected.
 */
public final class PickerGalleryResources implements GalleryResourceSource {
    private final MediaPicker picker;
    private final CameraConfig config;
    private final MutableLiveData<List<GalleryResource>> resources = new MutableLiveData<>();

    public PickerGalleryResources(MediaPicker picker, CameraConfig config) {
        this.picker = picker;
        this.config = config;
    }

    @Override
    public LiveData<?> getResources() {
        return resources;
    }

    /** Queries the media off the main thread and posts them as unselected strip items. */
    @Override
    public Object load(Continuation<? super Unit> continuation) {
        // withContext suspends the caller until the picker query is done, and postValue hands the
        // list from the IO thread to main-thread observers.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, next) -> {
            List<MediaType> types = new ArrayList<>();
            if (config.supportsGalleryImage) {
                types.add(MediaType.PICTURE);
            }
            if (config.supportsGalleryVideo) {
                types.add(MediaType.VIDEO);
            }
            List<GalleryResource> items = new ArrayList<>();
            for (Object media : picker.filter(types)) {
                items.add(new GalleryResource((MediaItem) media, false));
            }
            Log.d("PickerGalleryResources", "loaded " + items.size());
            resources.postValue(items);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public void update(MediaItem media) {
        // getValue sees only delivered values, so a list load posted but not yet dispatched counts
        // as absent.
        List<GalleryResource> items = resources.getValue();
        if (items == null) {
            return;
        }
        // A new list, not an in-place edit, lets the adapter's diff compare old and new; each item
        // with the same uri is replaced and keeps its selected flag.
        List<GalleryResource> updated = new ArrayList<>(items);
        for (int i = 0; i < updated.size(); i++) {
            GalleryResource item = updated.get(i);
            if (item.media.getSourceUri().equals(media.getSourceUri())) {
                updated.set(i, new GalleryResource(media, item.selected));
            }
        }
        resources.setValue(updated);
    }
}
