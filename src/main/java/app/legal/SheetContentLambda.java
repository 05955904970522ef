/*
 * Holds one of six composable bodies, chosen by kind, each taking a receiver scope, a Composer and
 * change flags. The five slots model, content, handler, extra and items are cast to different
 * types in each branch, so the objects a caller passes must match the kind it picks. Every branch
 * first checks that its receiver is not null. It then skips its whole body when the flags and a
 * skipping composer allow it. Kinds 4 and above first fold the receiver's own change state into
 * the flags. Every path returns Unit.
 */
package app.legal;

import Cg.SessionManifest;
import Cg.ConnectedAccessNotice;
import Cg.DataAccessNotice;
import Cg.Image;

import E1.TextStyleCopy;
import androidx.compose.ui.text.TextStyle;

import G0.D2_2;

import Sg.Y_2;

import Xi.OTPElement;

import Yh.F_2;

import android.text.Spanned;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.internal.mlkit_vision_face_bundled.LinkVerificationUi;

import app.core2.I6_2;
import app.core2.f1_2;

import link.ui.I_2;
import link.ui.LinkButtonIcon;

import app.account.ui.R3_2;
import app.account.ui.U3_2;
import app.account.ui.V3_2;

import app.effect.internal.i4_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;
import app.R;

public final class SheetContentLambda implements Function3 {

    // Selects which composable body invoke() runs
    public final int kind;

    /**
     * The slots have no fixed type; each branch casts them. For kind 0, model is the navigation
     * state, content the inner content, handler the brush, extra a State and items a MutableState.
     */
    public final Object model;
    public final Object content;
    public final Object handler;
    public final Object extra;
    public final Object items;

    /**
     * Always sets kind 0. ConsentContent uses this constructor for the body inside its button.
     */
    public SheetContentLambda(Q1.b_2 navState, composables.ComposableContent contentLambda, d1.q_2 brush, State runtimeState, MutableState runtimeValue) {
        kind = 0;
        MapEntryView instance = MapEntryView.INSTANCE;
        model = navState;
        content = contentLambda;
        handler = brush;
        extra = runtimeState;
        items = runtimeValue;
    }

    /**
     * The caller chooses kind and must supply slots of the types the matching branch casts to. A
     * mismatched slot fails at its cast inside invoke, not here.
     */
    public SheetContentLambda(Object obj, Object obj2, Function function1, Object obj3, Object obj4, int i) {
        kind = i;
        model = obj;
        content = obj2;
        handler = function1;
        extra = obj3;
        items = obj4;
    }

    @Override
    public final Object invoke(Object val1, Object obj, Object obj2) {
        // Base Modifier for every spacer and modifier chain below, so each one starts from an
        // empty chain.
        androidx.compose.ui.Modifier genericEmpty = androidx.compose.ui.Modifier.Companion;
        switch (kind) {
            case 0: {
                RowScope opt = (RowScope) val1;
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(opt, "$this$Button");
                // Of bits 0 and 4 of flags, the body is skipped only when bit 4 alone is set and
                // the composer is skipping. For example, flags 16 skip, while flags 17 or 0 run
                // the body.
                int mask = flags & 0b010001 /*17*/;
                int state = 0b010000 /*16*/;
                if (mask == state && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1649734758);
                    // Reads a palette from the composition local Og.q_2.f and copies its h style
                    // with I6_2.f(0) as the one argument that is not a default.
                    Og.f_2 palette = (Og.f_2) composer.consume(Og.q_2.f);
                    composer.endReplaceGroup();
                    TextStyle style = TextStyleCopy.a(palette.h, 0L, 0L, null, null, I6_2.f(0), 0, 0L, null, null, 16777087);
                    MapEntryView instance = MapEntryView.INSTANCE;
                    Q1.b_2 navState = (Q1.b_2) model;
                    composables.ComposableContent contentLambda = (composables.ComposableContent) content;
                    d1.q_2 style2 = (d1.q_2) handler;
                    Object typography = extra;
                    MutableState typography2 = (MutableState) items;
                    // Provides that style to an Lg.g_2 body, which gets the same five values this
                    // lambda was built with.
                    D2_2.a(style, composables.ComposableLambdaFactory.create(1138396394, new Lg.g_2(navState, contentLambda, style2, (State) typography, typography2), composer), composer, 0b110000/*48*/);
                }
                break;
            }
            case 1: {
                androidx.compose.foundation.layout.ColumnScope col = (androidx.compose.foundation.layout.ColumnScope) val1;
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(col, "$this$ModalBottomSheetContent");
                if ((flags & 0b010001 /*17*/) == 0b010000/*16*/ && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // model is a DataAccessNotice. Its optional image gives the icon name, and
                    // without an image or a name both the icon and its 16 spacer are left out.
                    DataAccessNotice tracks = (DataAccessNotice) model;
                    Image iconRef = tracks.a;
                    String icon;
                    if (iconRef != null) {
                        icon = iconRef.a;
                    } else {
                        icon = null;
                    }
                    // Each optional part sits in its own replace group with its own key, so the
                    // present and absent layouts are told apart across recompositions.
                    composer.startReplaceGroup(-1400304256);
                    if (icon != null) {
                        V3_2.d(icon, null, null, null, "Icon", false, composer, 0b0110_0000_0000_0000/*24576*/, 0b01101110/*110*/);
                        v0.c_2.b(androidx.compose.foundation.layout.c_2.k(genericEmpty, 0b10000/*16*/), composer);
                    }
                    composer.endReplaceGroup();
                    Function1 callback = (Function1) handler;
                    Lg.s_2 sectionText = (Lg.s_2) content;
                    // content is the main section text and is always drawn. handler is the
                    // callback given to this text and to every later text and row.
                    U3_2.h(sectionText, callback, composer, 0);
                    ConnectedAccessNotice details = tracks.e;
                    composer.startReplaceGroup(-1400292246);
                    // The connected-access part draws a 16 spacer, its heading, and a 24 spacer,
                    // then one row per bullet, each followed by a 16 spacer. If details is null,
                    // none of this appears.
                    if (details != null) {
                        v0.c_2.b(androidx.compose.foundation.layout.c_2.k(genericEmpty, 0b10000 /*16*/), composer);
                        U3_2.g(f1_2.c(details.a, composer), callback, composer, 0);
                        v0.c_2.b(androidx.compose.foundation.layout.c_2.k(genericEmpty, 0b11000 /*24*/), composer);
                        composer.startReplaceGroup(-1400282588);
                        // A bullet's icon name, HTML content and HTML title are each optional. A
                        // missing one becomes null inside the Ng.a_2 row, and the row is still
                        // drawn.
                        for (Cg.A_2 bullet : (List<Cg.A_2>) details.b.a) {
                            Intrinsics.checkNotNullParameter(bullet, "bullet");
                            Image bulletIcon = bullet.b;
                            String iconName;
                            Lg.p_2 marker;
                            if (bulletIcon != null && (iconName = bulletIcon.a) != null) {
                                marker = new Lg.p_2(iconName);
                            } else {
                                marker = null;
                            }
                            String contentHtml = bullet.c;
                            Lg.s_2 contentText;
                            if (contentHtml != null) {
                                // f1_2.b turns the string into a Spanned, which Lg.s_2 then wraps.
                                // The title below is handled the same way.
                                Spanned htmlText = f1_2.b(contentHtml);
                                contentText = new Lg.s_2(htmlText);
                            } else {
                                contentText = null;
                            }
                            String titleHtml = bullet.a;
                            Lg.s_2 titleText;
                            if (titleHtml != null) {
                                Spanned htmlText = f1_2.b(titleHtml);
                                titleText = new Lg.s_2(htmlText);
                            } else {
                                titleText = null;
                            }
                            R3_2.a(new Ng.a_2(contentText, titleText, marker), callback, composer, 0);
                            v0.c_2.b(androidx.compose.foundation.layout.c_2.k(genericEmpty, 0b10000 /*16*/), composer);
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // extra is an optional closing text; when it is null, neither the text nor its
                    // 16 spacer is drawn.
                    sectionText = (Lg.s_2) extra;
                    composer.startReplaceGroup(-1400270255);
                    if (sectionText != null) {
                        v0.c_2.b(androidx.compose.foundation.layout.c_2.k(genericEmpty, 0b10000/*16*/), composer);
                        U3_2.g(sectionText, callback, composer, 0);
                    }
                    composer.endReplaceGroup();
                    v0.c_2.b(androidx.compose.foundation.layout.c_2.k(genericEmpty, 0b11000/*24*/), composer);
                    // items holds ready-made Ng.a_2 rows, drawn in list order, each followed by a
                    // 16 spacer. An empty list adds nothing after the 24 spacer.
                    Iterator it$ = ((List) items).iterator();
                    while (it$.hasNext()) {
                        Ng.a_2 item = (Ng.a_2) it$.next();
                        R3_2.a(item, callback, composer, 0);
                        v0.c_2.b(androidx.compose.foundation.layout.c_2.k(genericEmpty, 0b10000/*16*/), composer);
                    }
                }
                break;
            }
            case 2: {
                androidx.compose.foundation.layout.ColumnScope col = (androidx.compose.foundation.layout.ColumnScope) val1;
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                Function1 callback = (Function1) handler;
                Intrinsics.checkNotNullParameter(col, "$this$ModalBottomSheetContent");
                if ((flags & 0b010001 /*17*/) == 0b010000/*16*/ && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Follows kind 1 without the connected-access part. model is a SessionManifest
                    // here, and all trailing rows go to U3_2.d as one list instead of one call per
                    // row.
                    String icon = null;
                    Image iconRef = ((SessionManifest) model).a;
                    if (iconRef != null) {
                        icon = iconRef.a;
                    }
                    composer.startReplaceGroup(-1532917001);
                    if (icon != null) {
                        V3_2.d(icon, null, null, null, "legal details icon", false, composer, 0b0110_0000_0000_0000/*24576*/, 0b01101110/*110*/);
                        v0.c_2.b(androidx.compose.foundation.layout.c_2.k(genericEmpty, 0b10000 /*16*/), composer);
                    }
                    composer.endReplaceGroup();
                    Lg.s_2 sectionText = (Lg.s_2) content;
                    U3_2.h(sectionText, callback, composer, 0);
                    sectionText = (Lg.s_2) extra;
                    composer.startReplaceGroup(-1532909570);
                    if (sectionText != null) {
                        v0.c_2.b(androidx.compose.foundation.layout.c_2.k(genericEmpty, 0b10000 /*16*/), composer);
                        U3_2.g(sectionText, callback, composer, 0);
                    }
                    composer.endReplaceGroup();
                    v0.c_2.b(androidx.compose.foundation.layout.c_2.k(genericEmpty, 0b11000 /*24*/), composer);
                    U3_2.d((List) items, callback, composer, 0);
                }
                break;
            }
            case 3: {
                androidx.compose.foundation.layout.BoxScope box = (androidx.compose.foundation.layout.BoxScope) val1;
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(box, "$this$MinScreenHeightBox");
                if ((flags & 0b010001 /*17*/) == 0b010000/*16*/ && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // model is called on every composition. A null result sends a new Sg.m, built
                    // from a fresh Y_2 and Sg.a_2.a, to the content callback and draws nothing.
                    // Otherwise fb.D2_2.f draws the account with handler, extra and items as its
                    // callbacks.
                    Zg.d_2 account = (Zg.d_2) ((Function0) model).invoke();
                    if (account == null) {
                        ((Function1) content).invoke(new Sg.m(new Y_2(), Sg.a_2.a));
                    } else {
                        fb.D2_2.f(account, (Function1) handler, (Function0) extra, (Function0) items, composer, 0);
                    }
                }
                break;
            }
            case 4: {
                androidx.compose.foundation.layout.ColumnScope col = (androidx.compose.foundation.layout.ColumnScope) val1;
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                Function0 onAction = (Function0) handler;
                androidx.compose.ui.focus.FocusManager actionState = (androidx.compose.ui.focus.FocusManager) content;
                gh.a_2 sheet = (gh.a_2) model;
                Intrinsics.checkNotNullParameter(col, "$this$ScrollableTopLevelColumn");
                // Low flag bits of 0 mean the receiver's change state was not given, so it is
                // checked here: 4 marks it changed and 2 unchanged.
                if ((flags & 6/*6*/) == 0) {
                    flags |= composer.changed(col) ? 4 : 2;
                }
                // The body is skipped only when bits 0, 1 and 4 read 18. For example, incoming
                // flags of 16 with an unchanged receiver become 18 and skip, while a changed
                // receiver gives 20 and runs the body.
                if ((flags & 0b010011/*19*/) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = (String) extra;
                    Function1 callback = (Function1) items;
                    // The header body Kh.h_2 is built from the title in extra, the sheet, the
                    // items callback and the literal 5.
                    ch.a_2.a(null, composables.ComposableLambdaFactory.create(-840217084, new Kh.h_2(title, sheet, callback, 5), composer), composer, 0b0000_0000_0011_0000/*48*/, 1);
                    // The animated block is shown only while sheet.f is not null, on a full-width
                    // modifier. flags & 14 passes on the receiver's change bits.
                    androidx.compose.animation.a_2.b(col, sheet.f != null, androidx.compose.foundation.layout.c_2.d(genericEmpty, 1.0f), null, null, null, composables.ComposableLambdaFactory.create(866035015, new Fg.h_2(sheet, 6), composer), composer, flags & 0b000000_1110/*14*/ | 1573248, 28);
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.a_2.l(genericEmpty, 0.0f, 16, 1);
                    String label = i4_2.a(sheet.d, composer);
                    LinkButtonIcon buttonIcon = sheet.c;
                    // The button action is rebuilt when the FocusManager in content or onAction
                    // changes, or when the stored value equals o_2.b. Otherwise the stored F_2 is
                    // reused.
                    composer.startReplaceGroup(703930788);
                    boolean changed = composer.changedInstance(actionState) | composer.changed(onAction);
                    Object remembered = composer.rememberedValue();
                    l1: {
                        if (!changed) {
                            Composer.Companion.getClass();
                            if (remembered != androidx.compose.runtime.o_2.b) {
                                break l1;
                            }
                        }
                        remembered = new F_2(actionState, onAction, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The label comes from sheet.d through i4_2.a and the icon from sheet.c; the
                    // drawable resource is passed alongside them.
                    I_2.a(modifier, label, buttonIcon, action, R.drawable.legal_button_icon, composer, 0b110/*6*/, 0b00010000/*16*/);
                }
                break;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope col = (androidx.compose.foundation.layout.ColumnScope) val1;
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // Runs for any kind outside 0 to 4. model is a jh.m whose fields h, a, f, c, d and
                // g drive this layout.
                jh.m state = (jh.m) model;
                Intrinsics.checkNotNullParameter(col, "$this$VerificationBodyContainer");
                if ((flags & 6/*6*/) == 0) {
                    flags |= composer.changed(col) ? 4 : 2;
                }
                if ((flags & 0b010011/*19*/) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // While loading is true, the trailing 24 spacer and LinkVerificationUi.a below are left out.
                    boolean loading = state.h;
                    boolean compact = state.a;
                    // loading goes straight to LinkVerificationUi.d before anything else, followed
                    // by an 8 spacer.
                    LinkVerificationUi.d(loading, composer, 0);
                    v0.c_2.b(androidx.compose.foundation.layout.c_2.k(genericEmpty, 0b1000/*8*/), composer);
                    // The subtitle string resource is formatted with state.f as its only argument
                    // and drawn on a full-width modifier tagged with the string
                    // verification_subtitle.
                    String message = L9.j_2.l(R.string.legal_message, new Object[]{state.f}, composer);
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.platform.a_2.a(genericEmpty, "verification_subtitle"), 1.0f);
                    composer.startReplaceGroup(-1418551394);
                    ch.e_2 style = (ch.e_2) composer.consume(ch.f_2.a);
                    composer.endReplaceGroup();
                    TextStyle spanStyle = style.b;
                    composer.startReplaceGroup(-443512897);
                    ch.b_2 themeType = (ch.b_2) composer.consume(ch.f_2.b);
                    composer.endReplaceGroup();
                    // Passes themeType.n and style.b, both read from composition locals, with the
                    // TextAlign from P1.i_2.a(3).
                    D2_2.b(message, modifier, themeType.n, 0L, null, null, 0L, null, (androidx.compose.ui.text.style.TextAlign) P1.i_2.a(3), 0L, 0, false, 0, 0, null, spanStyle, composer, 0b0011_0000/*48*/, 0, 65016);
                    v0.c_2.b(androidx.compose.foundation.layout.c_2.k(genericEmpty, 0b11000/*24*/), composer);
                    // extra is the OTPElement and items the FocusRequester, handed to a Kh.h_2
                    // body built with the literal 7 and drawn in the Bordered style.
                    Kh.h_2 hurl = new Kh.h_2(state, (OTPElement) extra, (androidx.compose.ui.focus.FocusRequester) items, 7);
                    Ui.m style2 = Ui.m.Bordered;
                    ch.a_2.a(style2, composables.ComposableLambdaFactory.create(-7029826, hurl, composer), composer, 0b00110110/*54*/, 0);

                    // Shown only while state.c is not null; flags & 14 again passes on the
                    // receiver's change bits.
                    androidx.compose.animation.a_2.b(col, state.c != null, null, null, null, null, composables.ComposableLambdaFactory.create(1613991707, new Fg.h_2(state, 10), composer), composer, (flags & 0b00_0000_1110/*14*/) | 1572864, 30);
                    v0.c_2.b(androidx.compose.foundation.layout.c_2.k(genericEmpty, 0b00100100/*36*/), composer);
                    // content and handler are the two Function0 actions. content always reaches
                    // LinkVerificationUi.c, while handler is used only when state.h is false.
                    LinkVerificationUi.c(compact, state.d, (Function0) content, composer, 0);
                    composer.startReplaceGroup(-733336982);
                    if (!state.h) {
                        v0.c_2.b(androidx.compose.foundation.layout.c_2.k(genericEmpty, 0b11000 /*24*/), composer);
                        LinkVerificationUi.a(state.g, compact, (Function0) handler, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // The closing 12 spacer is drawn whether or not the loading part above was
                    // left out.
                    v0.c_2.b(androidx.compose.foundation.layout.c_2.k(genericEmpty, 0b1100/*12*/), composer);
                }
            }
        }
        // Every kind, skipped or not, returns Unit.
        return Unit.INSTANCE;
    }
}
