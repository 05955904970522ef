/*
 * Turns one-shot error events into snackbar messages on the camera screen. Each onChanged call
 * unwraps the OneShot. When that yields an exception, it checks the error's kind in a fixed order,
 * picks the matching string from the fragment, and shows it in a snackbar attached to the
 * binding's container. The mode passed at construction picks a switch branch, but mode 0 and every
 * other mode run the same steps. The binding and the fragment are kept for the observer's whole
 * lifetime.
 */
package app.camera.ui;

import animation.UiUtils;

import app.errors.MediaException;
import app.camera.databinding.FragmentCameraBinding;
import app.camera.errors.CodecException;
import app.camera.errors.MaxDurationException;
import app.camera.errors.StorageLimitException;
import app.dialog.OneShot;
import app.request.AccessError;
import app.request.RequestError;
import app.request.ResponseError;
import app.request.TimeoutError;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import java.util.concurrent.TimeUnit;

public final class ErrorMessageObserver implements Observer {

    public final int mode;
    public final FragmentCameraBinding binding;
    public final CameraFragment fragment;

    public ErrorMessageObserver(final int mode, final FragmentCameraBinding binding, final CameraFragment fragment) {
        this.mode = mode;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        CameraFragment fragment = this.fragment;
        FragmentCameraBinding binding = this.binding;
        switch(this.mode) {
            case 0:
                // take() is called only on a non-null event; a null event or a null result from
                // take() shows nothing.
                if (value != null) {
                    value = ((OneShot)value).take();
                }
                Exception error;
                if (value != null) {
                    // The taken value must be an Exception; any other type fails here with a
                    // ClassCastException.
                    error = (Exception)value;
                    ConstraintLayout container = binding.container;
                    String message;
                    // The NetworkChecks test runs first, so an error it accepts gets this message
                    // even if it also matches one of the types below.
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.NetworkChecks.d(error)) {
                        message = fragment.getString(2131952061);
                    } else if (!(error instanceof MediaException) && !(error instanceof RequestError)) {
                        if (error instanceof ResponseError) {
                            message = fragment.getString(2131952062);
                        } else if (error instanceof AccessError) {
                            message = fragment.getString(2131952059);
                        } else if (error instanceof TimeoutError) {
                            message = fragment.getString(2131952063);
                        } else if (error instanceof StorageLimitException) {
                            message = fragment.getString(2131952034);
                        } else if (error instanceof MaxDurationException) {
                            // The limit is cut from milliseconds to whole seconds before widening
                            // to float, e.g. 90500 ms becomes 90.0, which fills the format
                            // argument.
                            Object[] args = new Object[]{ (float)TimeUnit.MILLISECONDS.toSeconds(fragment.getViewModel().getMaxRecordingDuration()) };
                            message = fragment.getString(2131952036, args);
                        } else if (error instanceof CodecException) {
                            message = fragment.getString(2131951756);
                        } else {
                            // An unrecognized error shows its own message, and a generic string is
                            // used when that message is null.
                            message = error.getMessage();
                            if (message == null) {
                                message = fragment.getString(2131952064);
                            }
                        }
                    } else {
                        message = fragment.getString(2131952060);
                    }
                    UiUtils.makeSnackbar(container, message);
                }
                break;
            default:
                // Same mapping as mode 0, step for step.
                if (value != null) {
                    value = ((OneShot)value).take();
                }
                if (value != null) {
                    error = (Exception)value;
                    ConstraintLayout container = binding.container;
                    String message;
                    // Checked before the type tests, as in mode 0.
                    if (com.google.android.gms.internal.mlkit_vision_face_bundled.NetworkChecks.d(error)) {
                        message = fragment.getString(2131952061);
                    } else if (!(error instanceof MediaException) && !(error instanceof RequestError)) {
                        if (error instanceof ResponseError) {
                            message = fragment.getString(2131952062);
                        } else if (error instanceof AccessError) {
                            message = fragment.getString(2131952059);
                        } else if (error instanceof TimeoutError) {
                            message = fragment.getString(2131952063);
                        } else if (error instanceof StorageLimitException) {
                            message = fragment.getString(2131952034);
                        } else if (error instanceof MaxDurationException) {
                            // Whole seconds of the limit, e.g. 60000 ms gives 60.0.
                            Object[] args = new Object[]{ (float)TimeUnit.MILLISECONDS.toSeconds(fragment.getViewModel().getMaxRecordingDuration()) };
                            message = fragment.getString(2131952036, args);
                        } else if (error instanceof CodecException) {
                            message = fragment.getString(2131951756);
                        } else {
                            // Falls back to the generic string when the exception carries no
                            // message.
                            message = error.getMessage();
                            if (message == null) {
                                message = fragment.getString(2131952064);
                            }
                        }
                    } else {
                        message = fragment.getString(2131952060);
                    }
                    UiUtils.makeSnackbar(container, message);
                }
        }
    }
}
