/*
 * Holds the editor's effect lists together with one "no transition" effect, built from an
 * EmptyTransitionProvider and the context, plus a lazily computed list of Effect values.
 */
package app.editor.effects;

import android.content.Context;

import com.fenriro.sdk.core.effects.Effect;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;

import El.LazyMode;
import app.action.TaskDispatcher;
import app.transition.EmptyTransitionProvider;

public final class EffectsHolder {

    public final kotlin.Lazy<java.util.List<Effect>> lazyDelegate;
    public final EditorEffects editorEffects;
    public final Effect effect;
    public final Context context;
    /** editorEffects and effect, under the names the transition list reads. */
    public final EditorEffects config;
    public final Effect defaultEffect;

    public EffectsHolder(Context context, EditorEffects editorEffects) {
        this.context = context;
        this.editorEffects = editorEffects;
        this.config = editorEffects;
        // effect and defaultEffect refer to the same instance, created once per holder.
        this.effect = r7_2.y(new EmptyTransitionProvider(), context);
        this.defaultEffect = this.effect;
        // This is assigned last, so the TaskDispatcher receives this holder only after every other
        // field is set.
        this.lazyDelegate = G4_2.f(LazyMode.NONE, new TaskDispatcher(this, 3));
    }

    /** The "no transition" entry offered first in the transition list. */
    public final Effect getDefaultTransitionEffect() {
        return this.effect;
    }
}
