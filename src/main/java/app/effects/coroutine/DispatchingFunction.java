/*
 * One function object that does one of nine jobs, chosen by kind at construction. Its a method
 * casts target and value to the types that kind expects and, except for kind 4, returns Unit. Kind
 * 0 reacts to views tagged with a TimelineActionButton for EffectsAdapter. Kind 1 passes effect
 * stacks to a timeline player. Kinds 6 and 7 handle window insets and cover thumbnails, kind 4
 * returns an Intent, and any kind outside 0 to 7 fills a polymorphic serial descriptor.
 */
package app.effects.coroutine;

import Dn.StringDescriptor;

import android.content.Intent;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.fenriro.sdk.veui.ui.widget.ThumbnailPickerView;
import com.google.android.gms.internal.measurement.SerialDescriptorBuilders;
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.action.TaskDispatcher;

import app.binding.layouts.CoverImageBinding;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.BaseFragment;

import animation.ActionRunnable;

import app.editor.effects.TimelineActionButton;

import app.video2.VideoPlayer;

import clippingview.ClippingViewState;

import companions.CoverFragmentCompanion;
import cover.editor.ExtendedCoverFragment;

import events.EventData;

import effects.timed.EffectStacks;

import kotlin.Unit;

import ui.Consumer2;
import ui.ListenerWrapper;

public final class DispatchingFunction implements Tl.k_2 {
    /**
     * Selects the branch in a. The values 0 to 7 have their own cases, and all other values use
     * the serializer branch.
     */
    public final int kind;
    public final Object target;

    public DispatchingFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * No branch checks types before casting. A target or value that does not match the kind chosen
     * at construction throws ClassCastException here.
     */
    @Override
    public final Object a(Object value) {
        switch (this.kind) {
            case 0:
                EffectsAdapter adapter = (EffectsAdapter) this.target;
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "view");
                Object tag = view.getTag();
                TimelineActionButton button = tag instanceof TimelineActionButton ? (TimelineActionButton) tag : null;
                // scrollPending acts as a gate. The first tagged view to arrive clears it,
                // schedules a TaskDispatcher built on the adapter to run 300 ms later, and
                // forwards the button's action to the adapter's clickListener. Later calls do
                // nothing until scrollPending is true again. Views without a TimelineActionButton
                // tag never pass.
                if (button != null && adapter.scrollPending) {
                    Handler handler = view.getHandler();
                    Intrinsics.checkNotNullExpressionValue(handler, "getHandler(...)");
                    adapter.scrollPending = false;
                    TaskDispatcher delayedTask = new TaskDispatcher(adapter, 14);
                    handler.postDelayed(new ActionRunnable(delayedTask, 0), 300L);
                    adapter.clickListener.a(button.action);
                }
                return Unit.INSTANCE;
            case 1:
                TimelineBaseViewModel task = (TimelineBaseViewModel) this.target;
                EffectStacks effects = (EffectStacks) value;
                Intrinsics.checkNotNullParameter(effects, "effects");
                // If there is no player yet, the effect stacks are dropped, not kept for later.
                VideoPlayer videoPlayer = task.player;
                if (videoPlayer != null) {
                    videoPlayer.setEffects(effects);
                }
                return Unit.INSTANCE;
            case 2:
                ClippingViewState clippingViewState = (ClippingViewState) this.target;
                ((Boolean) value).booleanValue();
                clippingViewState.getClass();
                return Unit.INSTANCE;
            case 3:
                Consumer2 consumer = (Consumer2) this.target;
                EventData eventData = (EventData) value;
                // The consumer receives the event wrapped in a ListenerWrapper, not the bare
                // EventData.
                consumer.accept(new ListenerWrapper(eventData));
                return Unit.INSTANCE;
            case 4:
                CollectBankAccountActivity activity = (CollectBankAccountActivity) this.target;
                wg.d_2 args = (wg.d_2) value;
                Intrinsics.checkNotNullParameter(args, "args");
                int companionField = FinancialConnectionsSheetLiteActivity.j0;
                // This branch returns the Intent itself rather than Unit. The args go in as an
                // extra under the fixed key shown, and one fixed flag is added.
                Intent intent = new Intent(activity, FinancialConnectionsSheetLiteActivity.class);
                intent.addFlags(65536);
                intent.putExtra("DordeVikSheetActivityArgs", args);
                return intent;
            case 5:
                xn.c_2 continuation = (xn.c_2) this.target;
                Throwable error = (Throwable) value;
                continuation.f(null);
                return Unit.INSTANCE;
            case 6:
                BaseFragment fragment = (BaseFragment) this.target;
                WindowInsets insets = (WindowInsets) value;
                Intrinsics.checkNotNullParameter(insets, "insets");
                // The fragment's insets provider sees the raw insets first. Then every view from
                // getViewsFlow gets its own top and bottom values.
                fragment.getInsetsProvider().invoke(insets);
                kotlin.sequences.Sequence views = fragment.getViewsFlow();
                boolean applyTop = fragment.isDismissible();
                boolean applyBottom = fragment.cancelable;
                Intrinsics.checkNotNullParameter(views, "<this>");
                for (Iterator iterator = views.iterator(); iterator.hasNext();) {
                    View child = (View) iterator.next();
                    Intrinsics.checkNotNullParameter(child, "<this>");
                    int topPadding = 0;
                    // The top value is the system top inset plus the view's top margin when its
                    // layout params carry margins, else just the inset; it is 0 when isDismissible
                    // is false. Example: inset 24 and margin 8 give 32. The bottom value follows
                    // the same rule, using cancelable and the bottom margin.
                    if (applyTop) {
                        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                            layoutParams = null;
                        }
                        ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        topPadding = insets.getSystemWindowInsetTop() + (topParams != null ? topParams.topMargin : 0);
                    }
                    int bottomPadding = 0;
                    if (applyBottom) {
                        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                            layoutParams = null;
                        }
                        ViewGroup.MarginLayoutParams bottomParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        bottomPadding = insets.getSystemWindowInsetBottom() + (bottomParams != null ? bottomParams.bottomMargin : 0);
                    }
                    com.google.android.gms.internal.mlkit_vision_face_bundled.F_2.k(child, 0, topPadding, 0, bottomPadding, 5);
                }
                return Unit.INSTANCE;
            case 7:
                CoverImageBinding coverImageBinding = (CoverImageBinding) this.target;
                com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta thumbsMeta = (com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta) value;
                CoverFragmentCompanion companion = ExtendedCoverFragment.Companion;
                Intrinsics.checkNotNullParameter(thumbsMeta, "meta");
                ThumbnailPickerView thumbnailPickerView = coverImageBinding.thumbnailPicker;
                thumbnailPickerView.setTimeline(thumbsMeta);
                SparseArray frameAlphas = thumbnailPickerView.getFrameAlphas();
                // Clearing first stops keys from an earlier timeline from surviving when the new
                // one has fewer ranges.
                frameAlphas.clear();
                int thumbIndex = 0;
                // The thumb counts are summed, and each remainder is stored under the running total minus
                // one. For example, counts 3 then 2 store at keys 2 and 4.
                for (com.fenriro.sdk.ve.thumbs.SingleVideoRangeThumbsMeta rangeMeta : (ArrayList<com.fenriro.sdk.ve.thumbs.SingleVideoRangeThumbsMeta>) thumbsMeta.videoRangesThumbsMeta) {
                    thumbIndex += rangeMeta.thumbsCount;
                    frameAlphas.put(thumbIndex - 1, rangeMeta.lastThumbRemainderPart);
                }
                // invalidate asks the picker to redraw with the new timeline and frame alphas.
                thumbnailPickerView.invalidate();
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 to 7 lands here, so the target must then be a PolymorphicTypeSerializer.
                app.serialization.PolymorphicTypeSerializer serializer = (app.serialization.PolymorphicTypeSerializer) this.target;
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) value;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // The descriptor gets two elements, "type" and "value". The serial name of "value"
                // embeds the base class's simple name.
                builder.element("type", StringDescriptor.b, kotlin.collections.CollectionsKt.emptyList(), false);
                builder.element("value",
                        SerialDescriptorBuilders.c("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">", kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0]), kotlin.collections.CollectionsKt.emptyList(), false);
                // The serializer's annotations become the descriptor's annotations.
                List annotations = serializer.annotations;
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                builder.setAnnotations(annotations);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a kind-5 function around the continuation; when a runs, it calls f with null on that
     * continuation and returns Unit.
     */
    public DispatchingFunction(xn.c_2 continuation, Object source) {
        this.kind = 5;
        this.target = continuation;
    }
}
