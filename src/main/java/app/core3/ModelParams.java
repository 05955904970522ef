/*
 * Immutable value holder for the parameters of an effect request: a mode, a types list, a count
 * range, a supported-formats list and an optional Parcelable template. equals compares all six
 * fields, and hashCode folds them in with factor 31 in the same order. Nothing checks the
 * arguments, and hashCode calls mode.hashCode() directly, so a null mode throws there. template is
 * null-guarded.
 */
package app.core3;

import android.os.Parcelable;

import androidx.fragment.app.r_2;

import app.common.kotlin.Intrinsics;

import hashing.HashUtils;

import java.util.List;

public final class ModelParams {
    public final EffectRequestType mode;
    public final List types;
    /**
     * The constructor does not check that minCount is at most maxCount.
     */
    public final int maxCount;
    public final int minCount;
    public final List supportedFormats;
    public final Parcelable template;

    public ModelParams(EffectRequestType mode, List types, int maxCount, int minCount, List supportedFormats,
            Parcelable template) {
        this.mode = mode;
        this.types = types;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.supportedFormats = supportedFormats;
        this.template = template;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelParams)) {
            return false;
        }
        ModelParams that = (ModelParams) other;
        // mode is compared with !=, that is, by reference.
        if (this.mode != that.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.types, that.types)) {
            return false;
        }
        if (this.maxCount != that.maxCount) {
            return false;
        }
        if (this.minCount != that.minCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportedFormats, that.supportedFormats)) {
            return false;
        }
        return Intrinsics.areEqual(this.template, that.template);
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the running hash with factor 31, in the order equals compares
        // them. Objects that equals treats as equal must hash equally, so a new field has to be
        // added to both methods.
        int withTypes = r_2.c(this.mode.hashCode() * 31, 31, this.types);
        int withMax = HashUtils.mixInt(this.maxCount, withTypes, 31);
        int withFormats = r_2.c(HashUtils.mixInt(this.minCount, withMax, 31), 31, this.supportedFormats);
        Parcelable template = this.template;
        // A null template contributes 0.
        return withFormats + (template == null ? 0 : template.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Params(mode=");
        builder.append(this.mode);
        builder.append(", types=");
        builder.append(this.types);
        builder.append(", maxCount=");
        r_2.t(builder, this.maxCount, ", minCount=", this.minCount, ", supportedFormats=");
        return builder.append(this.supportedFormats).append(", template=").append(this.template).append(")")
                .toString();
    }
}
