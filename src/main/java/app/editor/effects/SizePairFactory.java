/*
 * Keeps font, scale and two palette dependencies and sets up a lazily built list of typefaces
 * once. createSizePair pairs an int value with a TextColorPalette lookup on it and reads none of
 * the fields.
 */
package app.editor.effects;

import app.action.TaskDispatcher;
import fonts.FontCatalog;
import app.gallery.model.TextColorPalette;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;
import v6.ScaleProvider;

public final class SizePairFactory {

    public final FontCatalog screenMetrics;

    public final ScaleProvider scaleProvider;

    public final TextColorPalette primaryPalette;

    public final TextColorPalette secondaryPalette;

    public final kotlin.Lazy<java.util.List<app.gallery.model.TextOnVideoTypeface>> lazyPair;

    /**
     * lazyPair is set up once here, with this factory passed along as its owner.
     */
    public SizePairFactory(FontCatalog screenMetrics, ScaleProvider scaleProvider, TextColorPalette primaryPalette, TextColorPalette secondaryPalette) {
        this.screenMetrics = screenMetrics;
        this.scaleProvider = scaleProvider;
        this.primaryPalette = primaryPalette;
        this.secondaryPalette = secondaryPalette;
        // LazyThreadSafetyMode.NONE is the Kotlin mode without locking, so the lazy value must not
        // be first read from several threads at once.
        this.lazyPair = G4_2.f(kotlin.LazyThreadSafetyMode.NONE, new TaskDispatcher(this, 2));
    }

    /**
     * The given value always sits on one side: second when lookupFirst is true, first otherwise.
     * The other side is pairedColorRes(value, false) when the lookup comes first, and
     * pairedColorRes(value, true) when it comes second.
     */
    public final kotlin.Pair<Integer, Integer> createSizePair(int value, boolean lookupFirst) {
        if (lookupFirst) {
            return new kotlin.Pair<>(TextColorPalette.pairedColorRes(value, false), Integer.valueOf(value));
        }
        return new kotlin.Pair<>(Integer.valueOf(value), TextColorPalette.pairedColorRes(value, true));
    }
}
