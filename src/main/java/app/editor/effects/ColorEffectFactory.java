/*
 * Builds a timed color effect from an Effect. The effect Uri, as a string, and the target size go
 * to EffectRegistry.createImageSource to get a LUT drawable. That drawable is then wrapped in
 * VisualTimedEffectData spanning durationHelper's positions 0 through itemCount. A failure to
 * build the drawable is logged and gives null instead of an exception.
 */
package app.editor.effects;

import android.net.Uri;
import android.os.ParcelUuid;
import android.util.Log;
import android.util.Size;

import app.video.PageSizeIndex;
import effect.lut.LutEffectDrawable;
import editor.model.Dimensions;
import app.effects.EffectRegistry;
import effects.timed.VisualTimedEffectData;

import com.fenriro.sdk.core.effects.Effect;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ColorEffectFactory {

    public static VisualTimedEffectData createFullVideoColorEffect(Effect effect, Size size, PageSizeIndex durationHelper) {
        LutEffectDrawable createImageSource;
        Intrinsics.checkNotNullParameter(effect, "effect");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(durationHelper, "durationHelper");
        try {
            // lets javac accept the checked IOException catch below
            if (false) {
                throw (IOException) null;
            }
            createImageSource = EffectRegistry.createImageSource(effect.getEffectUri().toString(), size);
        } catch (IOException e) {
            Log.w("ColorEffectsRepository", "Cannot create color effect drawable", e);
            createImageSource = null;
        }
        // A null drawable, whether caused by an IOException or returned directly by the registry,
        // ends the method here with null.
        final LutEffectDrawable createColorEffect = createImageSource;
        if (createColorEffect == null) {
            Log.w("ColorEffectsRepository", "Cannot create color effect to full video!", null);
            return null;
        }
        String str = "createColorEffectFullVideo = " + effect.debugPretty();
        Intrinsics.checkNotNullParameter(str, "message");
        Log.d("ColorEffectsRepository", str);
        // The end position is taken at index itemCount itself, so with 5 items the span runs from
        // getPosition(0) to getPosition(5).
        int lastPage = durationHelper.itemCount;
        Dimensions startTime = durationHelper.getPosition(0);
        Dimensions endTime = durationHelper.getPosition(lastPage);

        String title = effect.getTitle();
        Uri uri = effect.getEffectUri();
        // The data's ParcelUuid wraps the drawable's own uuid, so both carry one id.
        ParcelUuid parcelUuid = new ParcelUuid(createColorEffect.getUuid());

        return new VisualTimedEffectData(createColorEffect, startTime, 0, endTime,
                lastPage, 0, uri, title, false, parcelUuid, false);
    }
}
