/*
 * Callback contract for a view-drag helper. Subclasses decide which view may be captured, clamp
 * its horizontal and vertical positions, and react to release, state and position changes. Drag
 * ranges default to 0 and capture defaults to a no-op. Two static helpers map a Visibility to a
 * DescriptorVisibility and a Modality to a MemberKind.
 */
package app.core2;

import android.view.View;
import descriptors.DescriptorVisibilities;
import descriptors.DescriptorVisibility;
import descriptors.MemberKind;
import flags.Modality;
import flags.Visibility;
import mapping.SwitchMaps;
import kotlin.jvm.internal.Intrinsics;

public abstract class DragCallback {
    public abstract boolean canCaptureView(int i, View view);

    public abstract int clampHorizontal(int i, View view);

    public abstract int clampVertical(int i, View view);

    public abstract void onDragReleased(View view, float f, float f2);

    public abstract void onDragStateChanged(int i);

    public abstract void onPositionChanged(View view, int i, int i2);

    /**
     * Returning 0 here and in getVerticalDragRange reports no drag range unless a subclass
     * overrides the method.
     */
    public int getHorizontalDragRange(View child) {
        return 0;
    }

    public int getVerticalDragRange() {
        return 0;
    }

    public void onViewCaptured(int pointerId, View child) {
    }

    public static final DescriptorVisibility toVisibility(Visibility toVisibility) {
        // The case number is looked up in SwitchMaps by the enum's ordinal. Null becomes -1 and
        // falls to default, so null gives PRIVATE, as does any constant without a case.
        switch (toVisibility == null ? -1 : SwitchMaps.$SwitchMap$flags$Visibility[toVisibility.ordinal()]) {
            case 1:
                DescriptorVisibility INTERNAL = DescriptorVisibilities.INTERNAL;
                // checkNotNullExpressionValue throws NullPointerException naming the field if
                // DescriptorVisibilities holds null there; each case repeats this check.
                Intrinsics.checkNotNullExpressionValue(INTERNAL, "INTERNAL");
                return INTERNAL;
            case 2:
                DescriptorVisibility PRIVATE = DescriptorVisibilities.PRIVATE;
                Intrinsics.checkNotNullExpressionValue(PRIVATE, "PRIVATE");
                return PRIVATE;
            case 3:
                DescriptorVisibility PRIVATE_TO_THIS = DescriptorVisibilities.PRIVATE_TO_THIS;
                Intrinsics.checkNotNullExpressionValue(PRIVATE_TO_THIS, "PRIVATE_TO_THIS");
                return PRIVATE_TO_THIS;
            case 4:
                DescriptorVisibility PROTECTED = DescriptorVisibilities.PROTECTED;
                Intrinsics.checkNotNullExpressionValue(PROTECTED, "PROTECTED");
                return PROTECTED;
            case 5:
                DescriptorVisibility PUBLIC = DescriptorVisibilities.PUBLIC;
                Intrinsics.checkNotNullExpressionValue(PUBLIC, "PUBLIC");
                return PUBLIC;
            case 6:
                DescriptorVisibility LOCAL = DescriptorVisibilities.LOCAL;
                Intrinsics.checkNotNullExpressionValue(LOCAL, "LOCAL");
                return LOCAL;
            default:
                DescriptorVisibility PRIVATE2 = DescriptorVisibilities.PRIVATE;
                Intrinsics.checkNotNullExpressionValue(PRIVATE2, "PRIVATE");
                return PRIVATE2;
        }
    }

    public static final MemberKind toModality(Modality toModality) {
        // Uses the same lookup as toVisibility. Null gives -1, and any unmatched value returns
        // DECLARATION, which is also the result of case 1.
        switch (toModality == null ? -1 : SwitchMaps.$SwitchMap$flags$Modality[toModality.ordinal()]) {
            case 1:
                return MemberKind.DECLARATION;
            case 2:
                return MemberKind.FAKE_OVERRIDE;
            case 3:
                return MemberKind.DELEGATION;
            case 4:
                return MemberKind.SYNTHESIZED;
            default:
                return MemberKind.DECLARATION;
        }
    }
}
