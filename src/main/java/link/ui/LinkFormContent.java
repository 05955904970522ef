/*
 * Composes one of two bodies per invocation, each behind the same skip check on the changed flags.
 * The first branch binds the shared MutableState into a layout modifier and passes it, together
 * with remembered callbacks and the captured builder, to NavigationHost. The second branch builds
 * a modifier from the focus requester and a callback bound to the state, then renders SelectField
 * with values taken from the LinkState step. Callbacks are kept in the composer's remembered
 * slots, so they survive recomposition instead of being created again.
 */
package link.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.internal.mlkit_vision_face_bundled.NavigationHost;

import app.legal.DismissHandler;

import fields.SelectField;
import app.payment2.SelectionState;

import androidx.compose.ui.focus.FocusRequester;

import functions.Callback;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.form.FormStateMapper;

import modifier.FillModifier;
import androidx.compose.ui.Modifier;

import androidx.navigation.NavHostController;

import signup2.LinkState;
import signup2.LinkStep;

/**
 * Two composable bodies share loosely typed fields. Variant 0, built by NavHost, holds a
 * NavHostController, a start destination and a builder callback. Variant 1 holds focus, link and
 * selection state, and each cast below relies on the constructor that was used.
 */
public final class LinkFormContent implements Function2 {
    public final int variant;
    /**
     * Plays a different role in each branch: in variant 0 it decides whether an optional callback
     * is passed, and in variant 1 it gates the enabled flag.
     */
    public final boolean $authenticatorRequired;
    public final Object $modifier;
    public final Object this$0;
    public final Object $onSuccessCallback;
    /**
     * In NavHost this is the same MutableState whose value Overlay reads as an IntSize, so
     * handlers built on it share that state.
     */
    public final MutableState $state;

    /**
     * In variant 0, $modifier holds the NavHostController, this$0 the start destination string, and
     * $onSuccessCallback the builder callback.
     */
    public LinkFormContent(boolean z, NavHostController navController, String str, Callback callback, MutableState z2) {
        this.variant = 0;
        this.$authenticatorRequired = z;
        this.$modifier = navController;
        this.this$0 = str;
        this.$onSuccessCallback = callback;
        this.$state = z2;
    }

    /**
     * In variant 1, $modifier holds the FocusRequester, this$0 the LinkState, and
     * $onSuccessCallback the SelectionState.
     */
    public LinkFormContent(FocusRequester actionCallback, MutableState z2, LinkState linkState, boolean z, SelectionState selectionState) {
        this.variant = 1;
        this.$modifier = actionCallback;
        this.$state = z2;
        this.this$0 = linkState;
        this.$authenticatorRequired = z;
        this.$onSuccessCallback = selectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Number num;
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                num = (Number) obj2;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer allows skipping; otherwise it runs in full.
                if ((num.intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(1647448970);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.o_2.b;
                    // Compared by identity against the composer's empty marker, so the
                    // DismissHandler is built on first composition only. It is not keyed on
                    // $state, unlike the handler in the other branch.
                    if (rememberedValue == empty) {
                        rememberedValue = new DismissHandler(this.$state, 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Callback callback = (Callback) rememberedValue;
                    composer.endReplaceGroup();
                    Modifier layoutModifier = androidx.compose.ui.layout.a_2.e(FillModifier.INSTANCE, callback);
                    composer.startReplaceGroup(1647472411);
                    Callback optionalCallback;
                    // When an authenticator is required, null is passed in place of the optional
                    // callback. The inner replace group exists only on the other path, which keeps
                    // the slots of the remembered values that follow in line.
                    if (this.$authenticatorRequired) {
                        optionalCallback = null;
                    } else {
                        composer.startReplaceGroup(1647474877);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = new FormStateMapper(23);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        optionalCallback = (Callback) rememberedValue2;
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // These casts hold only because the variant-0 constructor stored these types;
                    // building variant 1 and running this branch would throw ClassCastException.
                    NavHostController navController = (NavHostController) this.$modifier;
                    String str2 = (String) this.this$0;
                    composer.startReplaceGroup(1647453570);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new FormStateMapper(24);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Callback callback2 = (Callback) rememberedValue3;
                    // The second remembered callback follows the same first-use check against the
                    // empty marker as the ones above it.
                    Object rememberedValue4 = androidx.fragment.app.r_2.f(composer, 1647455938);
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new FormStateMapper(25);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Callback callback3 = (Callback) rememberedValue4;
                    composer.endReplaceGroup();
                    // The start destination and the builder callback reach the host unchanged;
                    // every other non-null argument is either a remembered callback or the layout
                    // modifier built above.
                    NavigationHost.a(
                            navController,
                            str2,
                            layoutModifier,
                            null,
                            callback2,
                            callback3,
                            null,
                            null,
                            optionalCallback,
                            (Callback) this.$onSuccessCallback,
                            composer,
                            1769472,
                            0,
                            408);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                num = (Number) obj2;
                if ((num.intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Starts from the fill modifier, adjusts it further, and then attaches the
                    // captured FocusRequester.
                    Modifier focusModifier = androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.a_2.l(FillModifier.INSTANCE, 0.0f, 4, 1), (FocusRequester) this.$modifier);
                    composer.startReplaceGroup(-101209824);
                    // Keyed on $state: a different MutableState instance rebuilds the handler, and
                    // on first use the empty marker also forces it to be built.
                    boolean z = composer.changed(this.$state);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (z || rememberedValue5 == androidx.compose.runtime.o_2.b) {
                        rememberedValue5 = new DismissHandler(this.$state, 5);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Callback callback4 = (Callback) rememberedValue5;
                    composer.endReplaceGroup();
                    Modifier focusModifier2 = androidx.compose.ui.focus.a_2.c(focusModifier, callback4);
                    LinkStep stepName = ((LinkState) this.this$0).step;
                    // The value passed to SelectField is 6 only for InputtingRemainingFields and 7
                    // for every other step.
                    int i = 6;
                    if (stepName != LinkStep.InputtingRemainingFields) {
                        i = 7;
                    }
                    // Enabled needs both the flag and a step other than VerifyingEmail; for
                    // example, with the flag true and the step VerifyingEmail it is false.
                    boolean enabled = this.$authenticatorRequired && stepName != LinkStep.VerifyingEmail;
                    SelectionState selectionState = (SelectionState) this.$onSuccessCallback;
                    SelectField.render(selectionState, enabled, i, focusModifier2, null, 0, 0, null, false, false, composer, 0, 1008);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
