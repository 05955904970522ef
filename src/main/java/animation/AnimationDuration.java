package animation;

import android.util.Size;

import com.fenriro.sdk.core.AspectRatio;

import editor.model.OutputSizeCalculator;

/**
 * A size made on first use (kind 3: OutputSizeCalculator's fallback size). It is the largest
 * frame of the ratio range the calculator keeps (1:2 to 2:1) with baseSize as its short side,
 * upright for a ratio below 1 and lying for the others; an unset ratio (0) takes the calculator's
 * frame source's. So a ratio beyond that range keeps the long side of the range's end, and the
 * sizes meet those of the middle range at 1:2 and 2:1.
 */
public final class AnimationDuration implements Tl.a_2 {
    public final OutputSizeCalculator calculator;
    public final AspectRatio aspectRatio;
    public final int baseSize;
    public final int kind;

    public AnimationDuration(OutputSizeCalculator calculator, AspectRatio aspectRatio, int baseSize, int kind) {
        this.calculator = calculator;
        this.aspectRatio = aspectRatio;
        this.baseSize = baseSize;
        this.kind = kind;
    }

    @Override
    public Object d() {
        double aspect = this.aspectRatio.getAspect();
        if (aspect == 0.0d) {
            aspect = this.calculator.frameSource.getAspectRatio().getAspect();
        }
        int longSide = this.baseSize * 2;
        return aspect < 1.0d ? new Size(this.baseSize, longSide) : new Size(longSide, this.baseSize);
    }
}
