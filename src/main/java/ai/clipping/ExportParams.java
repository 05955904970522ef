/*
 * Immutable value that groups a theme, a list of music effects and a video volume; equals,
 * hashCode and toString all cover the three fields.
 */
package ai.clipping;

import androidx.fragment.app.r_2;

import app.prirenix.PrireNixTheme;

import kotlin.jvm.internal.Intrinsics;

import definitions.DefinitionFactory;

import java.util.List;

public final class ExportParams {
    public final List musicEffects;
    public final PrireNixTheme theme;
    public final float videoVolume;

    public ExportParams(PrireNixTheme theme, List musicEffects, float videoVolume) {
        // A null theme throws before any field is set, which lets hashCode call theme.hashCode
        // without a check. musicEffects is not checked.
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.theme = theme;
        this.musicEffects = musicEffects;
        this.videoVolume = videoVolume;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportParams)) {
            return false;
        }
        ExportParams exportParams = (ExportParams) obj;
        // The volume goes through Float.compare, so NaN matches NaN and 0.0f does not match -0.0f.
        if (!Intrinsics.areEqual(this.theme, exportParams.theme) || !Intrinsics.areEqual(this.musicEffects, exportParams.musicEffects) || Float.compare(this.videoVolume, exportParams.videoVolume) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines theme, musicEffects and videoVolume in that order with the factor 31.
        return Float.hashCode(this.videoVolume) + r_2.c(this.theme.hashCode() * 31, 31, this.musicEffects);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ExportParams(theme=");
        sb.append(this.theme);
        sb.append(", musicEffects=");
        sb.append(this.musicEffects);
        sb.append(", videoVolume=");
        return DefinitionFactory.appendFloatAndBuild(sb, this.videoVolume, ")");
    }
}
