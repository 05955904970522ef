/*
 * Gathers what the effect list needs to start: the Context, the EditorEffects store (kept in two
 * fields that hold the same object), a Lazy list of Effect values, and a default effect built once
 * in the constructor from a localized label.
 */
package app.editor.effects;

import android.content.Context;
import android.net.Uri;

import app.action.TaskDispatcher;
import com.fenriro.sdk.core.effects.Effect;
import com.fenriro.sdk.veui.R;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultEffectProvider {
    public final Context context;
    public final EditorEffects resourceStore;
    /** resourceStore, under the name the effect list reads. */
    public final EditorEffects config;
    public final kotlin.Lazy<java.util.List<Effect>> lazyDefault;
    public final Effect defaultEffect;

    public DefaultEffectProvider(Context context, EditorEffects resourceStore) {
        this.context = context;
        this.resourceStore = resourceStore;
        this.config = resourceStore;
        // LazyThreadSafetyMode.NONE gives a Kotlin Lazy with no locking, so reads from more than
        // one thread are not guarded.
        this.lazyDefault = G4_2.f(LazyThreadSafetyMode.NONE, new TaskDispatcher(this, 4));
        String string = context.getString(R.string.tools_clips_effect_normal);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Uri uri = Uri.EMPTY;
        this.defaultEffect = new Effect(string, 2001, "", Uri.EMPTY, uri, null, null, null, false, null);
    }
}
