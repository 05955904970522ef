/*
 * Turns a preset resolution and an aspect ratio into an output Size. getSize first lowers the
 * preset to HD unless the license allows more, then passes the preset's short side to computeSize.
 * computeSize uses the ratio to choose which side to fix, derives the other side from it and makes
 * both sides even. When the given ratio is zero, the ratio is read from frameSource instead.
 */
package editor.model;

import El.h_2;
import kotlin.LazyThreadSafetyMode;
import El.l;

import android.util.Size;

import animation.AnimationDuration;

import app.core3.AspectRatioProvider;
import app.core3.SixteenNineAspectRatioProvider;

import com.fenriro.sdk.core.AspectRatio;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import app.camera.config2.PresetSize;

import license.LicenseHelper;

public final class OutputSizeCalculator {
    /**
     * Read only when the requested aspect is zero. In that case it must be a
     * SixteenNineAspectRatioProvider, or the cast in computeSize throws.
     */
    public final AspectRatioProvider frameSource;

    public OutputSizeCalculator(AspectRatioProvider frameSource) {
        this.frameSource = frameSource;
    }

    // Resolutions above HD are only kept when the license allows them.
    public static PresetSize clampToHd(PresetSize presetSize) {
        LicenseHelper licenseHelper = LicenseHelper.INSTANCE;
        return (LicenseHelper.getLicense().aboveHdAllowed || presetSize.compareTo(PresetSize.HD) <= 0) ? presetSize : PresetSize.HD;
    }

    // Builds a size with even sides from the short side and the aspect ratio; a zero side falls back to the lazily computed size.
    public final Size computeSize(int baseSize, AspectRatio aspectRatio) {
        double aspectRatio2;
        double width;
        double height;
        Size size;
        Double aspect = Double.valueOf(aspectRatio.getAspect());
        if (aspect.doubleValue() == 0.0d) {
            aspect = null;
        }
        if (aspect != null) {
            aspectRatio2 = aspect.doubleValue();
        } else {
            aspectRatio2 = ((SixteenNineAspectRatioProvider) this.frameSource).getAspectRatio().getAspect();
        }
        // The lazy value is computed only when a branch below or the zero-side fallback reads it.
        // Ratios strictly between 0.5 and 2 never read it unless a side comes out as zero.
        kotlin.Lazy lazy = G4_2.f(LazyThreadSafetyMode.NONE, new AnimationDuration(this, aspectRatio, baseSize, 3));
        // Example: ratio 16/9 with base 720 reaches the last branch, so height is 720 and width is
        // about 1280. Ratio 0.75 fixes width at 720 and gives height 960.
        if (aspectRatio2 <= 0.5d) {
            height = ((Size) lazy.getValue()).getHeight();
            width = aspectRatio2 * height;
        } else if (aspectRatio2 < 1.0d) {
            width = baseSize;
            height = width / aspectRatio2;
        } else if (aspectRatio2 >= 2.0d) {
            width = ((Size) lazy.getValue()).getWidth();
            height = width / aspectRatio2;
        } else {
            height = baseSize;
            width = aspectRatio2 * height;
        }
        l pair2 = new l(Double.valueOf(width), Double.valueOf(height));
        double doubleValue = ((Number) pair2.a).doubleValue();
        double doubleValue2 = ((Number) pair2.b).doubleValue();
        int roundToInt = Wl.a_2.h(doubleValue);
        // An odd side such as 1281 is raised to 1282. Only values whose remainder is 1 are bumped.
        if (roundToInt % 2 == 1) {
            roundToInt++;
        }
        int roundToInt2 = Wl.a_2.h(doubleValue2);
        if (roundToInt2 % 2 == 1) {
            roundToInt2++;
        }
        Size size2 = new Size(roundToInt, roundToInt2);
        if (size2.getWidth() == 0 || size2.getHeight() == 0) {
            size2 = null;
        }
        if (size2 != null) {
            size = size2;
        } else {
            size = (Size) lazy.getValue();
        }
        return size;
    }

    public final Size getSize(PresetSize presetSize, AspectRatio aspectRatio) {
        Ul.l.f(presetSize, "resolution");
        Ul.l.f(aspectRatio, "aspectRatio");
        return computeSize(clampToHd(presetSize).getShortSide(), aspectRatio);
    }
}
