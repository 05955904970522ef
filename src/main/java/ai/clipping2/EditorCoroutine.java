/*
 * One suspend-lambda class covers eight unrelated jobs, cases 0 to 6 plus default, each chosen by
 * caseId and each acting on the untyped target. l asks n for a fresh instance with the same target
 * and caseId, bound to the given completion, and runs that copy at once by calling its t with
 * unit. t passes the incoming result to H4_2.j, then does its job in a single pass and returns
 * unit; no branch returns the suspended marker. The jobs include rebuilding the volume-dialog
 * state, restoring saved overlay effects, installing an HTTP response cache, sizing a drawable and
 * styling the navigation bar. caseId fixes the runtime type target must have; a mismatch throws
 * ClassCastException in t.
 */
package ai.clipping2;

import Cg.SessionManifest;

import ai.clipping.PrireNixManager;

import android.net.http.HttpResponseCache;
import android.os.Build;
import android.view.Window;

import androidx.compose.runtime.MutableFloatState;

import app.clipping.effects.TimelineEditorViewModel;
import app.images.DrawableHolder;
import effects.OverlayEffect2;
import app.media2.SoundVolumeParams;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.VolumePercent;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import graphics.canvas.ComposeColors;

import app.core2.InsetsControllerImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import androidx.compose.animation.EnterTransition;

import rn.l0_2;

import vh.RepositoryContext;

public final class EditorCoroutine extends Ll.InteropSuspendLambda implements Tl.n_2 {
    /**
     * Selects the branch in l, n and t. n turns any value above 6 into 7, and 7 lands in the
     * default branch everywhere.
     */
    public final int caseId;
    /**
     * Receiver of the job. Its required type depends on caseId: for example PrireNixViewModel for
     * 0, TimelineEditorViewModel for 2, RepositoryContext for 4, and a WindowUiController for the
     * default.
     */
    public final Object target;

    public EditorCoroutine(Object target, Jl.InteropContinuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        switch (this.caseId) {
            case 0:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                    EditorCoroutine coroutine = (EditorCoroutine) n((Jl.InteropContinuation) completion, coroutineScope);
                    El.C_2 unit = El.C_2.a;
                    coroutine.t(unit);
                    return unit;
                }
            case 1:
                {
                    // Case 1 alone expects an Lg.m instead of an kotlinx.coroutines.CoroutineScope; passing the wrong type
                    // throws ClassCastException.
                    Lg.m value = (Lg.m) scope;
                    EditorCoroutine coroutine = (EditorCoroutine) n((Jl.InteropContinuation) completion, value);
                    El.C_2 unit = El.C_2.a;
                    coroutine.t(unit);
                    return unit;
                }
            case 2:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                    EditorCoroutine coroutine = (EditorCoroutine) n((Jl.InteropContinuation) completion, coroutineScope);
                    El.C_2 unit = El.C_2.a;
                    coroutine.t(unit);
                    return unit;
                }
            case 3:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                    EditorCoroutine coroutine = (EditorCoroutine) n((Jl.InteropContinuation) completion, coroutineScope);
                    El.C_2 unit = El.C_2.a;
                    coroutine.t(unit);
                    return unit;
                }
            case 4:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                    EditorCoroutine coroutine = (EditorCoroutine) n((Jl.InteropContinuation) completion, coroutineScope);
                    El.C_2 unit = El.C_2.a;
                    coroutine.t(unit);
                    return unit;
                }
            case 5:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                    EditorCoroutine coroutine = (EditorCoroutine) n((Jl.InteropContinuation) completion, coroutineScope);
                    El.C_2 unit = El.C_2.a;
                    coroutine.t(unit);
                    return unit;
                }
            case 6:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                    EditorCoroutine coroutine = (EditorCoroutine) n((Jl.InteropContinuation) completion, coroutineScope);
                    El.C_2 unit = El.C_2.a;
                    coroutine.t(unit);
                    return unit;
                }
            default:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                    EditorCoroutine coroutine = (EditorCoroutine) n((Jl.InteropContinuation) completion, coroutineScope);
                    El.C_2 unit = El.C_2.a;
                    coroutine.t(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Jl.InteropContinuation n(Jl.InteropContinuation completion, Object value) {
        Jl.InteropContinuation coroutine;
        switch (this.caseId) {
            case 0:
                coroutine = new EditorCoroutine(this.target, completion, 0);
                break;
            case 1:
                coroutine = new EditorCoroutine(this.target, completion, 1);
                break;
            case 2:
                coroutine = new EditorCoroutine(this.target, completion, 2);
                break;
            case 3:
                coroutine = new EditorCoroutine(this.target, completion, 3);
                break;
            case 4:
                coroutine = new EditorCoroutine(this.target, completion, 4);
                break;
            case 5:
                coroutine = new EditorCoroutine(this.target, completion, 5);
                break;
            case 6:
                coroutine = new EditorCoroutine(this.target, completion, 6);
                break;
            default:
                coroutine = new EditorCoroutine(this.target, completion, 7);
        }

        return coroutine;
    }

    @Override
    public final Object t(Object result) {
        try {
            Kl.CoroutineSingletons suspended = Kl.CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.caseId) {
                case 0:
                    {
                        H4_2.j(result);
                        // Case 0 recomputes the volume dialog's state from the recorder parameters
                        // of the current videos and the volume of the current music effect.
                        PrireNixViewModel viewModel = (PrireNixViewModel) this.target;
                        PrireNixManager manager = viewModel.musicManager;
                        SoundVolumeParams params = viewModel.player2.createRecordParams(viewModel.getVideos(), manager.editorSession);
                        EditorMusicEffect effect = manager.getMusicEffect();
                        float volume;
                        // With no music effect the volume counts as 0.0, so musicVolume becomes
                        // whatever VolumePercent.a returns for zero rather than failing on null.
                        if (effect != null) {
                            volume = effect.getVolume();
                        } else {
                            volume = 0.0F;
                        }

                        l0_2 volumeState = viewModel.getVolumeDialogState();
                        Object current;
                        int originalVolume;
                        boolean originalAudioEnabled;
                        int musicVolume;
                        boolean noTrackInfo;
                        // Each pass re-reads the state and rebuilds every value, and the loop
                        // repeats until volumeState.h returns true for the value read in that pass
                        // and the new params. originalVolume and originalAudioEnabled always come
                        // from params, which was built once before the loop.
                        do {
                            current = volumeState.getValue();
                            originalVolume = params.originalVolume;
                            originalAudioEnabled = params.originalAudioEnabled;
                            musicVolume = VolumePercent.a(volume);
                            String trackInfo = ((UiState) viewModel.uiState.getValue()).playingTrackInfo;
                            // The last constructor flag is true only when the playing track title
                            // is non-null and non-empty; null and a zero-length string both count
                            // as having no track.
                            noTrackInfo = trackInfo == null || trackInfo.length() == 0;
                        } while (!volumeState.h(current, new SoundVolumeParams(originalVolume, musicVolume, originalAudioEnabled, !noTrackInfo)));
                        return El.C_2.a;
                    }
                case 1:
                    {
                        H4_2.j(result);
                        // Case 1 reads the current state from viewModel.d. Only when that state is
                        // non-null does it pass a wrapper around the state's manifest, together
                        // with ug.f_2.k, to viewModel.j.a; a null state does nothing.
                        ug.f_2 viewModel = (ug.f_2) this.target;
                        FinancialConnectionsSessionManifest.Pane pane = ug.f_2.k;
                        // getClass() here, and on the target in case 6, throws
                        // NullPointerException when the receiver is null and has no other effect.
                        viewModel.getClass();
                        ug.a_2 state = (ug.a_2) ((ug.c_2) viewModel.d.a.getValue()).a.a();
                        if (state != null) {
                            SessionManifest manifest = state.a.b;
                            viewModel.j.a(new rg.c_2(manifest), ug.f_2.k);
                        }
                        return El.C_2.a;
                    }
                case 2:
                    {
                        H4_2.j(result);
                        TimelineEditorViewModel editor = (TimelineEditorViewModel) this.target;
                        // All removals finish before any add, so a saved effect that was also
                        // active ends up added back, not removed after being added.
                        Iterator iterator = Fl.o_2.k0((Iterable) editor.getEffects(), (Iterable) editor.savedEffects).iterator();

                        while (iterator.hasNext()) {
                            editor.removeEffect((OverlayEffect2) iterator.next());
                        }

                        // Effects are re-added in the iteration order of savedEffects, after the
                        // loop above has finished every removal.
                        for (OverlayEffect2 effect : (Iterable<OverlayEffect2>) editor.savedEffects) {
                            editor.addEffect(effect);
                        }

                        return El.C_2.a;
                    }
                case 3:
                    {
                        H4_2.j(result);
                        MutableFloatState state = (MutableFloatState) this.target;
                        EnterTransition spec = vg.c_2.a;
                        // Case 3 sets the animated float state to 1.0 each time this job runs.
                        state.setFloatValue(1.0F);
                        return El.C_2.a;
                    }
                case 4:
                    {
                        H4_2.j(result);
                        File cacheDir = ((RepositoryContext) this.target).a.getCacheDir();
                        // Case 4 installs the cache in a named subdirectory of the app cache
                        // directory, with a size cap of 10485760 bytes, which is 10 × 1024 × 1024,
                        // or 10 MiB.
                        HttpResponseCache.install(new File(cacheDir, "stripe_api_repository_cache"), 10485760L);
                        return El.C_2.a;
                    }
                case 5:
                    {
                        H4_2.j(result);
                        DrawableHolder drawable = (DrawableHolder) this.target;
                        // Case 5 sets the bounds from the origin to the wrapped drawable's
                        // intrinsic size, then invalidates so the new bounds are redrawn. A
                        // wrapped drawable with no intrinsic size reports -1, which gives empty,
                        // inverted bounds.
                        drawable.setBounds(0, 0, drawable.drawable.getIntrinsicWidth(), ((DrawableHolder) this.target).drawable.getIntrinsicHeight());
                        ((DrawableHolder) this.target).invalidateSelf();
                        return El.C_2.a;
                    }
                case 6:
                    {
                        H4_2.j(result);
                        ((Yi.m) this.target).getClass();
                        return El.C_2.a;
                    }
                default:
                    {
                        H4_2.j(result);
                        // The default case clears light navigation-bar appearance when an insets
                        // controller exists. On API 29 or higher it also passes the window to
                        // p_2.r, and then it paints the bar with d1.w_2.k converted by
                        // ComposeColors.z. A null window skips both window steps.
                        systemui.WindowUiController controller = (systemui.WindowUiController) this.target;
                        long color = d1.w_2.k;
                        systemui.ScrimColorTransform transform = systemui.SystemUiDefaults.blackScrim;
                        Window window = controller.window;
                        Ul.l.f(transform, "transformColorForLightContent");
                        androidx.core.view.WindowInsetsControllerCompat insetsHolder = controller.insetsController;
                        if (insetsHolder != null) {
                            insetsHolder.setAppearanceLightNavigationBars(false);
                        }

                        if (Build.VERSION.SDK_INT >= 29 && window != null) {
                            io.flutter.plugin.platform.p_2.r(window);
                        }

                        if (window != null) {
                            window.setNavigationBarColor(ComposeColors.z(color));
                        }

                        return El.C_2.a;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and
        // the method never returns. Callers write throw rethrow(...) only to satisfy Java's rule
        // that the path must end.
        throw (T) thrown;
    }
}
