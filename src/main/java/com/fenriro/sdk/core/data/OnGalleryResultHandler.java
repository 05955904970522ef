package com.fenriro.sdk.core.data;

import android.os.Bundle;

import app.media2.GalleryResultHandler;

import java.util.List;

/**
 * Host (parent fragment or activity) that takes the media picked in the gallery: extras, the
 * request type the gallery was opened for, and the picked items (uris or paths).
 */
public interface OnGalleryResultHandler extends GalleryResultHandler {
    void onGalleryResult(Bundle extras, Object requestType, List items);

    /** Opening the gallery from the editor hands over an empty pick of the given type. */
    default void openGallery(Bundle extras, Object requestType, List items) {
        onGalleryResult(extras, requestType, items);
    }
}
