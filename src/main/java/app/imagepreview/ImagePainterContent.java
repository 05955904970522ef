/*
 * Draws an image bitmap centred in its modifier through a bitmap painter that the composer
 * remembers. The painter is rebuilt only when the image argument changes, so recompositions with
 * the same bitmap reuse the cached painter. The painter is then handed to ComposeImage.a with a
 * fixed alignment, content scale and alpha.
 */
package app.imagepreview;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ComposeImage;

import kotlin.Unit;

import functions.ActionHandler;

import geometry.SizePacker;

import graphics.ImageBitmap;

import layout.ContentScale;

import painter.BitmapPainter;

import androidx.compose.ui.Alignment;

import ui.Alignments;

public final class ImagePainterContent implements ActionHandler {
    public static final ImagePainterContent INSTANCE = new ImagePainterContent();

    @Override // functions.ActionHandler
    public final Object invoke(Object imageArg, Object composerArg, Object flagsArg) {
        ImageBitmap imageBitmap = (ImageBitmap) imageArg;
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Rejects a null image before any composer slot is read or written.
        Intrinsics.checkNotNullParameter(imageBitmap, "image");
        FillElement modifier = androidx.compose.foundation.layout.c_2.c;
        Alignment bgcolor = Alignments.Center;
        // Asking whether the image changed has to come before reading the remembered value, so the
        // two calls read the composer's slots in order.
        boolean changed = composer.changed(imageBitmap);
        Object remembered = composer.rememberedValue();
        // Builds a new painter when the image changed or nothing is remembered yet.
        if (changed || remembered == androidx.compose.runtime.o_2.b) {
            // Width and height are packed into one long, so the painter draws the bitmap at its
            // own pixel size.
            long size = SizePacker.pack(imageBitmap.bitmap.getWidth(), imageBitmap.bitmap.getHeight());
            BitmapPainter bitmapPainter = new BitmapPainter(imageBitmap, size);
            bitmapPainter.filterQuality = 1;
            // Storing the painter lets later compositions with an unchanged image skip this block.
            composer.updateRememberedValue(bitmapPainter);
            remembered = bitmapPainter;
        }
        // The remembered value is cast without a check, so this slot must only ever hold a
        // BitmapPainter.
        ComposeImage.a((BitmapPainter) remembered, null, modifier, bgcolor, ContentScale.INSTANCE, 1.0f, null, composer, 25008, 0);
        return Unit.INSTANCE;
    }
}
