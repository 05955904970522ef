/*
 * Function1 instances shared through static fields. Kinds 0 to 3 unbox a Boolean and return Unit,
 * so they act as no-op callbacks. Kinds 4 to 6 test a View and return a Boolean: whether it is a
 * ViewGroup, whether it is not a TitledImageView, and whether it is a TitledImageView with a
 * positive measured width.
 */
package animation3;

import android.view.View;
import android.view.ViewGroup;

import com.fenriro.sdk.core.ui.widget.TitledImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPredicate implements Function1 {
    public static final ViewPredicate isMeasuredTitledImage;
    public static final ViewPredicate isNotTitledImage;
    public static final ViewPredicate isViewGroup;
    public static final ViewPredicate noOpFirst;
    public static final ViewPredicate noOpFourth;
    public static final ViewPredicate noOpSecond;
    public static final ViewPredicate noOpThird;
    /**
     * Fixed by the static instances: 0 to 3 are the no-ops, 4 is isViewGroup, 5 is
     * isNotTitledImage and 6 is isMeasuredTitledImage; any kind above 6 also gets the
     * measured-width test.
     */
    public final int kind;

    static {
        ViewPredicate viewPredicate = new ViewPredicate(0);
        noOpFirst = viewPredicate;
        ViewPredicate viewPredicate2 = new ViewPredicate(1);
        noOpSecond = viewPredicate2;
        ViewPredicate viewPredicate3 = new ViewPredicate(2);
        noOpThird = viewPredicate3;
        ViewPredicate viewPredicate4 = new ViewPredicate(3);
        noOpFourth = viewPredicate4;
        ViewPredicate viewPredicate5 = new ViewPredicate(4);
        isViewGroup = viewPredicate5;
        ViewPredicate viewPredicate6 = new ViewPredicate(5);
        isNotTitledImage = viewPredicate6;
        ViewPredicate viewPredicate7 = new ViewPredicate(6);
        isMeasuredTitledImage = viewPredicate7;
    }

    public ViewPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            // Unboxing throws on a null or non-Boolean argument, and that is the only effect of
            // these four branches.
            case 0:
                ((Boolean) value).booleanValue();
                return Unit.INSTANCE;
            case 1:
                ((Boolean) value).booleanValue();
                return Unit.INSTANCE;
            case 2:
                ((Boolean) value).booleanValue();
                return Unit.INSTANCE;
            case 3:
                ((Boolean) value).booleanValue();
                return Unit.INSTANCE;
            case 4:
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "it");
                return Boolean.valueOf(view instanceof ViewGroup);
            case 5:
                View view2 = (View) value;
                Intrinsics.checkNotNullParameter(view2, "it");
                return Boolean.valueOf(!(view2 instanceof TitledImageView));
            default:
                View view3 = (View) value;
                Intrinsics.checkNotNullParameter(view3, "it");
                // A TitledImageView that has not been measured yet has width 0 and gives false, as
                // does any other view type.
                return Boolean.valueOf(view3 instanceof TitledImageView && ((TitledImageView) view3).getMeasuredWidth() > 0);
        }
    }
}
