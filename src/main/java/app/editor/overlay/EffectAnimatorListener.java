/*
 * Applies the effect of an ActionableEffectView to the editor when that view's animation ends
 * without being cancelled, then activates the view's border. onAnimationStart clears the cancelled
 * flag and onAnimationCancel sets it, so only an uncancelled run does this work. The effect is
 * applied only when the view has a helper and musicOffsetMs is ahead of the playback position. The
 * effect's provider yields a drawable, which is wrapped in a timed effect running from the current
 * position to the timeline end. That timed effect is then added, selected and played, and the tool
 * report, undo stack and canUndo are updated on the way.
 */
package app.editor.overlay;

import android.animation.Animator;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.K_2;

import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.core.effects.EffectDrawable;
import com.fenriro.sdk.core.effects.EffectProvider;
import com.fenriro.sdk.core.effects.SpeedEffectDrawable;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;
import com.fenriro.sdk.core.ui.widget.BorderedImageView;
import com.fenriro.sdk.veui.ui.widget.ActionableEffectView;

import java.util.Stack;

import actions.EffectActionCallback;
import app.editor4.BeautyBackgroundEffectsViewModel;
import drawing.AndroidPaintDelegate;
import app.editor.EditorFragment;
import app.editor.EditorFragmentCompanion;
import app.editor.EditorViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.mask.MaskEffectDrawable;
import app.media4.AutoCutConfig;
import editor.model.Dimensions;
import app.effects.coroutine.PlayState;
import app.video2.VideoPlayer;
import effects.timed.SpeedTimedEffect;
import effects.timed.TimedEffect;
import effects.timed.VisualTimedEffectData;
import app.video.PageSizeIndex;
import tools.EditorTool;

/**
 * Listener for the animation of ActionableEffectView
 *
 */
public final class EffectAnimatorListener implements Animator.AnimatorListener {
    public final ActionableEffectView view;
    /**
     * The flag is needed because Android also calls onAnimationEnd after onAnimationCancel;
     * onAnimationEnd skips all work while it is true.
     */
    public boolean cancelled;

    public EffectAnimatorListener(final ActionableEffectView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        int cancelled = ActionableEffectView.DEFAULT_VALUE;
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        if (!this.cancelled) {
            ActionableEffectView effectView = this.view;
            EffectActionCallback actionHelper = effectView.helper;
            // Without a helper no effect is applied, but the border below is still activated.
            if (actionHelper != null) {
                Effect effect = effectView.effect;
                // A missing effect throws through
                // Intrinsics.throwUninitializedPropertyAccessException, so the code below never
                // sees a null effect.
                if (effect == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("effect");
                    throw null;
                }

                // The helper's fragment must be an EditorFragment; any other fragment type throws
                // ClassCastException here.
                EditorFragment fragment = (EditorFragment) actionHelper.fragment;
                EditorFragmentCompanion companion = EditorFragment.Companion;
                EditorViewModel editor = fragment.getEditor();
                Integer musicOffset = (Integer) editor.musicOffsetMs.d();
                Object playbackValue;
                // The effect is applied only when musicOffsetMs holds a value greater than the
                // playback position, and a null position counts as 0. For example, offset 5000
                // with position 3000 goes ahead, while offset 3000 at position 3000 does not.
                if (musicOffset != null && musicOffset.intValue() > ((playbackValue = editor.playbackPositionMs.d()) != null ? (Integer) playbackValue : 0)) {
                    // The play state is set before the drawable is resolved, so it changes even
                    // when the effect type turns out to be unsupported and nothing is added.
                    editor.playState.l(PlayState.PLAYING_ALONG_WITH_EFFECT);

                    EffectDrawable drawableForEffect = null;
                    // Type ids 1001 and 2001 accept only a VisualEffectDrawable and 2002 only a
                    // SpeedEffectDrawable. Other ids, a null provider, a null result or a wrong
                    // class all leave drawableForEffect null.
                    switch (effect.getTypeId()) {
                        case 1001:
                            EffectProvider provider = effect.getProvider();
                            if (provider != null) {
                                Object provided = provider.provide();
                                if (provided != null) {
                                    if (provided instanceof VisualEffectDrawable) {
                                        // The effects view color is set only after the class check
                                        // passes, so rejected drawables do not recolor it.
                                        fragment.getBinding().effectsView.setColor(fragment.getEffectColor(effect));
                                        drawableForEffect = (VisualEffectDrawable) provided;
                                        // This break leaves the switch at once, so the warning
                                        // branch is skipped for an accepted drawable.
                                        break;
                                    } else {
                                        // A provided object of the wrong class is only logged
                                        // under the EditorFragment tag and is not applied.
                                        String message = "Not supported effect = " + effect;
                                        Intrinsics.checkNotNullParameter(message, "message");
                                        Log.w("EditorFragment", message, null);
                                        AutoCutConfig config = com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2.a;
                                    }
                                }
                            }
                            break;
                        case 2001:
                            EffectProvider provider2 = effect.getProvider();
                            if (provider2 != null) {
                                Object provided = provider2.provide();
                                if (provided != null) {
                                    if (provided instanceof VisualEffectDrawable) {
                                        fragment.getBinding().effectsView.setColor(fragment.getEffectColor(effect));
                                        drawableForEffect = (VisualEffectDrawable) provided;
                                        break;
                                    } else {
                                        String message = "Not supported effect = " + effect;
                                        Intrinsics.checkNotNullParameter(message, "message");
                                        Log.w("EditorFragment", message, null);
                                        AutoCutConfig config = com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2.a;
                                    }
                                }
                            }
                            break;
                        case 2002:
                            EffectProvider provider3 = effect.getProvider();
                            if (provider3 != null) {
                                Object provided = provider3.provide();
                                if (provided != null) {
                                    if (provided instanceof SpeedEffectDrawable) {
                                        fragment.getBinding().effectsView.setColor(fragment.getEffectColor(effect));
                                        drawableForEffect = (SpeedEffectDrawable) provided;
                                        break;
                                    } else {
                                        String message = "Not supported effect = " + effect;
                                        Intrinsics.checkNotNullParameter(message, "message");
                                        Log.w("EditorFragment", message, null);
                                        AutoCutConfig config = com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2.a;
                                    }
                                }
                            }
                            break;

                    }


                    if (drawableForEffect != null) {
                        editor = fragment.getEditor();
                        // getPosition maps a millisecond position to a Dimensions whose width and
                        // height become startWindow and startTime of the timed effect.
                        PageSizeIndex helper = editor.timelineCalculator;

                        EditorTool tool;
                        // Each drawable type number maps to an EditorTool for reporting; numbers
                        // without a case, such as 2 or 5, give null and skip reportTool.
                        switch (drawableForEffect.getType()) {
                            case 0:
                                tool = EditorTool.COLOR;
                                break;
                            case 1:
                                tool = EditorTool.VISUAL;
                                break;
                            case 3:
                                tool = EditorTool.SPEED;
                                break;
                            case 4:
                                tool = EditorTool.MASK;
                                break;
                            case 6:
                                tool = EditorTool.PIXELATION;
                                break;
                            case 8:
                                tool = EditorTool.TRANSITION;
                                break;
                            case 12:
                                tool = EditorTool.LOWER_THIRD;
                                break;
                            default:
                                tool = null;
                                break;
                        }
                        if (tool != null) {
                            editor.reportTool("editor", tool);
                        }
                        VideoPlayer player = editor.player;
                        if (player != null) {
                            Handler handler = player.handler;
                            if (handler != null) {
                                // Message 32 carrying FALSE is queued on the player's handler;
                                // nothing is sent when the player or its handler is null.
                                handler.sendMessage(handler.obtainMessage(32, Boolean.FALSE));
                            }
                        }

                        Object currentPosition = editor.playbackPositionMs.d();
                        if (currentPosition == null) {
                            // A null position is read as 0, so the effect then starts at the
                            // beginning of the timeline.
                            currentPosition = 0;
                        }

                        // The cast unboxes an Integer; any other boxed type here would throw
                        // ClassCastException.
                        int currentPlayPositionMs = (int) currentPosition;

                        Dimensions pos = helper.getPosition(currentPlayPositionMs);

                        // itemCount is used as the end position and is mapped through getPosition,
                        // so setEnd receives both the raw value and its Dimensions and the effect
                        // runs to the timeline end.
                        int timelineDuration = helper.itemCount;
                        Dimensions timelineDurationDimension = helper.getPosition(timelineDuration);

                        // Mask drawables also pass their name to the editor session before the
                        // timed effect is built.
                        if (drawableForEffect instanceof MaskEffectDrawable) {
                            BeautyBackgroundEffectsViewModel session = editor.editorSession;
                            String name = ((MaskEffectDrawable) drawableForEffect).getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            session.applyEditorMask("mask_applied", name);
                        }

                        TimedEffect newTimedEffectData = null;
                        if (drawableForEffect instanceof VisualEffectDrawable) {
                            // Each new visual effect gets its own random ParcelUuid, so adding the
                            // same drawable twice still yields two distinct entries.
                            newTimedEffectData = new VisualTimedEffectData(
                                    (VisualEffectDrawable) drawableForEffect, new Dimensions(0, 0), 0, new Dimensions(Integer.MAX_VALUE, Integer.MAX_VALUE), Integer.MAX_VALUE, 1, android.net.Uri.EMPTY, "", true, new android.os.ParcelUuid(java.util.UUID.randomUUID()), false
                            );
                        } else if (drawableForEffect instanceof SpeedEffectDrawable) {
                            // Drawables that are neither visual nor speed produce no timed effect,
                            // and the add, select and play steps below are skipped.
                            newTimedEffectData = new SpeedTimedEffect((SpeedEffectDrawable) drawableForEffect);
                        }

                        TimedEffect timedEffect = null;
                        if (newTimedEffectData != null) {
                            // The start comes from the current playback position: window and time
                            // from its mapped Dimensions, and total from the raw milliseconds.
                            newTimedEffectData.startWindow = pos.width;
                            newTimedEffectData.startTime = pos.height;
                            newTimedEffectData.startTotal = currentPlayPositionMs;
                            newTimedEffectData.setEnd(timelineDurationDimension, timelineDuration);
                            timedEffect = newTimedEffectData;
                        }

                        if (timedEffect != null) {
                            AndroidPaintDelegate disposableManager = editor.thumbsResult;
                            if (disposableManager != null) {
                                // The drawable is pushed onto thumbsResult's stack only when its
                                // type equals that manager's effectType; the emptiness of that
                                // stack decides canUndo below.
                                if (drawableForEffect.getType() == disposableManager.effectType) {
                                    disposableManager.stack.push(drawableForEffect);
                                }
                            }
                            editor.effectsManager.addEffect(timedEffect);
                            // The added effect becomes the selected one, identified by its
                            // drawable UUID.
                            editor.selectedEffectUuid.l(timedEffect.getDrawableUuid());

                            VideoPlayer player2 = editor.player;
                            if (player2 != null) {
                                player2.play(false);
                            }

                            K_2 liveData = editor.canUndo;
                            AndroidPaintDelegate disposableManager2 = editor.thumbsResult;
                            // canUndo becomes true only if thumbsResult exists and its stack is
                            // non-empty. For example, a type mismatch above leaves an empty stack,
                            // and canUndo is posted false.
                            Boolean activeEnabled = disposableManager2 != null ? Boolean.valueOf(!disposableManager2.stack.isEmpty()) : Boolean.FALSE;
                            liveData.l(activeEnabled);

                        }
                    }
                }
            }
            // The border is activated after every uncancelled end, whether or not an effect was
            // added.
            effectView.binding.borderView.setBorderActivated(true);
        }
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Clearing the flag at each start lets a later run apply its effect even after an earlier
        // run was cancelled.
        this.cancelled = false;
    }
}
