/*
 * Runs one of three editor actions for an InteractionOnVideoFragment and its editor layout, chosen
 * by mode. Mode 0 hides the interaction container and dismisses the interaction. Mode 1 shows the
 * container, the top and bottom panels when the fragment asks for them, and every fading label.
 * Any other mode draws the interaction view into a bitmap, replaces any existing interaction
 * effect with a new one built from it, refreshes the applied-effects state and dismisses. The
 * two-argument constructor fixes mode 2, and d forwards to invoke so one object serves both
 * interfaces.
 */
package app.interaction;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.ParcelUuid;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.K_2;

import app.binding.layouts.EditorState;
import app.common.kotlin.Intrinsics;
import app.editor.AppliedEffectsState;
import app.editor.EditorViewModel;
import app.editor.effects.StickerItem;
import app.editor.effects.EditorEffectsRepository;

import com.fenriro.sdk.core.effects.RectParams;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ObjectEffectPlacement;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ObjectEffectCorners;

import effects.InteractionEffect;

import fragments.FragmentCompanion;

import app.editor.overlay.EffectEditor;

import kotlin.Unit;

import kotlin.collections.SetsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import functions.Function0;

public final class OverlayActions implements Function0, Tl.a_2 {
    public final int mode;
    public final EditorState binding;
    public final InteractionOnVideoFragment owner;

    public OverlayActions(int n, InteractionOnVideoFragment interactionOnVideoFragment, EditorState editorState) {
        this.mode = n;
        this.binding = editorState;
        this.owner = interactionOnVideoFragment;
    }

    @Override
    public final Object invoke() {
        int n = this.mode;
        Unit invoke = Unit.INSTANCE;
        EditorState state = this.binding;
        InteractionOnVideoFragment interactionOnVideoFragment = this.owner;
        switch (n) {
            case 0: {
                FragmentCompanion companion = InteractionOnVideoFragment.Companion;
                View view = state.interactionOnVideoContainer;
                Intrinsics.checkNotNullExpressionValue(view, "editorInteractionViewContainer");
                view.setVisibility(View.GONE);
                interactionOnVideoFragment.dismissInteraction();
                return invoke;
            }
            case 1: {
                FragmentCompanion companion = InteractionOnVideoFragment.Companion;
                state.interactionOnVideoContainer.setVisibility(View.VISIBLE);
                // The panels are only ever shown here and never hidden, so a panel that is already
                // visible stays visible.
                if (interactionOnVideoFragment.getShowTopView()) {
                    state.interactionDescriptionContainer.setVisibility(View.VISIBLE);
                }
                if (interactionOnVideoFragment.getShowBottomView()) {
                    state.controlsContainer.setVisibility(View.VISIBLE);
                }
                Iterator iterator = ((Iterable) interactionOnVideoFragment.getFadingViews()).iterator();
                while (iterator.hasNext()) {
                    TextView textView = (TextView) iterator.next();
                    // A null entry among the fading views throws here instead of being skipped.
                    Intrinsics.checkNotNull(textView);
                    textView.setVisibility(View.VISIBLE);
                }
                return invoke;
            }
            default: {
                // The container's position within its parent becomes the origin for the new
                // effect's coordinates.
                View view = state.interactionOnVideoContainer;
                FragmentCompanion companion = InteractionOnVideoFragment.Companion;
                InteractionEffect interactionEffect = interactionOnVideoFragment.getInteractionEffect();
                // The previous interaction effect is replaced by the new one
                if (interactionEffect != null) {
                    interactionOnVideoFragment.getEditorViewModel().removeEffect(interactionEffect, false);
                }
                EditorViewModel editorViewModel = interactionOnVideoFragment.getEditorViewModel();
                float f = view.getX();
                float f2 = view.getY();
                EffectEditor interactionOnVideoCallback = interactionOnVideoFragment.interactionOnVideoCallback;
                // The callback is a late-initialised property; reading it before it is assigned
                // throws instead of returning null.
                if (interactionOnVideoCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interactionOnVideoCallback");
                    throw null;
                }
                // The callback object is also the view that gets drawn, so it must be a View or
                // this cast fails.
                View view2 = (View) interactionOnVideoCallback;
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                // A view that has not been laid out is refused here, before createBitmap would
                // receive its unset width and height.
                if (!view2.isLaidOut()) {
                    throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
                }
                Bitmap bitmap = Bitmap.createBitmap(view2.getWidth(), view2.getHeight(), config);
                Canvas canvas = new Canvas(bitmap);
                // Shifting the canvas by the negative scroll offset draws the scrolled-to region
                // at the bitmap origin; with scrollY 40, content at y 40 lands at y 0.
                canvas.translate(-(float) view2.getScrollX(), -(float) view2.getScrollY());
                view2.draw(canvas);
                EffectEditor interactionOnVideoCallback2 = interactionOnVideoFragment.interactionOnVideoCallback;
                if (interactionOnVideoCallback2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("interactionOnVideoCallback");
                    throw null;
                }
                StickerItem params = interactionOnVideoCallback2.getParams();
                EditorEffectsRepository editorEffectsRepository = editorViewModel.effectsManager;
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                // The coordinates come from the container position, the bitmap's pixel size and
                // the editor's aspect size; their width, height, scale and rotation are reused for
                // rectParams below.
                Size size = editorViewModel.getAspectSize();
                ObjectEffectCoordinatesParams objectEffectCoordinatesParams = ObjectEffectPlacement.a(f, f2, bitmap.getWidth(), bitmap.getHeight(), size, 0.0f, 0.0f, 0.0f, 992);
                RectParams rectParams = new RectParams();
                Integer offset;
                // The effect gets a fresh random UUID, and its third argument is the music offset
                // value, or 0 when that value is null.
                interactionEffect = new InteractionEffect(new ParcelUuid(UUID.randomUUID()), 0L,
                        (offset = (Integer) editorViewModel.musicOffsetMs.d()) != null ? offset.intValue() : 0L, 0,
                        objectEffectCoordinatesParams, System.currentTimeMillis(), params, bitmap);
                ObjectEffectCorners.f(rectParams, f, f2, objectEffectCoordinatesParams.getWidth(), objectEffectCoordinatesParams.getHeight(), objectEffectCoordinatesParams.getScale(), objectEffectCoordinatesParams.getRotation(), editorViewModel.mirrored);
                K_2 k_2 = editorViewModel.selectedEffects;
                Set set = (Set) k_2.d();
                // SetsKt.plus builds a new set with the effect added; when there is no current
                // set, a one-element set is used instead.
                k_2.l(set != null ? SetsKt.plus(set, interactionEffect) : SetsKt.setOf(interactionEffect));
                // While isUpdating is set the flags are left alone; otherwise every effect
                // category is checked again and the result is handed to playbackState.
                if (!editorViewModel.isUpdating.get()) {
                    K_2 playbackState = editorViewModel.playbackState;
                    boolean bl2 = editorEffectsRepository.hasVisualEffects();
                    boolean bl4 = editorEffectsRepository.hasTextEffects();
                    boolean bl3 = editorEffectsRepository.hasTimeEffects();
                    // Audio counts as present whenever any track exists, even when there are no
                    // audio effects.
                    boolean bl6 = !editorViewModel.getTracks().isEmpty() || editorEffectsRepository.hasAudioEffects();
                    boolean bl7 = editorEffectsRepository.hasBlurEffects();
                    boolean bl8 = editorEffectsRepository.hasMaskEffects();
                    boolean bl9 = EditorViewModel.hasOverlayEffect(editorViewModel);
                    boolean bl5 = editorEffectsRepository.hasStickerEffects();
                    boolean bl10 = editorEffectsRepository.hasColorEffects();
                    boolean bl11 = editorEffectsRepository.hasType10Effect();
                    boolean bl12 = EditorViewModel.isFeatureEnabled(editorViewModel);
                    // The arguments are not in declaration order: time comes before text, and
                    // sticker is fifth, ahead of audio.
                    playbackState.i(new AppliedEffectsState(bl2, bl3, bl4, bl5, bl6, bl7, bl8, bl9, bl10, bl11, bl12));
                }
                // Dismissing comes last, after the view has been drawn and the effect added.
                interactionOnVideoFragment.dismissInteraction();
                return invoke;
            }
        }
    }

    /** The same body, as the animation end callback calls it. */
    @Override
    public final Object d() {
        return invoke();
    }

    /**
     * Mode 2 falls to the default branch, the draw-and-add path.
     */
    public OverlayActions(InteractionOnVideoFragment interactionOnVideoFragment, EditorState editorState) {
        this.mode = 2;
        this.owner = interactionOnVideoFragment;
        this.binding = editorState;
    }
}
