/*
 * Builds a DensityInfo from a context's current resources: display density, user font scale, and
 * the ScaleProvider converter for that scale when one exists, else a FontScaleInfo wrapping the
 * same scale. Each call reads the configuration afresh.
 */
package app.core2;

import android.content.Context;
import factory.Factory;
import fontscale.ScaleConverter;
import fontscale.ScaleProvider;
import units.DensityInfo;
import units.FontScaleInfo;

public abstract class DisplayDensity implements Factory {
    public static final DensityInfo createDisplayDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        float density = context.getResources().getDisplayMetrics().density;
        // Without a registered converter for this scale, fall back to FontScaleInfo.
        ScaleConverter converter = ScaleProvider.forScale(fontScale);
        return new DensityInfo(
                density,
                fontScale,
                converter != null
                        ? converter
                        : new FontScaleInfo(fontScale)
        );
    }
}
