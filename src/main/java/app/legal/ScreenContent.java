/*
 * Holds three captured objects plus a classId and acts as a three-argument composable lambda,
 * whose invoke picks one body by classId: a top-bar action button, an address-screen checkbox row,
 * a button's inner content (spinner, icon, or icon-text-icon row), a bordered sign-up section, a
 * sticky search header, or a list item. Every body reads arg1 as its receiver scope, arg2 as the
 * Composer and arg3 as the change flags, then casts first, second and third to the types it needs.
 * Most bodies skip when nothing changed, and the ones that build callbacks cache them in the
 * composer.
 */
package app.legal;

import kotlin.Unit;

import app.coroutines.dispatch.StyledText;
import app.coroutines.dispatch.TextCard;
import app.coroutines.dispatch.ContentAlphaLocals;

import actions.ActionHandler;

import app.payment2.StateUpdater;
import app.payment2.SelectionState;
import app.payment2.LoadPolicy;

import app.form.AddressInputController;
import app.form.AddressLauncherConfig;
import app.form.CheckboxConfig;
import app.form.FormStateMapper;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.T_2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.l0_2;

import link.ui.ButtonIcon;
import link.ui.FontFileReader;

import app.effect.internal.LoadingSpinner;

import layout.Arrangements;
import androidx.compose.foundation.layout.ColumnScope;
import layout.RowMeasurePolicies;
import layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;

import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.KeyHashSetter;
import node.NodeFactory;

import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import app.common.kotlin.Intrinsics;

import checkbox.CheckboxRow;

import signup.SignUpComposables;

import signup2.LinkState;

import focus.FocusTarget;

import app.multi.EntryHandler;

import content.ItemContent;

import app.livestream.tasks.ActionRunner;

import dordevik.accounts.AccountEntry;

import util.ComposeHelpers;

import androidx.compose.animation.AnimatedVisibilityScope;

import events.ActionState;

import graphics.ColorUtils;

import lazy.ItemScope;

import navigation.ScreenState;

import androidx.compose.ui.graphics.painter.Painter;

import resources.PainterResources;

import semantics.SemanticsModifiers;

import align.TextAlignment;

import theme.ThemeColors;
import theme.ThemeDefaults;
import theme.ThemeLocals;
import theme.ThemeTypography;

import functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.R;

/**
 * Implementing Function3 lets it be passed where a three-argument content lambda is expected. A
 * classId paired with objects of the wrong types fails with a ClassCastException inside invoke,
 * not at construction.
 */
public final class ScreenContent implements Function3 {
    /**
     * It is fixed at construction and decides both which body runs and what types the three
     * captured objects must have.
     */
    public final int classId;
    /**
     * The captured objects stay untyped so one class can serve every body, and each case casts
     * them to its own types.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * classId comes last in the parameter list but is stored first; nothing is checked here, so a
     * bad pairing only shows up when invoke runs.
     */
    public ScreenContent(Object first, Object second, Object third, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Runs one of several composable bodies, chosen by classId.
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int classId = this.classId;
        // Every branch starts its modifier chains from this empty modifier.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Only the address-screen branch fills label; if it is still null there, no checkbox is
        // drawn.
        String label = null;
        // The remember blocks compare a slot against this value to tell an unfilled slot from one
        // that already holds a cached object.
        Object empty = androidx.compose.runtime.o_2.b;
        // Every branch returns Unit, since Function3 must return an Object.
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        // Only 0 to 4 have their own case, and any other classId runs the list-item body under
        // default.
        switch (classId) {
            case 0:
                {
                    RowScope rowScope = (RowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                    // The body skips only when bit 0x10 of changed is set, bit 0x01 is clear and
                    // the composer allows skipping. For example, changed 16 gives 16 & 17 = 16 and
                    // may skip, while 17 or 0 always recompose.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TopBarKt.ActionButton((ScreenState) first, (ActionState) second, (Function0) third, composer, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    ColumnScope columnScope = (ColumnScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$InputAddressScreen");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        AddressInputController controller = (AddressInputController) first;
                        // config and checkbox may each be null, and a null at any step leaves
                        // label null.
                        AddressLauncherConfig config = controller.launcherArgs.config;
                        if (config != null) {
                            CheckboxConfig checkbox = config.checkbox;
                            if (checkbox != null) {
                                label = checkbox.label;
                            }
                        }
                        // With no label the branch emits nothing, so the screen has no checkbox
                        // row.
                        if (label != null) {
                            State checkedState = (State) second;
                            State enabledState = (State) third;
                            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0F, 4, 1);
                            // Both states are read during composition, so a change to either one
                            // recomposes this body. Only controller and checkedState key the
                            // cached handler, though.
                            boolean checked = (Boolean) checkedState.getValue();
                            boolean enabled = (Boolean) enabledState.getValue();
                            // This group must be closed by the endReplaceGroup after the cast, so
                            // the composer's group nesting stays balanced.
                            composer.startReplaceGroup(1192659360);
                            // The single | makes both calls run on every pass, so the composer
                            // reads its slots in the same order each time.
                            boolean invalid = composer.changedInstance(controller) | composer.changed(checkedState);
                            Object remembered = composer.rememberedValue();
                            // The handler is rebuilt when a key changed or the slot is still
                            // empty. Otherwise the cached instance is reused, so CheckboxRow gets
                            // the same callback object across recompositions.
                            cached: {
                                if (!invalid) {
                                    Composer.Companion.getClass();
                                    if (remembered != empty) {
                                        break cached;
                                    }
                                }
                                remembered = new ActionHandler(controller, checkedState, 19);
                                composer.updateRememberedValue(remembered);
                            }
                            Function1 onCheckedChange = (Function1) remembered;
                            composer.endReplaceGroup();
                            CheckboxRow.show(paddedModifier, null, checked, label, enabled, onCheckedChange, composer, 6, 2);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    RowScope rowScope = (RowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // first is an enum here: Processing shows a spinner, Completed shows an
                        // icon, and any other constant shows the icon-text-icon row.
                        FontFileReader state = (FontFileReader) first;
                        switch (state) {
                            case Processing:
                                {
                                    composer.startReplaceGroup(-1641884726);
                                    Modifier sized = androidx.compose.foundation.layout.c_2.k(modifier, 20);
                                    composer.startReplaceGroup(-607149346);
                                    // This lambda captures nothing, so it is created once while
                                    // the slot is empty and never rebuilt.
                                    Object remembered = composer.rememberedValue();
                                    Composer.Companion.getClass();
                                    if (remembered == empty) {
                                        remembered = new FormStateMapper(26);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    Function1 properties = (Function1) remembered;
                                    composer.endReplaceGroup();
                                    Modifier spinnerModifier = SemanticsModifiers.semantics(sized, false, properties);
                                    composer.startReplaceGroup(-443512897);
                                    // Colors come from a composition local, so a theme change
                                    // recomposes this branch.
                                    androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = ThemeLocals.localColors;
                                    ThemeColors colors = (ThemeColors) composer.consume(colorsLocal);
                                    composer.endReplaceGroup();
                                    // The spinner track is the accent color at 0.1 alpha, while
                                    // its main color is the theme's content color.
                                    long trackColor = ColorUtils.withAlpha(colors.accent, 0.1F);
                                    ThemeColors defaultColors = ThemeDefaults.colors;
                                    composer.startReplaceGroup(-443512897);
                                    ThemeColors currentColors = (ThemeColors) composer.consume(colorsLocal);
                                    composer.endReplaceGroup();
                                    LoadingSpinner.show(spinnerModifier, ThemeDefaults.contentColor(currentColors), trackColor, 4, composer, 3072, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case Completed:
                                {
                                    composer.startReplaceGroup(-607138302);
                                    // The legal icon drawable is loaded through the composer, so
                                    // it follows the current resources.
                                    Painter painter = PainterResources.load(R.drawable.legal_screen_icon, composer, 0);
                                    Modifier sized = androidx.compose.foundation.layout.c_2.k(modifier, 24);
                                    composer.startReplaceGroup(-607130026);
                                    Object remembered = composer.rememberedValue();
                                    Composer.Companion.getClass();
                                    if (remembered == empty) {
                                        // As in the spinner case, this key-free lambda is built
                                        // only when the slot is empty.
                                        remembered = new FormStateMapper(27);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    Function1 properties = (Function1) remembered;
                                    composer.endReplaceGroup();
                                    Modifier iconModifier = SemanticsModifiers.semantics(sized, false, properties);
                                    ThemeColors defaultColors = ThemeDefaults.colors;
                                    composer.startReplaceGroup(-443512897);
                                    ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localColors);
                                    composer.endReplaceGroup();
                                    TextCard.show(painter, null, iconModifier, ThemeDefaults.contentColor(colors), composer, 48, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            default:
                                {
                                    composer.startReplaceGroup(-607122463);
                                    float weight = 1.0F;
                                    Modifier fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                                    VerticalAlignment alignment = Alignments.rowAlignment;
                                    // second is the button text, and third is the icon resource
                                    // passed to the trailing ButtonIcon.
                                    String text = (String) second;
                                    Integer iconRes = (Integer) third;
                                    // The row places children from the start edge, aligned by the
                                    // row's vertical alignment.
                                    RowMeasurePolicy measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, alignment, composer, 48);
                                    // The key hash and local map are captured before the node
                                    // opens, so the node records the values of its enclosing
                                    // group.
                                    int compoundKeyHash = composer.getCompoundKeyHash();
                                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                                    Modifier materialized = ModifierMaterializer.materialize(fillModifier, composer);
                                    ComposeNode.companion.getClass();
                                    NodeFactory factory = ComposeNodeCompanion.constructor;
                                    // A layout node can only be emitted through an applier;
                                    // without one, this branch stops here with an exception.
                                    if (composer.getApplier() == null) {
                                        androidx.compose.runtime.d_2.G();
                                        throw null;
                                    }
                                    // A fresh node is created on the first composition and the
                                    // existing one is reused after that. Either way the setters
                                    // below run, and this call must be paired with the endNode at
                                    // the end of the row.
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(factory);
                                    } else {
                                        composer.useNode();
                                    }
                                    androidx.compose.runtime.d_2.S(ComposeNodeCompanion.setMeasurePolicy, composer, measurePolicy);
                                    androidx.compose.runtime.d_2.S(ComposeNodeCompanion.setLocalMap, composer, currentCompositionLocalMap);
                                    KeyHashSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
                                    // The key hash is written when the node is new or the stored
                                    // value differs, which skips a redundant write when it is
                                    // unchanged.
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                                        ComposeHelpers.applyCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                                    }
                                    androidx.compose.runtime.d_2.S(ComposeNodeCompanion.setModifier, composer, materialized);
                                    // Children come in this order: a leading ButtonIcon with no
                                    // resource, the weighted text, then the trailing ButtonIcon
                                    // for iconRes.
                                    ButtonIcon.show(null, composer, 0);
                                    // The weight must be positive and is capped at
                                    // Float.MAX_VALUE. With weight 1 the check passes and no cap
                                    // applies.
                                    if (!(1.0F > 0.0)) {
                                        String message = ComposeHelpers.joinFloat("invalid weight ", 1.0F, "; must be greater than zero");
                                        throw new IllegalArgumentException(message.toString());
                                    }
                                    // true makes the text fill its weighted share, so it takes all
                                    // the width left after the two icons.
                                    LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                            ? Float.MAX_VALUE : weight, true);
                                    ThemeColors defaultColors = ThemeDefaults.colors;
                                    composer.startReplaceGroup(-443512897);
                                    ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.localColors);
                                    composer.endReplaceGroup();
                                    // The text color is the theme content color given the alpha
                                    // read from the content-alpha local; for example, a local of
                                    // 0.6 yields the content color at 0.6 alpha.
                                    long textColor = ColorUtils.withAlpha(ThemeDefaults.contentColor(colors), ((Number) composer.consume(ContentAlphaLocals.localContentAlpha)).floatValue());
                                    TextAlignment textAlign = new TextAlignment(3);
                                    composer.startReplaceGroup(-1418551394);
                                    ThemeTypography typography = (ThemeTypography) composer.consume(ThemeLocals.localTypography);
                                    composer.endReplaceGroup();
                                    StyledText.show(text, element, textColor, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                                            typography.body, composer, 0, 0, 65016);
                                    ButtonIcon.show(iconRes, composer, 0);
                                    // endNode closes the row node opened by startReusableNode. It
                                    // must come before endReplaceGroup to keep nesting intact.
                                    composer.endNode();
                                    composer.endReplaceGroup();
                                    break;
                                }
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) arg1;
                    Composer composer = (Composer) arg2;
                    ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    // The three captured objects are passed straight through as the load policy,
                    // selection state and link state.
                    SignUpComposables.BorderedFieldsSection((LoadPolicy) first, (SelectionState) second, (LinkState) third, composer, 8);
                    return unit;
                }
            case 4:
                {
                    ItemScope itemScope = (ItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = ((Number) arg3).intValue();
                    // third is the query callback and second is the mutable query text.
                    Function1 onQueryChange = (Function1) third;
                    androidx.compose.runtime.MutableState queryState = (androidx.compose.runtime.MutableState) second;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$stickyHeader");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        FocusTarget focusTarget = (FocusTarget) first;
                        // Reading the query state here subscribes this header to text changes.
                        String value = (String) queryState.getValue();
                        composer.startReplaceGroup(556101315);
                        boolean invalid = composer.changed(queryState) | composer.changed(onQueryChange);
                        Object remembered = composer.rememberedValue();
                        cached: {
                            if (!invalid) {
                                Composer.Companion.getClass();
                                if (remembered != empty) {
                                    break cached;
                                }
                            }
                            // The value-change handler is rebuilt only when queryState or
                            // onQueryChange is a different object. Typing changes the state's
                            // value, not the object, so the handler is reused.
                            remembered = new StateUpdater(onQueryChange, queryState, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.endReplaceGroup();
                        // first is the focus target, passed along with the current query text and
                        // the cached handler.
                        com.bumptech.glide.e_2.j(null, focusTarget, value, onValueChange, composer, 48);
                    }
                    return unit;
                }
            default:
                {
                    ItemScope itemScope = (ItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = ((Number) arg3).intValue();
                    Function0 onAction = (Function0) third;
                    EntryHandler handler = (EntryHandler) second;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // first must be an AccountEntry, and only its content is rendered.
                        ItemContent content = ((AccountEntry) first).content;
                        composer.startReplaceGroup(605536776);
                        boolean invalid = composer.changed(handler) | composer.changed(onAction);
                        Object remembered = composer.rememberedValue();
                        cached: {
                            if (!invalid) {
                                Composer.Companion.getClass();
                                if (remembered != empty) {
                                    break cached;
                                }
                            }
                            // It is rebuilt only when handler or onAction changes, which gives the
                            // item a stable click callback across recompositions.
                            remembered = new ActionRunner(handler, onAction, 8);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        l0_2.e(onClick, content, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
