/*
 * One Function1 class with two behaviours picked by kind: kind 0 tests whether a File's path
 * string passes two checks against "m4a" and "caption_", and any other kind maps an Effect to its
 * title. The two shared instances cover both cases, and the kind 0 one is what the session store's
 * deleteFiles receives when caption audio is cleared.
 */
package app.editor;

import com.fenriro.sdk.core.effects.Effect;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.text.Strings;
import app.text.StringsJvm;

public final class AudioFileOrEffectTitleFunction implements Function1 {
    public static final AudioFileOrEffectTitleFunction AUDIO_CAPTION_FILTER = new AudioFileOrEffectTitleFunction(0);
    public static final AudioFileOrEffectTitleFunction EFFECT_TITLE_MAPPER = new AudioFileOrEffectTitleFunction(1);
    public final int kind;

    public AudioFileOrEffectTitleFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                String string = file.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                // Yields true only when both StringsJvm.g and Strings.t return true on the path.
                // If either fails, control falls through to the false return, so kind 0 always
                // yields a Boolean and a null argument throws before any check.
                if (StringsJvm.g(string, "m4a", false) && Strings.t(string, "caption_", false)) {
                    return true;
                }
                break;
            default:
                Effect effect = (Effect) obj;
                Intrinsics.checkNotNullParameter(effect, "effect");
                return effect.getTitle();
        }
        return false;
    }
}
