/*
 * Function2 over a Composer that holds every argument of AccountTextField.render and repeats that
 * call each time it is invoked, returning Unit.
 */
package app.payment2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.account.ui.AccountTextField;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final float elevation;
    /**
     * defaultFlags reaches render as stored, while changed and changedFlags are first passed
     * through W in invoke.
     */
    public final int defaultFlags;
    public final EditorViewModel2 icon;
    public final String hint;
    public final int changed;
    public final int changedFlags;
    public final float maxWidth;
    public final float minWidth;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Holds the FocusRequester given as the onClickLabel constructor argument and hands it to
     * render in the slot after elevation.
     */
    public final androidx.compose.ui.focus.FocusRequester onClick;
    public final androidx.compose.ui.text.TextStyle spanStyle;
    public final graphics.canvas.V_2 textStyle;
    public final AbstractTask colors;

    public TextFieldLambda(boolean enabled, AbstractTask colors, Modifier modifier, graphics.canvas.V_2 textStyle, androidx.compose.ui.text.TextStyle spanStyle, float minWidth, float maxWidth, String hint, EditorViewModel2 editorViewModel2, float elevation, androidx.compose.ui.focus.FocusRequester onClickLabel, int changed, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.spanStyle = spanStyle;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.hint = hint;
        this.icon = editorViewModel2;
        this.elevation = elevation;
        this.onClick = onClickLabel;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The Int argument above is unboxed but not used. changed gets its lowest bit set by | 1
        // before W is applied (for example 4 becomes 5), and changedFlags goes to W as stored.
        int iChanged = androidx.compose.runtime.d_2.W(this.changed | 1);
        int iChanged2 = androidx.compose.runtime.d_2.W(this.changedFlags);
        // Arguments reach render in the order the constructor took them, followed by the Composer
        // and the three int values.
        AccountTextField.render(this.enabled, this.colors, this.modifier, this.textStyle, this.spanStyle, this.minWidth, this.maxWidth, this.hint, this.icon, this.elevation, this.onClick, composer, iChanged, iChanged2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
