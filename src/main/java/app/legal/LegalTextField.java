/*
 * A deferred composable that redraws one text field with the arguments captured when it was built.
 * invoke forwards every stored value, in constructor order, to TextFieldKt.TextField along with
 * the current composer.
 */
package app.legal;

import kotlin.Unit;

import keyboard.BackgroundTrigger;
import keyboard.ImagesEditorFragment;

import functions.Callback;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import transform.InputTransform;

import androidx.compose.runtime.Composer;

import app.core2.TextFieldKt;

public final class LegalTextField implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Modifier modifier;
    public final Callback colors;
    public final boolean isLoading;
    public final ImagesEditorFragment textStyle;
    public final BackgroundTrigger shape;
    public final Function2 leadingIcon;
    public final InputTransform contentPadding;
    public final Function2 trailingIcon;
    public final Function2 interactionSource;
    /**
     * The three int fields go back into TextField: the first two through W, the last one raw.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public LegalTextField(String str, boolean enabled, Modifier modifier2, Callback callback, boolean isLoading, ImagesEditorFragment textStyle, BackgroundTrigger shape, Function2 function2, InputTransform transform, Function2 function22, Function2 function23, int changedFlags, int changedFlags2, int defaultFlags) {
        this.text = str;
        this.enabled = enabled;
        this.modifier = modifier2;
        this.colors = callback;
        this.isLoading = isLoading;
        this.textStyle = textStyle;
        this.shape = shape;
        this.leadingIcon = function2;
        this.contentPadding = transform;
        this.trailingIcon = function22;
        this.interactionSource = function23;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // Only the first word has its lowest bit set before W; the second goes through W as
        // stored, and defaultFlags is passed last without change.
        int changed = androidx.compose.runtime.d_2.W(this.changedFlags | 1);
        int changed2 = androidx.compose.runtime.d_2.W(this.changedFlags2);
        // Argument order must follow TextField's parameter list. Several neighbours share a type
        // (three Function2 values and two booleans), so a swap would still compile.
        TextFieldKt.TextField(this.text, this.enabled, this.modifier, this.colors, this.isLoading, this.textStyle, this.shape, this.leadingIcon, this.contentPadding, this.trailingIcon, this.interactionSource, composer, changed, changed2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
