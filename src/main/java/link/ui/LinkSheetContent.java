/*
 * Composes a full-size column node whose children are a back handler, a session observer and the
 * sheet content. The node is emitted directly: its measure policy, composition locals, compound
 * key hash and modifier are written into the node's slots before any child runs, and endNode
 * closes it afterwards. Every callback handed to a child is remembered and rebuilt only when a
 * captured value it uses changes, or when its slot is still empty. The whole body sits behind the
 * usual skip check on the changed flags.
 */
package link.ui;

import adapters.CallbackAdapter;

import androidx.compose.runtime.Composer;

import app.effect.internal.BackHandlers;
import app.effect.internal.LinkScreens;
import app.effect.internal.SessionEffects;

import coroutines.internal.CoroutineScopeHolder;

import functions.ActionHandler;
import functions.Callback;
import functions.Function0;
import kotlin.jvm.functions.Function2;

import handlers.BackPressAction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.ScaffoldDefaults;

import model.UiState;

import modifier.Alignments;
import modifier.ComposedModifiers;
import modifier.FillModifier;
import androidx.compose.ui.Modifier;

import androidx.navigation.NavHostController;

import node.ComposeNodeCompanion;
import node.ComposeNodeSlots;
import node.KeyHashSetter;
import node.NodeFactory;

import slots.NodeUpdates;

import tasks.LaunchAction;

public final class LinkSheetContent implements Function2 {
    public final Function0 $onCancelClick;
    public final Function0 $onDismiss;
    public final Function0 $onError;
    public final Callback $onLinkClick;
    public final Callback onClose;
    public final Function0 onCloseResult;
    public final Callback onEmailChange;
    public final Function2 onLoginClick;
    public final CoroutineScopeHolder onSubmit;
    public final Session this$0;
    public final NavHostController this$01;
    public final ActionHandler this$02;
    public final UiState this$03;
    public final Callback onResult;
    public final Function0 onDismissResult;

    /**
     * Arguments are not stored in the order their types suggest. The first Function0 goes to
     * $onCancelClick, which is used by the session observer; the remaining Function0 and Callback
     * values go to the sheet content.
     */
    public LinkSheetContent(ActionHandler actionHandler, CoroutineScopeHolder coroutineScopeHolder,
                            Callback callback, NavHostController navController, Callback callback2, Session session,
                            Function0 function0, Function0 function02, Function0 function03, Function2 function2,
                            Callback callback3, Callback callback4, Function0 function04, Function0 function05, UiState state) {
        this.this$02 = actionHandler;
        this.onSubmit = coroutineScopeHolder;
        this.onEmailChange = callback;
        this.this$01 = navController;
        this.onClose = callback2;
        this.this$0 = session;
        this.$onCancelClick = function0;
        this.onCloseResult = function02;
        this.$onDismiss = function03;
        this.onLoginClick = function2;
        this.$onLinkClick = callback3;
        this.onResult = callback4;
        this.$onError = function04;
        this.onDismissResult = function05;
        this.this$03 = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Number num = (Number) obj2;
        if ((num.intValue() & 3) != 2 || !composer.getSkipping()) {
            // Fills the available size at fraction 1.0 before the modifier is materialized for the
            // node.
            Modifier fillModifier = androidx.compose.foundation.layout.c_2.d(FillModifier.INSTANCE, 1.0f);
            // The column uses the scaffold's top arrangement and start alignment.
            ColumnMeasurePolicy measurePolicy = Columns.measurePolicy(ScaffoldDefaults.top, Alignments.start, composer, 0);
            int i = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifiers.materialize(fillModifier, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeSlots.create;
            // Without an applier the node cannot be emitted, and execution stops here with an
            // exception.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion the node is created from the factory; on later passes the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.setMeasurePolicy, composer, measurePolicy);
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.setLocalMap, composer, localMap);
            KeyHashSetter keyHashSetter = ComposeNodeSlots.setKeyHash;
            // The key hash is written on insertion, or when the remembered value differs from it,
            // which avoids rewriting an unchanged hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                NodeUpdates.updateKeyHash(i, composer, i, keyHashSetter);
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.setModifier, composer, materializedModifier);
            composer.startReplaceGroup(1825403591);
            ActionHandler actionHandler = this.this$02;
            // The BackPressAction depends on five captured values, so a change to any of them, or
            // an empty slot, rebuilds it. The constructor takes navController before close and
            // emailChange.
            boolean changed = composer.changed(actionHandler);
            CoroutineScopeHolder scopeHolder = this.onSubmit;
            boolean z = changed | composer.changedInstance(scopeHolder);
            Callback emailChange = this.onEmailChange;
            boolean z1 = z | composer.changedInstance(emailChange);
            NavHostController navController = this.this$01;
            boolean z2 = z1 | composer.changedInstance(navController);
            Callback close = this.onClose;
            boolean z3 = z2 | composer.changed(close);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.o_2.b;
            if (z3 || rememberedValue == empty) {
                rememberedValue = new BackPressAction(actionHandler, scopeHolder, navController, close, emailChange, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onBack = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The back handler receives false as its first argument along with the remembered
            // action.
            BackHandlers.backHandler(false, onBack, composer, 0, 1);
            SessionEffects.observe(this.this$0, this.$onCancelClick, composer, 0);
            composer.startReplaceGroup(1825427571);
            Function2 loginClick = this.onLoginClick;
            boolean changed1 = composer.changed(loginClick);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed1 || rememberedValue2 == empty) {
                // Adapts the Function2 login handler into a Callback and is rebuilt only when that
                // handler changes.
                rememberedValue2 = new CallbackAdapter(loginClick, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Callback loginCallback = (Callback) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1825441056);
            // Keyed on just the three values LaunchAction captures, so changes to the action
            // handler or the controller do not rebuild it.
            boolean z4 = composer.changedInstance(scopeHolder) | composer.changedInstance(emailChange) | composer.changed(close);
            Object rememberedValue3 = composer.rememberedValue();
            if (z4 || rememberedValue3 == empty) {
                rememberedValue3 = new LaunchAction(scopeHolder, emailChange, close, 10);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 launchAction = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            // The sheet receives the controller, the remembered login and launch callbacks, the
            // unchanged captured callbacks, and the UI state.
            LinkScreens.sheetContent(
                    navController, this.onCloseResult, this.$onDismiss, loginCallback, this.$onLinkClick,
                    this.onResult, emailChange, this.$onError, this.onDismissResult,
                    this.this$03, launchAction, composer, 0);
            // Pairs with startReusableNode above; every child composable must be emitted before
            // this call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
