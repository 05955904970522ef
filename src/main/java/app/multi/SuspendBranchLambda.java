package app.multi;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

import app.core3.RawSoundData;
import app.editor.effects.TemplateEffectsManager;
import app.editor.overlay.SoundWaveView2;
import com.fenriro.sdk.veui.data.templates.Template;
import template.editor.TemplateEditorViewModel;

/**
 * Suspending blocks, picked by kind:
 * 11 the template's effects are loaded; the editor then leaves its busy state and, when they
 * loaded, plays again,
 * 20 the sound wave bars of a view are computed from its raw sound data and shown,
 * 16 the callback runs once the block is reached,
 * 12, 15 and 28 blocks of screens whose work is done by their callers (nothing left here).
 */
public final class SuspendBranchLambda extends Ll.InteropSuspendLambda implements Tl.n_2 {
    public final Object first;
    public final Object second;
    public final int kind;
    public int label;

    public SuspendBranchLambda(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** The form without a first value. */
    public SuspendBranchLambda(Continuation completion, Object second, int kind) {
        this(null, second, completion, kind);
    }

    @Override
    public final Jl.InteropContinuation n(Jl.InteropContinuation completion, Object value) {
        return new SuspendBranchLambda(this.first, this.second, completion, this.kind);
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((SuspendBranchLambda) n((Jl.InteropContinuation) completion, scope)).t(Unit.INSTANCE);
    }

    @Override
    public final Object t(Object result) {
        switch (this.kind) {
            case 11: {
                TemplateEditorViewModel viewModel = (TemplateEditorViewModel) this.first;
                Object loaded;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    TemplateEffectsManager manager = viewModel.effectsManager;
                    loaded = manager.loadTemplateEffects((Template) this.second, this);
                    if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return loaded;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    loaded = result;
                }
                viewModel.setEditorBusy(false);
                if (Boolean.TRUE.equals(loaded)) {
                    viewModel.resumeAutoPlay();
                }
                return Unit.INSTANCE;
            }
            case 16:
                ResultKt.throwOnFailure(result);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 20: {
                ResultKt.throwOnFailure(result);
                final SoundWaveView2 view = (SoundWaveView2) this.first;
                final List bars = waveform(view, (RawSoundData) this.second);
                view.post(() -> {
                    view.samples = bars;
                    view.invalidate();
                });
                return Unit.INSTANCE;
            }
            default:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
        }
    }

    /**
     * One bar per barSpacing of the view's inner width: the mean absolute amplitude of the
     * samples that fall into that bar.
     */
    private static List waveform(SoundWaveView2 view, RawSoundData data) {
        List samples = data.samples;
        int width = view.getWidth() - view.getPaddingStart() - view.getPaddingEnd();
        int barCount = view.barSpacing > 0 ? (int) (width / view.barSpacing) : 0;
        ArrayList bars = new ArrayList();
        if (barCount <= 0 || samples.isEmpty()) {
            return bars;
        }
        int perBar = Math.max(1, samples.size() / barCount);
        for (int bar = 0; bar < barCount; bar++) {
            int from = bar * perBar;
            if (from >= samples.size()) {
                break;
            }
            int to = Math.min(samples.size(), from + perBar);
            float sum = 0f;
            for (int i = from; i < to; i++) {
                sum += Math.abs(((Number) samples.get(i)).floatValue());
            }
            bars.add(Float.valueOf(sum / (to - from)));
        }
        return bars;
    }
}
