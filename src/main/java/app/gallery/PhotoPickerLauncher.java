/*
 * Launches the photo picker for images and hands the result callback to this object. dispose()
 * must run with a live host fragment before launch(), because it sets pickerLauncher, which
 * launch() needs. Without it, launch() only stores the callback. Picker results are wired to
 * pickerCallback, built with this launcher. resultCallback starts as a PaymentSheetMapper and is
 * replaced on each launch.
 */
package app.gallery;

import app.editor4.EditorConfig;
import app.session2.ResultCallbackAdapter;
import app.dialog.ActivityLauncher;
import app.dialog.IntentRequestEvent;
import app.dialog.UiEvent;
import app.ui.callbacks.DispatchingCallback;
import payment.sheet.internal.PaymentSheetMapper;
import compat.SdkExtensionHelper;
import picker.MediaFilter;
import picker.PickerTab;
import request.PickRequest;

import functions.Callback;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.s_2;
import androidx.fragment.app.z_2;

import com.fenriro.sdk.ve.flow.provider.PhotoPickerMediaProvider$PickImage;

import java.lang.ref.WeakReference;

public final class PhotoPickerLauncher implements ActivityLauncher {

    public final EditorConfig host;

    public final DispatchingCallback pickerCallback;

    public Callback resultCallback;

    /**
     * Set by dispose(). While it is null, launch() does not start the picker.
     */
    public s_2 pickerLauncher;

    public PhotoPickerLauncher(EditorConfig host) {
        this.host = host;
        this.resultCallback = new PaymentSheetMapper(12);
        this.pickerCallback = new DispatchingCallback(this, 4);
    }

    @Override
    public final UiEvent prepare(Context context, Bundle screenArgs) {
        Intent intent = new Intent();
        return new IntentRequestEvent(intent);
    }

    @Override
    public final void launch(WeakReference weakReference, Intent intent, Tl.k_2 callback) {
        // Stored before the null check, so the callback is replaced even when no picker is set.
        this.resultCallback = callback::invoke;
        s_2 imagePicker = this.pickerLauncher;
        if (imagePicker != null) {
            // On Android 13+, or Android 11+ with SDK extension 2, the limit comes from
            // MediaStore.getPickImagesMaxLimit(). Elsewhere that call is unavailable, so the cap
            // is Integer.MAX_VALUE.
            int maxCount = Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensionHelper.getExtensionVersion() >= 2) ? MediaStore.getPickImagesMaxLimit() : Integer.MAX_VALUE;
            if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensionHelper.getExtensionVersion() >= 2)) {
                MediaStore.getPickImagesMaxLimit();
            }
            PickRequest builder = new PickRequest();
            builder.mediaType = MediaFilter.INSTANCE;

            if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && SdkExtensionHelper.getExtensionVersion() >= 2)) {
                MediaStore.getPickImagesMaxLimit();
            }
            builder.mediaType = MediaFilter.INSTANCE;
            // maxItems takes the value computed above, while mediaType and tab are set to fixed
            // instances.
            builder.maxItems = maxCount;
            builder.tab = PickerTab.INSTANCE;
            imagePicker.a(builder, null);
        }
    }

    @Override
    public final void dispose(WeakReference weakReference) {
        // The weak reference may already be cleared. With no host, a warning is logged and
        // pickerLauncher keeps its previous value.
        z_2 host = (z_2) weakReference.get();
        if (host == null) {
            Log.w("PhotoPickerMediaProvider", "Cannot use PhotoPicker: no host!", (Throwable) null);
            return;
        }

        // Stores the value the host returns for the pick-image contract, which is built from the
        // editor config, and for the adapter around pickerCallback; launch() later uses it as the
        // picker.
        this.pickerLauncher = (s_2) host.C(new PhotoPickerMediaProvider$PickImage(this.host), new ResultCallbackAdapter(this.pickerCallback, 1));
    }
}
