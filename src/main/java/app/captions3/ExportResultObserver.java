/*
 * Reacts to two one-time results for TimelineEditorFragment, chosen by kind. Kind 0 takes an
 * OverlayState out of a OneShot and shows a matching message as a snackbar on the editor's
 * coordinator layout. Any other kind takes an EffectItem, then either reopens the captions sheet
 * in read-only mode or asks the hosting activity to add an effect of the fragment's current effect
 * type. In both kinds, a null wrapper or a null take() result means nothing is done.
 */
package app.captions3;

import androidx.fragment.app.D_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.e0_2;

import app.editor.effects.DefaultVariant;
import app.editor.effects.EmptyVariant;
import app.editor.effects.OverlayState;

import adapters.VideoCreationHost;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import effects.CaptionEffect;

import app.dialog.OneShot;

import items.DiffCallback;

import kotlin.jvm.internal.Intrinsics;

import app.model.EffectItem;

import reflection.ClassMapping;

import animation.UiUtils;

public final class ExportResultObserver implements P_2 {
    public final int kind;
    public final TimelineEditorFragment fragment;

    public ExportResultObserver(TimelineEditorFragment timelineEditorFragment, int i) {
        this.kind = i;
        this.fragment = timelineEditorFragment;
    }

    @Override
    public final void a(Object obj) {
        int caseIndex = this.kind;
        TimelineEditorFragment editor = this.fragment;
        switch (caseIndex) {
            case 0:
                OneShot oneShot = (OneShot) obj;
                if (oneShot != null) {
                    Object objD = oneShot.take();
                    if (objD != null) {
                        OverlayState overlayState = (OverlayState) objD;
                        DiffCallback diffCallback = TimelineEditorFragment.Companion;
                        String text;
                        if (overlayState instanceof EmptyVariant) {
                            editor.getViewModel().durationLimits.getClass();
                            // The formatted argument is 100 divided by 1000.0F, which gives 0.1f.
                            text = editor.Y(2131952051, 100L / 1000.0F);
                        } else if (overlayState instanceof DefaultVariant) {
                            text = editor.X(2131952053);
                        } else {
                            // Any other state yields an empty string, and a snackbar is still made
                            // with it.
                            text = "";
                        }
                        Intrinsics.checkNotNull(text);
                        UiUtils.makeSnackbar(editor.getBinding().views.coordinatorLayout, text);
                    }
                }
                break;
            default:
                OneShot oneShot2 = (OneShot) obj;
                Class effectType = editor.getEffectType();
                if (oneShot2 != null) {
                    Object objD2 = oneShot2.take();
                    if (objD2 != null) {
                        // Only the presence of an EffectItem matters here; what happens next
                        // depends on read-only mode and the effect type.
                        EffectItem effectItem = (EffectItem) objD2;
                        DiffCallback diffCallback2 = TimelineEditorFragment.Companion;
                        // In read-only mode the editor is never opened: the captions processor
                        // requests the transcription again when captions exist, then the captions
                        // sheet is shown.
                        if (editor.isReadOnly()) {
                            CaptionsEditorViewModel viewModel = editor.getViewModel();
                            if (viewModel.hasCaptions()) {
                                viewModel.getCaptionsProcessor().requestTranscription(e0_2.m(viewModel));
                            }
                            editor.showCaptionsBottomSheet();
                        } else if (!ClassMapping.toKotlinClass(effectType).equals(Ul.y_2.a.b(CaptionEffect.class))
                                || !editor.getViewModel().hasCaptions()) {
                            D_2 y0 = editor.y0();
                            // Without a VideoCreationHost host, the request is dropped silently.
                            if (!(y0 instanceof VideoCreationHost)) {
                                y0 = null;
                            }
                            VideoCreationHost videoCreationHost = (VideoCreationHost) y0;
                            if (videoCreationHost != null) {
                                kotlin.reflect.KClass kClass = ClassMapping.toKotlinClass(effectType);
                                ((VideoCreationActivity) videoCreationHost).I(kClass, null);
                            }
                        }
                    }
                }
                break;
        }
    }
}
