/*
 * Routes GalleryFragment events to its listener, which is cast to CameraFragment, so any listener
 * set on the fragment must be one. Id 0 takes a View and opens the gallery for the effect mapped
 * from the fragment's mode, asking for permission first if needed. Id 1 takes a View and always
 * asks for permission. Any other id takes a picked GalleryItem and applies it as a background. Id
 * 0 stores the mapped effect in pendingGalleryMode, while id 1 stores the request mode unmapped.
 */
package app.camera.ui;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.core3.EffectRequestType;
import gallery.GalleryResource;
import galleryui.GalleryItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.LogHelper;
import media.MediaError;
import ui.Messages;

public final class GalleryFragmentCallbacks implements Function1<Object, Object> {
    /**
     * Chooses the branch in invoke: 0 and 1 expect a View and any other value a GalleryItem, so
     * the wrong argument type fails with ClassCastException.
     */
    public final int id;
    public final GalleryFragment fragment;

    public GalleryFragmentCallbacks(GalleryFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        int id = this.id;
        // Every branch returns Unit, including when nothing happens because no listener is set.
        Unit unit = Unit.INSTANCE;
        GalleryFragment fragment = this.fragment;
        switch (id) {
            case 0:
                {
                    // Select a background from the gallery
                    View view = (View) o;
                    CameraFragmentFactory companion = GalleryFragment.Companion;
                    Intrinsics.checkNotNullParameter(view, "it");
                    GalleryListener listener = fragment.listener;
                    // Without a listener the call does nothing.
                    if (listener != null) {
                        EffectRequestType mode = fragment.getMode();
                        CameraFragment cameraFragment = (CameraFragment) listener;
                        Intrinsics.checkNotNullParameter(mode, "mode");
                        CameraViewModel viewModel = cameraFragment.getViewModel();
                        FragmentActivity activity = cameraFragment.requireActivity();
                        // Permission is checked against the camera fragment's activity through the
                        // view model, and the result is logged before the mode is mapped.
                        boolean granted = viewModel.galleryPermission.isGranted(activity);
                        LogHelper.logFlag(granted, "onGreenScreenSelectFromGallery, granted = ", "message", "CameraFragment");
                        EffectRequestType targetMode;
                        // Only the two request modes map to an effect: GREEN_SCREEN_REQUEST to
                        // GREEN_SCREEN and WEATHERMAN_REQUEST to WEATHERMAN. Any other value,
                        // GREEN_SCREEN included, maps to null.
                        switch (mode) {
                            case GREEN_SCREEN_REQUEST:
                                targetMode = EffectRequestType.GREEN_SCREEN;
                                break;
                            case WEATHERMAN_REQUEST:
                                targetMode = EffectRequestType.WEATHERMAN;
                                break;
                            default:
                                targetMode = null;
                                break;
                        }
                        // An unmapped mode only logs a warning: the gallery is not opened and no
                        // permission is requested.
                        if (targetMode == null) {
                            String s = "Cannot find target open galley mode by = " + mode;
                            Intrinsics.checkNotNullParameter(s, "message");
                            Log.w("CameraFragment", s, null);
                        } else if (granted) {
                            cameraFragment.openGallery(targetMode);
                        } else {
                            // The mapped mode is stored before the request, so it is already set
                            // when the permission request is made.
                            cameraFragment.pendingGalleryMode = targetMode;
                            cameraFragment.requestGalleryPermission();
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // Ask for the gallery permission
                    View view = (View) o;
                    CameraFragmentFactory companion = GalleryFragment.Companion;
                    Intrinsics.checkNotNullParameter(view, "it");
                    GalleryListener listener = fragment.listener;
                    if (listener != null) {
                        EffectRequestType mode = fragment.getMode();
                        CameraFragment cameraFragment = (CameraFragment) listener;
                        Intrinsics.checkNotNullParameter(mode, "mode");
                        Log.d("CameraFragment", "onGreenScreenRequestPermission");
                        // Stores the mode exactly as read from the fragment, for example
                        // GREEN_SCREEN_REQUEST rather than GREEN_SCREEN, and requests permission
                        // without checking whether it is already granted.
                        cameraFragment.pendingGalleryMode = mode;
                        cameraFragment.requestGalleryPermission();
                    }
                    return unit;
                }
            default:
                {
                    // A gallery resource was picked
                    GalleryItem item = (GalleryItem) o;
                    CameraFragmentFactory companion = GalleryFragment.Companion;
                    Intrinsics.checkNotNullParameter(item, "resource");
                    GalleryResource resource = item.resource;
                    MediaError error = resource.getError();
                    // A broken file or an unsupported format is reported in the gallery fragment's
                    // dialog, anchored on the gallery list, and the listener is not called.
                    if (error == MediaError.BROKEN_FILE) {
                        Dialog dialog = fragment.getDialog();
                        View anchor = fragment.getBinding().galleryList;
                        // Each of the two errors has its own string resource id, and the
                        // camera-side branch below uses the same two ids.
                        String s = fragment.getString(2131952022);
                        Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                        Messages.showInDialog(dialog, anchor, s);
                    } else if (error == MediaError.UNSUPPORTED_FORMAT) {
                        Dialog dialog = fragment.getDialog();
                        View anchor = fragment.getBinding().galleryList;
                        String s = fragment.getString(2131952023);
                        Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                        Messages.showInDialog(dialog, anchor, s);
                    } else {
                        // Only a resource with neither error reaches the listener.
                        GalleryListener listener = fragment.listener;
                        if (listener != null) {
                            EffectRequestType mode = fragment.getMode();
                            CameraFragment cameraFragment = (CameraFragment) listener;
                            Intrinsics.checkNotNullParameter(mode, "mode");
                            MediaError cameraError = resource.getError();
                            // The camera side checks the error again and shows the same messages
                            // in its own container.
                            if (cameraError == MediaError.BROKEN_FILE) {
                                ConstraintLayout container = cameraFragment.getBinding().container;
                                String s = cameraFragment.getString(2131952022);
                                Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                                Messages.showInView(container, s);
                            } else if (cameraError == MediaError.UNSUPPORTED_FORMAT) {
                                ConstraintLayout container = cameraFragment.getBinding().container;
                                String s = cameraFragment.getString(2131952023);
                                Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                                Messages.showInView(container, s);
                            } else {
                                // Green screen applies the resource with no preview size, while
                                // weatherman also passes the preview container's current size.
                                // Both use the camera fragment's effect config and pass true as
                                // the third argument.
                                switch (mode) {
                                    case GREEN_SCREEN_REQUEST:
                                        cameraFragment.getViewModel().toggleBackground(resource, cameraFragment.getEffectConfig(), true, null);
                                        break;
                                    case WEATHERMAN_REQUEST:
                                        cameraFragment.getViewModel().toggleBackground(resource, cameraFragment.getEffectConfig(), true,
                                                cameraFragment.getBinding().previewContainer.getPreviewSize());
                                        break;
                                    // Any other mode, GREEN_SCREEN included, only logs a warning,
                                    // and the picked item is not applied.
                                    default:
                                        {
                                            String s = "Cannot toggle background resources by mode = " + mode;
                                            Intrinsics.checkNotNullParameter(s, "message");
                                            Log.w("CameraFragment", s, null);
                                            break;
                                        }
                                }
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
