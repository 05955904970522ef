/*
 * Restart lambda that calls one of seven composables, each taking a captured target object and a
 * boolean flag. The variant picks the composable and how target is cast: 0 the phone number
 * section, 1 conditional content, 2 a status indicator, 3 pane content, 4 a section, 5 an item
 * row, and any other value a notice. Callers must pair each variant with a target of the matching
 * type, or invoke fails with a ClassCastException.
 */
package app.payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import app.account.ui.PhoneNumberViews;
import app.bridge3.ItemModel;
import app.core2.ItemViews;
import app.core2.NoticeViews;
import app.core2.PaneViews;
import app.core2.SectionViews;
import app.effect.internal.StatusIndicators;
import composables.ComposableContent;
import content.ConditionalContent;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import notices.NoticeModel;
import sections.SectionModel;

public final class ComposableWrapper implements Function2 {
    /**
     * Set by the caller through either constructor; any value outside 0 to 5 falls to the notice
     * branch.
     */
    public final int variant;
    public final Object target;
    public final boolean flag;

    public ComposableWrapper(Object target, boolean flag, int flags, int variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch passes its own fixed mask through updateChangedFlags and ignores the
        // incoming one; the masks differ per branch, so moving a case means moving its constant
        // with it.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                PhoneNumberViews.phoneNumberSection((LoadPolicy) this.target, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ConditionalContent.render(this.flag, (ComposableContent) this.target, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                StatusIndicators.indicator(this.flag, (Modifier) this.target, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                PaneViews.paneContent((FinancialConnectionsSessionManifest.Pane) this.target, this.flag, composer4, RecomposeScopeImplKt.updateChangedFlags(55));
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                SectionViews.section(this.flag, (SectionModel) this.target, composer5, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                ItemViews.itemRow((ItemModel) this.target, this.flag, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                NoticeModel noticeModel = (NoticeModel) this.target;
                boolean z = this.flag;
                NoticeViews.notice(z, noticeModel, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the same wrapper as the other constructor, with flag and target in swapped positions,
     * so either argument order works.
     */
    public ComposableWrapper(boolean flag, Object target, int flags, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.target = target;
    }
}
