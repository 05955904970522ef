/*
 * Value type keyed only by its area string: equality and hashing look at area alone.
 */
package media.types;

import kotlin.jvm.internal.Intrinsics;
import app.common.view.AppUtils;

// Text and color are fixed (empty text, color 0); only the area varies.
public final class TextOnMaskInfo {
    public final String area;

    public TextOnMaskInfo(String area) {
        Intrinsics.checkNotNullParameter(area, "area");
        this.area = area;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextOnMaskInfo) {
            TextOnMaskInfo textOnMaskInfo = (TextOnMaskInfo) obj;
            if (Intrinsics.areEqual(this.area, textOnMaskInfo.area)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Integer.hashCode(0) adds nothing, so the hash is area.hashCode() × 961. For area "ab" that
     * is 3105 × 961 = 2983905.
     */
    public final int hashCode() {
        return Integer.hashCode(0) + this.area.hashCode() * 961;
    }

    public final String toString() {
        return AppUtils.concat3("TextOnMaskInfo(area=", this.area, ", text=, color=0)");
    }
}
