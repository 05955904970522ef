package actions;

import android.animation.Animator;

import animation.PlayAnimatorsKt;

import com.fenriro.sdk.veui.ui.widget.QuizView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ScaleAnimations;

import editing.QuizStyleParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import overlay.Interpolators;

/**
 * An action on target with one argument, picked by kind: 21 applies the quiz style (argument) to the
 * quiz view (target) once its scale-down animation has ended, then scales the view back to full size
 * over 150 ms.
 */
public final class IndexedAction implements Function0<Unit> {
    public final Object target;
    public final Object argument;
    public final int kind;

    public IndexedAction(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 21:
                QuizView quizView = (QuizView) target;
                quizView.applyStyle((QuizStyleParams) argument);
                PlayAnimatorsKt.playAnimators(new Animator[]{ScaleAnimations.b(quizView, 1f)}, 150L, null, Interpolators.FastOutSlowIn);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
