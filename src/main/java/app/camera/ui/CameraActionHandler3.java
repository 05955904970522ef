/*
 * Callback taking a View for two camera overlay buttons, picked by actionIndex. Index 0 opens the
 * hands-free dialog and posts a state to the view model. Any other index handles beautification:
 * it reads the intensity slider and the effect handler's processing flag and may reset the gallery
 * selection. It then decides from the selected AR effect's config whether beautification is
 * applied as a state or simply toggled. Every throwable, checked ones included, leaves invoke
 * unwrapped through rethrow.
 */
package app.camera.ui;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import databinding.CameraOverlayBinding;
import app.dispatch8.EffectsRepository;
import app.camera3.CameraAREffectHandler;
import app.camera3.CheckableGalleryThumbs;
import app.camera3.TimerEntry;
import app.common.kotlin.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import app.common.functions.Callback;
import observers.ActivityCountingObserver;
import mediapicker.EmptyPickedMedia;
import app.text.StringUtils;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.core.ui.widget.TitledImageView;

import org.json.JSONObject;

public final class CameraActionHandler3 implements Callback {
    public final int actionIndex;
    public final CameraFragment fragment;
    public final CameraOverlayBinding binding;

    public CameraActionHandler3(CameraFragment fragment, CameraOverlayBinding binding, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object value) {
        // Wraps the whole body so that the checked JSONException from building a JSONObject can
        // escape invoke, which declares no checked exceptions.
        try {
            int actionIndex = this.actionIndex;
            Unit unit = Unit.INSTANCE;
            CameraOverlayBinding cameraBinding = binding;
            CameraFragment fragment = this.fragment;
            switch (actionIndex) {
                case 0:
                    {
                        View view = (View) value;
                        CameraFragment.Companion companion = CameraFragment.Companion;
                        Intrinsics.checkNotNullParameter(view, "it");
                        EffectsRepository timelineState = fragment.getViewModel().getEffectsRepository();
                        TimerEntry timerEntry = fragment.getViewModel().getTimerEntry();
                        TitledImageView timerIcon = cameraBinding.btnTimer;
                        timelineState.getClass();
                        HandsFreeFragment.Companion.getClass();
                        // The dialog is shown before the state is posted, and both happen on every
                        // call with no check of the current state.
                        fragment.showDialog(new HandsFreeFragment(), "HandsFreeDialog");
                        fragment.getViewModel().handleState(new GarneRexViewModel());
                        return unit;
                    }
                default:
                    {
                        View view = (View) value;
                        CameraFragment.Companion companion = CameraFragment.Companion;
                        Intrinsics.checkNotNullParameter(view, "it");
                        CameraViewModel viewModel = fragment.getViewModel();
                        // Progress is read before any state changes; a non-zero value later
                        // decides whether beautification is switched on.
                        int progress = cameraBinding.intensitySeekBar.getProgress();
                        CameraAREffectHandler effectHandler = viewModel.getCameraController();
                        // The log labels this flag as green screen or weatherman applied. It picks
                        // ApplyWeathermanBeauty over ApplyBeauty below and skips the gallery
                        // reset.
                        boolean processing = effectHandler.isProcessing();
                        String message = "handleBeautification = " + progress + ", greenScreenOrWheathermanApplied = " + processing;
                        Intrinsics.checkNotNullParameter(message, "message");
                        Log.d("CameraVM", message);
                        // Only when nothing is processing does the gallery selection drop back to
                        // the lazily created empty item, after which the thumbnails recompute
                        // their checked state against it.
                        if (!processing) {
                            CheckableGalleryThumbs thumbs = viewModel.getGalleryState();
                            thumbs.getClass();
                            Log.d("CheckableGalleryThumbs", "resetSelection");
                            thumbs.selectedItem = (EmptyPickedMedia) ((Lazy) thumbs.thumbsLock).getValue();
                            thumbs.updateCheckedStates(thumbs.getThumbs());
                        }
                        String effectName = effectHandler.effectName;
                        boolean booleanValue;
                        // Intensity support needs a non-empty effect name, a selected effect and a
                        // true supportsIntensity value in that effect's config; any missing piece
                        // leaves it false.
                        if (effectName != null && !StringUtils.isEmpty(effectName)) {
                            ArEffect arEffect = effectHandler.getSelectedEffect();
                            if (arEffect != null) {
                                String uri = arEffect.getUri();
                                Intrinsics.checkNotNullParameter(uri, "effectUri");
                                Uri uri1 = Uri.parse(uri);
                                Intrinsics.checkNotNullExpressionValue(uri1, "parse(...)");
                                // Opens the effect's source from its URI and reads the config JSON
                                // on every call. A malformed string makes the JSONObject
                                // constructor throw, which leaves invoke through rethrow.
                                String json = ActivityCountingObserver.readConfigJson(ActivityCountingObserver.openEffectSource(uri1));
                                Boolean b1 = com.google.android.gms.internal.mlkit_vision_face_bundled.W_2.a("supportsIntensity",
                                        new JSONObject(json));
                                // A null result counts as no intensity support.
                                if (b1 != null) {
                                    booleanValue = b1;
                                } else {
                                    booleanValue = false;
                                }
                            } else {
                                booleanValue = false;
                            }
                        } else {
                            booleanValue = false;
                        }
                        if (booleanValue) {
                            if (processing) {
                                // While processing, only the weatherman variant is posted, and the
                                // green screen, refresh and toggle steps below are skipped.
                                viewModel.handleState(new ApplyWeathermanBeauty(new OverlayViewsStates(false, false, false, false, 0, false, false, false, 0, false,
                                        false, false, false, false, false, false, 0, false, true, 8388607)));
                            } else {
                                viewModel.handleState(new ApplyBeauty(new OverlayViewsStates(false, false, false, false, 0, false, false, false, 0, false,
                                        false, false, false, false, false, false, 0, false, false, 16777215)));
                                // Green screen is switched off only when its flag is currently
                                // true, so a repeat call makes no redundant call.
                                if (effectHandler.greenScreenEnabled.getValue()) {
                                    effectHandler.enableGreenScreen(false);
                                }
                                // Comparing with Boolean.TRUE means a false or unset beauty value
                                // skips the refresh.
                                if (Intrinsics.areEqual(viewModel.beautyLiveData.d(), Boolean.TRUE)) {
                                    viewModel.refreshEffects();
                                }
                                // Example: progress 40 with the effect disabled toggles
                                // beautification on, while progress 0 leaves it as it is.
                                if (progress != 0 && !viewModel.isEffectEnabled()) {
                                    viewModel.toggleBeauty();
                                }
                            }
                        } else {
                            // Effects without intensity support just flip beautification and
                            // refresh the controls, whatever the processing flag says.
                            viewModel.toggleBeauty();
                            viewModel.updateControls();
                        }
                        return unit;
                    }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
