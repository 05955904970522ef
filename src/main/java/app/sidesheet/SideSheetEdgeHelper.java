package app.sidesheet;

import app.common.kotlin.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.text.StringUtils;

/**
 * Maps side-sheet geometry onto one edge, using values read from the wrapped SideSheetBehavior.
 * Edge 0 works with the left margin and the view's right bound; any other value works with the
 * right margin and the left bound.
 */
public final class SideSheetEdgeHelper {
    public final int edge;

    public SideSheetEdgeHelper(SideSheetBehavior sideSheetBehavior, int i) {
        this.edge = i;
        this.behavior = sideSheetBehavior;
    }

    public final SideSheetBehavior behavior;

    /**
     * Returns the text from just past the index found for "/" up to the index found for ".". If
     * the "." index lies before that start, substring throws StringIndexOutOfBoundsException.
     */
    public static final String extractSegment(String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        int iH = StringUtils.lastIndexOf(s, 6, "/") + 1;
        int iH2 = StringUtils.lastIndexOf(s, 6, ".");
        String strSubstring = s.substring(iH, iH2);
        Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
        return strSubstring;
    }

    public final int getInnerMarginSize() {
        switch (this.edge) {
            case 0:
                // Clamped at zero. For example, n = 10 and o = -20 give 0 rather than -10.
                return Math.max(0, this.behavior.n + this.behavior.o);
            default:
                // For example, m = 400, l = 300 and o = 16 give 84. The result is clamped to 0 if
                // it would go negative.
                return Math.max(0, (this.behavior.m - this.behavior.l) - this.behavior.o);
        }
    }

    public final int getOuterOffset() {
        switch (this.edge) {
            case 0:
                // For example, l = 300 and o = 16 give -316.
                return (-this.behavior.l) - this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    public final int getViewEdge(View view) {
        switch (this.edge) {
            case 0:
                return view.getRight() + this.behavior.o;
            default:
                return view.getLeft() - this.behavior.o;
        }
    }

    public final int getHideDirection() {
        switch (this.edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Only one field is written, and the caller must request layout for it to take effect.
     */
    public final void setEdgeMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        switch (this.edge) {
            case 0:
                marginLayoutParams.leftMargin = i;
                break;
            default:
                marginLayoutParams.rightMargin = i;
                break;
        }
    }
}
