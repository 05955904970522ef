/*
 * Immutable value that groups a text string with its TextActionsState and an optional caption
 * effect and lower-third effect. Equality and hash cover all four fields.
 */
package app.editor.effects;

import effects.CaptionEffect;
import effects.LowerThirdEffect;

public final class EditableEffectBundle {

    public final String text;

    public final TextActionsState actionsState;

    public final CaptionEffect textEffect;

    public final LowerThirdEffect lowerThirdEffect;

    public EditableEffectBundle(String text, TextActionsState actionsState, CaptionEffect textEffect, LowerThirdEffect lowerThirdEffect) {
        Ul.l.f(text, "text");
        this.text = text;
        this.actionsState = actionsState;
        this.textEffect = textEffect;
        this.lowerThirdEffect = lowerThirdEffect;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditableEffectBundle)) {
            return false;
        }
        EditableEffectBundle editableEffectBundle = (EditableEffectBundle) obj;
        return Ul.l.a(this.text, editableEffectBundle.text) && Ul.l.a(this.actionsState, editableEffectBundle.actionsState) && Ul.l.a(this.textEffect, editableEffectBundle.textEffect) && Ul.l.a(this.lowerThirdEffect, editableEffectBundle.lowerThirdEffect);
    }

    public final int hashCode() {
        // A 31-multiplier chain over text, actionsState, textEffect and lowerThirdEffect. For
        // example, text hash 1, actionsState hash 2 and both effects null give (2 + 31) * 31 =
        // 1023, then 1023 * 961 = 983103.
        int hash = (this.actionsState.hashCode() + (this.text.hashCode() * 31)) * 31;
        CaptionEffect captionEffect = this.textEffect;
        // 961 = 31 * 31: the always-null lower third config contributes 0
        int hash2 = (hash + (captionEffect == null ? 0 : captionEffect.hashCode())) * 961;
        LowerThirdEffect lowerThirdEffect = this.lowerThirdEffect;
        // A null effect contributes 0 rather than being dereferenced, so bundles without a caption
        // or lower third still hash.
        return hash2 + (lowerThirdEffect != null ? lowerThirdEffect.hashCode() : 0);
    }

    public final String toString() {
        // The "lowerThirdConfig=null" part is fixed text; the bundle has no such field.
        return "EditableEffectBundle(text=" + this.text + ", actionsState=" + this.actionsState + ", textEffect=" + this.textEffect + ", lowerThirdConfig=null, lowerThirdEffect=" + this.lowerThirdEffect + ")";
    }
}
