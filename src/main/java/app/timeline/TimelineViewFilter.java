/*
 * Predicate that compares a candidate view with a fixed reference view and returns a Boolean; the
 * kind set at construction picks the test: at or left of the reference, at or right of it, any
 * view but the reference, or at the same y.
 */
package app.timeline;

import android.view.View;

import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;

public final class TimelineViewFilter implements Tl.k_2 {
    public final int kind;
    public final View referenceView;

    public TimelineViewFilter(View view, int i) {
        this.kind = i;
        this.referenceView = view;
    }

    @Override
    public final Object a(Object obj) {
        int i = this.kind;
        View view = this.referenceView;
        View view2 = (View) obj;
        switch (i) {
            // Kinds 0 and 6: with the reference at x = 100, candidates at 80 or 100 pass and one
            // at 120 fails.
            case 0:
                int x0 = TimelineEffectsContainerView.x0;
                Ul.l.f(view2, "it");
                return Boolean.valueOf(view2.getX() <= view.getX());
            // Kinds 1 and 7 mirror that, so a candidate at exactly 100 passes both tests.
            case 1:
                int x1 = TimelineEffectsContainerView.x0;
                Ul.l.f(view2, "it");
                return Boolean.valueOf(view2.getX() >= view.getX());
            // Kinds 2, 4 and 8 compare by identity, not equals.
            case 2:
                int x2 = TimelineEffectsContainerView.x0;
                Ul.l.f(view2, "it");
                return Boolean.valueOf(view2 != view);
            // Kinds 3, 5 and any other kind need exact float equality of y, so a half-pixel offset
            // fails.
            case 3:
                int x3 = TimelineEffectsContainerView.x0;
                Ul.l.f(view2, "it");
                return Boolean.valueOf(view2.getY() == view.getY());
            case 4:
                int x4 = TimelineEffectsContainerView.x0;
                Ul.l.f(view2, "it");
                return Boolean.valueOf(view2 != view);
            case 5:
                int x5 = TimelineEffectsContainerView.x0;
                Ul.l.f(view2, "it");
                return Boolean.valueOf(view2.getY() == view.getY());
            case 6:
                int x6 = TimelineEffectsContainerView.x0;
                Ul.l.f(view2, "it");
                return Boolean.valueOf(view2.getX() <= view.getX());
            case 7:
                int x7 = TimelineEffectsContainerView.x0;
                Ul.l.f(view2, "it");
                return Boolean.valueOf(view2.getX() >= view.getX());
            case 8:
                int x8 = TimelineEffectsContainerView.x0;
                Ul.l.f(view2, "it");
                return Boolean.valueOf(view2 != view);
            default:
                int x9 = TimelineEffectsContainerView.x0;
                Ul.l.f(view2, "it");
                return Boolean.valueOf(view2.getY() == view.getY());
        }
    }
}
