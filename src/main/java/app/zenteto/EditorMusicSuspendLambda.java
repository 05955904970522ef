/*
 * Coroutine body that adds or updates one music effect on a ZenteToViewModel, and the label
 * chooses which. Labels 0 and 2 store a new music-effect list built from the current list and the
 * effect, add the effect to the repository, and report it through onEffectAdded. Labels 1 and 3
 * only call updateEffect. Each call to invoke makes a fresh copy through n and runs that copy's
 * body straight away with t.
 */
package app.zenteto;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class EditorMusicSuspendLambda extends Ll.InteropSuspendLambda implements Function2 {
    /**
     * n keeps labels 0 to 2 and maps any other label to 3. Since t treats 3 like 1, a copy always
     * does the same work as the lambda it came from.
     */
    public final int label;
    public final ZenteToViewModel this$0;
    public final EditorMusicEffect $effect;

    /**
     * The arity of 2 matches the two arguments of invoke, the scope and the continuation.
     */
    public EditorMusicSuspendLambda(ZenteToViewModel viewModel, EditorMusicEffect effect, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.this$0 = viewModel;
        this.$effect = effect;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int label = this.label;
        Continuation completion = (Continuation) continuation;
        switch (label) {
            case 0:
                {
                    EditorMusicSuspendLambda lambda = (EditorMusicSuspendLambda) n(completion, scope);
                    Unit unit = Unit.INSTANCE;
                    lambda.t(unit);
                    return unit;
                }
            case 1:
                {
                    EditorMusicSuspendLambda lambda = (EditorMusicSuspendLambda) n(completion, scope);
                    Unit unit = Unit.INSTANCE;
                    lambda.t(unit);
                    return unit;
                }
            case 2:
                {
                    EditorMusicSuspendLambda lambda = (EditorMusicSuspendLambda) n(completion, scope);
                    Unit unit = Unit.INSTANCE;
                    lambda.t(unit);
                    return unit;
                }
            default:
                {
                    EditorMusicSuspendLambda lambda = (EditorMusicSuspendLambda) n(completion, scope);
                    Unit unit = Unit.INSTANCE;
                    lambda.t(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        switch (label) {
            case 0:
                {
                    EditorMusicEffect effect = this.$effect;
                    return new EditorMusicSuspendLambda(this$0, effect, completion, 0);
                }
            case 1:
                {
                    EditorMusicEffect effect = this.$effect;
                    return new EditorMusicSuspendLambda(this$0, effect, completion, 1);
                }
            case 2:
                {
                    EditorMusicEffect effect = this.$effect;
                    return new EditorMusicSuspendLambda(this$0, effect, completion, 2);
                }
            default:
                {
                    EditorMusicEffect effect = this.$effect;
                    return new EditorMusicSuspendLambda(this$0, effect, completion, 3);
                }
        }
    }

    @Override
    public final Object t(Object result) {
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        EditorMusicEffect effect = this.$effect;
        ZenteToViewModel viewModel = this.this$0;
        switch (label) {
            case 0:
                {
                    H4_2.j(result);
                    // The new list is stored, with the flag false, before the repository add and
                    // before onEffectAdded, so it already holds the effect when onEffectAdded
                    // runs.
                    viewModel.setMusicEffects(Fl.o_2.b0((Collection) viewModel.getMusicEffects(), effect), false);
                    viewModel.editorEffectsRepository.addMusicEffect(effect);
                    viewModel.onEffectAdded(effect);
                    return unit;
                }
            case 1:
                {
                    H4_2.j(result);
                    // Updates do not touch the repository directly here; updateEffect is the only
                    // call.
                    viewModel.updateEffect(effect);
                    return unit;
                }
            case 2:
                {
                    H4_2.j(result);
                    viewModel.setMusicEffects(Fl.o_2.b0((Collection) viewModel.getMusicEffects(), effect), false);
                    viewModel.editorEffectsRepository.addMusicEffect(effect);
                    viewModel.onEffectAdded(effect);
                    return unit;
                }
            default:
                {
                    H4_2.j(result);
                    viewModel.updateEffect(effect);
                    return unit;
                }
        }
    }
}
