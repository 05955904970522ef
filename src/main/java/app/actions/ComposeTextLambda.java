/*
 * Each caseIndex picks one text composable: 0 uses BodyText, 1 SectionTitle, 2 BodyText with a
 * modifier built from FillModifier, 3 HeadlineText, 4 a top bar, and 5 a caption. Any other value
 * draws a styled Text carrying a semantics modifier. Every branch first tests the change mask in
 * the second argument and skips its whole group when that test and the composer allow it. The
 * captured text is the only content parameter, so one class serves many fixed text slots.
 */
package app.actions;

import androidx.compose.runtime.Composer;

import app.account.ui.BodyText;

import app.account.ui.HeadlineText;

import app.core2.ComposeWidgets;

import app.core2.SectionTitle;

import app.editor.koin.TopBar;

import androidx.compose.ui.semantics.SemanticsModifier;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import textlayout.TextAlignment;

import functions.Callback;

import kotlin.jvm.functions.Function2;

import typography.TypographyTokens;

import typography.TypographyResolver;

import modifier.FillModifier;

import androidx.compose.ui.Modifier;

import connections.presentation.MultiCaseFunction;

import graphics.canvas.Colors;

import widgets.TextWidget;

/**
 * Slot content that renders the captured text with one of several composables.
 */
public final class ComposeTextLambda implements Function2 {
    /**
     * Passed as is in every case except 4, where null is replaced by an empty string.
     */
    public final String text;
    public final int caseIndex;

    public ComposeTextLambda(String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // The second argument is the change mask; only its low two bits are tested below.
        Number number = (Number) p2;
        switch (caseIndex) {
            case 0: {
                Composer c = (Composer) p;
                // Skips only when the low two bits equal 2 and the composer reports skipping. For
                // example, a mask of 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and always
                // draws.
                if ((number.intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    BodyText.BodyText(text, null, false, c, 0, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer) p;
                if ((number.intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    SectionTitle.SectionTitle(text, null, c, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer c = (Composer) p;
                if ((number.intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    Modifier mod = androidx.compose.foundation.layout.a_2.n(FillModifier.INSTANCE, 4, 0, 0, 0, 14);
                    BodyText.BodyText(text, mod, false, c, 432, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer c = (Composer) p;
                if ((number.intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    HeadlineText.HeadlineText(text, null, false, c, 0, 6);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer c = (Composer) p;
                if ((number.intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    // The top bar needs a non-null string, so a null text becomes an empty one.
                    String arg = text != null ? text : "";
                    TopBar.GenericMobileAppTopBar(48,
                            androidx.compose.foundation.layout.c_2.d(FillModifier.INSTANCE, 1.0f), c, arg);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer c = (Composer) p;
                if ((number.intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    ComposeWidgets.Caption(text, c, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) p;
                if ((number.intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    long highlightLoginIf = Colors.DEFAULT_COLOR;
                    TextStyle bodyBoldHorizontal = TypographyResolver.resolve(TypographyTokens.BODY_BOLD, c);
                    Modifier padded = androidx.compose.foundation.layout.a_2.m(FillModifier.INSTANCE, 4, 4, 4, 5);
                    // The remember lookup sits between startReplaceGroup and endReplaceGroup, so
                    // the stored callback is tied to this group of the slot table.
                    c.startReplaceGroup(470565740);
                    Object rememberedFn = c.rememberedValue();
                    // The semantics callback is created once and remembered across recompositions.
                    if (rememberedFn == androidx.compose.runtime.o_2.b) {
                        rememberedFn = new MultiCaseFunction(19);
                        c.updateRememberedValue(rememberedFn);
                    }
                    // Whatever object is stored under this group is cast to Callback, so it must
                    // implement that interface.
                    Callback clickCallback = (Callback) rememberedFn;
                    c.endReplaceGroup();
                    // The remembered callback is attached through the semantics modifier on top of
                    // the padded fill modifier. The result is passed to Text as its modifier.
                    Modifier clickable = SemanticsModifier.semantics(padded, false, clickCallback);
                    TextAlignment screenConfig = new TextAlignment(3);
                    TextWidget.Text(text, clickable, highlightLoginIf, 0, null, null, 0, null, screenConfig, 0, 0, false, 0, 0, null, bodyBoldHorizontal, c, 0, 0, 65016);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
