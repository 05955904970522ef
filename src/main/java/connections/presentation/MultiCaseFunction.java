/*
 * Maps one input to one output by a case fixed at construction. Many cases take a Session,
 * ClippingState, ScreenState or ModuleState and return a copy with some parts replaced; others
 * read a field, test a type, set a semantics property or return a constant. The caller picks the
 * variant when creating the instance, then calls a with an input of the type that case casts to.
 * An input of another type throws ClassCastException.
 */
package connections.presentation;

import El.C_2;

import app.bridge3.AudioVolumeViewModel;
import app.bridge3.CustomPaymentMethodParams;
import app.bridge3.SkippedEvent;
import app.multi.EffectsPreviewScope;
import app.multi.GenerateTrackTask;
import app.page.FullPageLayout;
import app.page.InlinePageLayout;
import app.page.PageLayout;
import app.session3.SessionItem;
import app.session3.TrackListAdapter;
import app.di.modules.ModuleState;
import effects.timed.TimelineItem;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;

import java.util.List;

import authentication.ClippingState;
import authentication.Operation;
import authentication.OperationStatus;

import cards.CardBrand;
import cards.PaymentDetails;

import items.ItemList;

import state.ScreenState;

// One function object that runs one of several small lambdas, chosen by the variant index.
public final class MultiCaseFunction implements Tl.k_2 {
    /**
     * Set once in the constructor and never changed; any value other than 0 to 28, negatives
     * included, runs the default branch.
     */
    public final int variant;

    public MultiCaseFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.variant) {
            case 0:
                Session session = (Session) obj;
                Ul.l.f(session, "$this$setState");
                return Session.copy(session, null, null, null, null, null, null, 95);
            case 1:
                Session session2 = (Session) obj;
                Ul.l.f(session2, "$this$setState");
                // Same copy call as case 0, but puts GenerateTrackTask.INSTANCE in the fifth slot
                // and passes a different trailing int.
                return Session.copy(session2, null, null, null, null, GenerateTrackTask.INSTANCE, null, 111);
            case 2:
                Jl.ContextElement element = (Jl.ContextElement) obj;
                // Returns the element only when it is a CoroutineDispatcher and null otherwise, so
                // the caller must handle null.
                return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) element : null;
            case 3:
                CardBrand brand = (CardBrand) obj;
                Ul.l.f(brand, "brand");
                return brand.getCode();
            case 4:
                CustomPaymentMethodParams params = (CustomPaymentMethodParams) obj;
                Ul.l.f(params, "customPaymentMethod");
                return params.id;
            case 5:
                TimelineItem item = (TimelineItem) obj;
                Ul.l.f(item, "it");
                return r7_2.o(item);
            case 6:
                ScreenState state = (ScreenState) obj;
                Ul.l.f(state, "$this$setState");
                return ScreenState.copy(state, null, null, 3);
            case 7:
                // Ignores the input and returns the boxed long 200.
                return 200L;
            case 8:
                Ul.l.f(obj, "it");
                // Returns FALSE whatever the input holds.
                return Boolean.FALSE;
            case 9:
                ClippingState clippingState = (ClippingState) obj;
                Ul.l.f(clippingState, "$this$setState");
                return ClippingState.copy(clippingState, null, null, GenerateTrackTask.INSTANCE, 23);
            case 10:
                ClippingState clippingState2 = (ClippingState) obj;
                Ul.l.f(clippingState2, "$this$setState");
                // Cases 10, 12, 13 and 15 build the same copy with a fresh AUTHENTICATING status;
                // case 14 differs only by using CANCELLING.
                return ClippingState.copy(clippingState2, null, null, new EffectsPreviewScope(new OperationStatus(Operation.AUTHENTICATING)), 23);
            case 11:
                ClippingState clippingState3 = (ClippingState) obj;
                Ul.l.f(clippingState3, "$this$setState");
                // Passes null in the third slot, with a different trailing int than the
                // neighbouring cases.
                return ClippingState.copy(clippingState3, null, null, null, 27);
            case 12:
                ClippingState clippingState4 = (ClippingState) obj;
                Ul.l.f(clippingState4, "$this$setState");
                return ClippingState.copy(clippingState4, null, null, new EffectsPreviewScope(new OperationStatus(Operation.AUTHENTICATING)), 23);
            case 13:
                ClippingState clippingState5 = (ClippingState) obj;
                Ul.l.f(clippingState5, "$this$setState");
                return ClippingState.copy(clippingState5, null, null, new EffectsPreviewScope(new OperationStatus(Operation.AUTHENTICATING)), 23);
            case 14:
                ClippingState clippingState6 = (ClippingState) obj;
                // Cases 14 and 15 cast and copy without calling Ul.l.f first.
                return ClippingState.copy(clippingState6, null, null, new EffectsPreviewScope(new OperationStatus(Operation.CANCELLING)), 23);
            case 15:
                ClippingState clippingState7 = (ClippingState) obj;
                return ClippingState.copy(clippingState7, null, null, new EffectsPreviewScope(new OperationStatus(Operation.AUTHENTICATING)), 23);
            case 16:
                Ul.l.f((String) obj, "it");
                return C_2.a;
            case 17:
                PageLayout layout = (PageLayout) obj;
                Ul.l.f(layout, "it");
                // True only for an InlinePageLayout; case 27 makes the same test for
                // FullPageLayout.
                return Boolean.valueOf(layout instanceof InlinePageLayout);
            case 18:
                SemanticsConfiguration semanticsConfiguration = (SemanticsConfiguration) obj;
                Ul.l.f(semanticsConfiguration, "$this$semantics");
                bm.u_2[] properties = C1.o_2.a;
                androidx.compose.ui.semantics.SemanticsPropertyKey liveRegion = SemanticsProperties.INSTANCE.getLiveRegion();
                bm.u_2 liveRegionProperty = C1.o_2.a[3];
                // Sets the live-region semantics key to the mode built from 1, then returns C_2.a.
                semanticsConfiguration.set(liveRegion, C1.LiveRegionModes.liveRegionMode(1));
                return C_2.a;
            case 19:
                SemanticsConfiguration semanticsConfiguration2 = (SemanticsConfiguration) obj;
                Ul.l.f(semanticsConfiguration2, "$this$semantics");
                bm.u_2[] properties2 = C1.o_2.a;
                // Hides the node from accessibility services by setting InvisibleToUser, with Unit
                // as its value.
                semanticsConfiguration2.set(SemanticsProperties.INSTANCE.getInvisibleToUser(), kotlin.Unit.INSTANCE);
                return C_2.a;
            case 20:
                Ul.l.f((androidx.compose.animation.AnimatedContentTransitionScope) obj, "$this$AnimatedContent");
                // The transition scope is used only in the Ul.l.f call; the result is always the
                // shared TrackListAdapter.INSTANCE.
                return TrackListAdapter.INSTANCE;
            case 21:
                Integer num = (Integer) obj;
                // Unboxing makes a null input throw NullPointerException; otherwise the same
                // Integer object is returned.
                num.intValue();
                return num;
            case 22:
                SkippedEvent skippedEvent = (SkippedEvent) obj;
                Ul.l.f(skippedEvent, "it");
                // Only an AudioVolumeViewModel can supply a details id; any other event, or one
                // whose details is null, leaves detailsId null.
                AudioVolumeViewModel audioVolumeViewModel = skippedEvent instanceof AudioVolumeViewModel ? (AudioVolumeViewModel) skippedEvent : null;
                Object detailsId = null;
                PaymentDetails details;
                if (audioVolumeViewModel != null && (details = audioVolumeViewModel.details) != null) {
                    detailsId = details.id;
                }
                // Passes the two-element array of the event key and the details id to Fl.o_2.P
                // with "-" as its second argument; for key k and id 7 the array is {k, 7}.
                return Fl.o_2.P(Fl.ArrayHelpers.t(new Object[]{skippedEvent.getKey(), detailsId}), "-", null, null, null, 62);
            case 23:
                SessionItem sessionItem = (SessionItem) obj;
                Ul.l.f(sessionItem, "it");
                return sessionItem.value;
            case 24:
                return C_2.a;
            case 25:
                List list = (List) obj;
                Ul.l.f(list, "it");
                // Builds a new ItemList on every call, so two calls with the same list give
                // distinct objects.
                return new ItemList(list);
            case 26:
                ModuleState moduleState = (ModuleState) obj;
                Ul.l.f(moduleState, "$this$setState");
                // Like case 6, passes nulls and 3 to the copy method of the state type.
                return ModuleState.copy(moduleState, null, null, null, 3);
            case 27:
                PageLayout layout2 = (PageLayout) obj;
                Ul.l.f(layout2, "it");
                return Boolean.valueOf(layout2 instanceof FullPageLayout);
            case 28:
                // Integer division truncates toward zero: 10 gives 2, 3 gives 0, and -5 gives -1.
                // A null input throws NullPointerException on unboxing.
                return Integer.valueOf(((Integer) obj).intValue() / 4);
            default:
                // Any variant not listed above, such as 29 or -1, lands here and returns C_2.a for
                // a String input.
                Ul.l.f((String) obj, "it");
                return C_2.a;
        }
    }
}
