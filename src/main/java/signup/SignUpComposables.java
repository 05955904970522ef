/*
 * Builds the sign-up screen as Compose functions, plus a helper that wraps network failures into
 * an API exception. SignUpScreen collects the model's state flow and hands the model's email,
 * phone and name fields and a click handler to SignUpForm. SignUpForm may start a remembered
 * coroutine task during the primary-field step, then renders the screen content inside a sign-up
 * container. EmailVerificationSection and BorderedFieldsSection emit layout nodes by hand and keep
 * small saveable flags. Each composable opens a restart group and, on closing it, registers a
 * callback that re-runs it with the same arguments.
 */
package signup;

import actions.ActionCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.o_2;

import app.integration.BranchedLambda;

import cardscan.SignUpFormUpdater;

import collections.ArrayUtils;
import collections.CollectionUtils;

import app.editor.koin.MultiLambda;

import core.FlowStateHelper;

import coroutine.ClickFunctionReference;
import app.coroutine.CoroutineTask;

import app.editor.ActionLambda;

import exceptions.StripeApiException;

import fields.BorderedFieldsContent;

import functions.Callback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import composables.ComposableContent;
import composables.ComposableLambdaFactory;

import kotlin.Unit;

import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import strings.DefinitionFactory;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SpacerComposable;

import link.ui.LinkFormContent;

import androidx.compose.ui.layout.MeasurePolicy;

import modifiers.ClickableModifier;

import node.ComposeNode;
import node.ComposeNodeSetter;
import node.ComposeNodeSlots;

import app.payment2.FormFieldState;
import payment.PhoneNumberController;
import payment.SelectionField;
import app.payment2.SelectionState;

import platform.CompositionLocals;
import platform.TrackListAdapter;

import app.core2.StateHelper;

import signup2.DefaultValueSupplier;
import signup2.LinkState;
import signup2.LinkStep;
import signup2.SignUpErrorContent;
import signup2.SignUpScreenContent;
import screen.SignUpScreenModel;

import sheet.RestartLambda;

import app.storage.EffectsLoaderFunction;

import styles.ContainerStyle;

import app.text.StringUtils;

import theme.FieldContainer;
import theme.LinkColors;
import theme.LocalLinkColors;

import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;

import widgets.SignUpContainer;
import widgets.TextLink;

/**
 * Only static members; the class holds no state of its own.
 */
public abstract class SignUpComposables {
    /**
     * Renders the sign-up form for the given field controllers and link state; onSignUpClick is
     * passed through to the screen content unchanged.
     */
    public static final void SignUpForm(SelectionState emailController, PhoneNumberController phoneNumberController, SelectionState nameController, final LinkState signUpScreenState, Function0 onSignUpClick, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(emailController, "emailController");
        Intrinsics.checkNotNullParameter(phoneNumberController, "phoneNumberController");
        Intrinsics.checkNotNullParameter(nameController, "nameController");
        Intrinsics.checkNotNullParameter(signUpScreenState, "signUpScreenState");
        LinkStep step = signUpScreenState.step;
        Intrinsics.checkNotNullParameter(onSignUpClick, "onSignUpClick");
        Composer $composer2 = composer.startRestartGroup(-1738133955);
        // Each argument adds one of two bits depending on whether the composer saw it change. The
        // body is skipped only when the masked sum equals the all-unchanged pattern and the
        // composer allows skipping.
        if ((($changed | ($composer2.changedInstance(emailController) ? 4 : 2)
                | ($composer2.changedInstance(phoneNumberController) ? 32 : 16)
                | ($composer2.changedInstance(nameController) ? 256 : 128)
                | ($composer2.changed(signUpScreenState) ? 2048 : 1024)
                | ($composer2.changedInstance(onSignUpClick) ? 16384 : 8192)) & 0x2493) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            TrackListAdapter trackList = (TrackListAdapter) $composer2.consume(CompositionLocals.trackListLocal);
            // Only the InputtingRemainingFields step puts payment method details first.
            boolean showPaymentMethodDetailsFirst = step == LinkStep.InputtingRemainingFields;
            $composer2.startReplaceGroup(-1233003760);
            Object it = $composer2.rememberedValue();
            Object empty = o_2.b;
            // The composer returns the o_2.b sentinel when this slot holds nothing yet, so the
            // supplier is created and stored only on the first composition.
            if (it == empty) {
                it = new EffectsLoaderFunction(29);
                $composer2.updateRememberedValue(it);
            }
            $composer2.endReplaceGroup();
            // A boolean flag whose initial value comes from the remembered supplier; the check
            // below reads it as a Boolean.
            State shouldUpdateBuyButtonState$delegate = (MutableState) StateHelper.rememberSaveable(new Object[0], null, (Function0) it, $composer2, 3072, 6);
            $composer2.startReplaceGroup(-1233001964);
            Object it2 = $composer2.rememberedValue();
            // Reuses the remembered callback when one is stored; otherwise it is obtained from
            // AppUtilsHolder.remember.
            ActionCallback coroutineScope = (ActionCallback) (it2 == empty ? AppUtilsHolder.remember($composer2) : it2);
            $composer2.endReplaceGroup();
            $composer2.startReplaceGroup(-1233000600);
            // The task is set up only while the flag is still false and the user is on the
            // primary-field step.
            if (!(Boolean) shouldUpdateBuyButtonState$delegate.getValue() && step == LinkStep.InputtingPrimaryField) {
                $composer2.startReplaceGroup(-1232996855);
                boolean changed = $composer2.changed(shouldUpdateBuyButtonState$delegate);
                Object it3 = $composer2.rememberedValue();
                // The task is rebuilt when the flag's state object changes, so it never holds a
                // stale state reference.
                if (changed || it3 == empty) {
                    it3 = new CoroutineTask(coroutineScope, shouldUpdateBuyButtonState$delegate, null, 19);
                    $composer2.updateRememberedValue(it3);
                }
                Function2 coroutineTask = (Function2) it3;
                $composer2.endReplaceGroup();
                androidx.compose.runtime.d_2.f(coroutineTask, $composer2, Unit.INSTANCE);
            }
            $composer2.endReplaceGroup();
            // The content lambda receives every input it needs, including the callback obtained
            // above and the track list read from the composition local.
            SignUpContainer.render(null, ComposableLambdaFactory.create(224319795, new SignUpScreenContent(showPaymentMethodDetailsFirst, signUpScreenState, onSignUpClick, trackList, emailController, coroutineScope, phoneNumberController, nameController), $composer2), $composer2, 48);
        }
        // The group is null when nothing read inside it can trigger recomposition; otherwise the
        // block re-invokes SignUpForm with the same arguments and $changed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            SignUpFormUpdater block = new SignUpFormUpdater($changed, 2, emailController, phoneNumberController, nameController, signUpScreenState, onSignUpClick);
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Entry composable: turns the model's state flow into a LinkState and forwards the model's
     * fields to SignUpForm.
     */
    public static final void SignUpScreen(final SignUpScreenModel model, Composer composer, final int $changed) {
        Composer $composer2 = composer.startRestartGroup(-1651296263);
        // Worked example: the model is unchanged (2) and $changed is 0, so 2 & 3 == 2 and the body
        // is skipped while skipping is allowed. A changed model gives 4, 4 & 3 == 0, and the body
        // runs again.
        if (((($composer2.changedInstance(model) ? 4 : 2) | $changed) & 3) == 2 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Each new value emitted on the flow recomposes this function with the latest
            // LinkState.
            State linkState$delegate = FlowStateHelper.collectAsState(model.stateFlow, $composer2, 0);
            SelectionState emailField = model.emailField;
            PhoneNumberController phoneField = model.phoneField;
            SelectionState nameField = model.nameField;
            LinkState linkState = (LinkState) linkState$delegate.getValue();
            $composer2.startReplaceGroup(-1727616615);
            boolean changedInstance = $composer2.changedInstance(model);
            Object it = $composer2.rememberedValue();
            // The reference to onSignUpClick is rebuilt when the model instance changes, so clicks
            // always reach the current model.
            if (changedInstance || it == o_2.b) {
                ClickFunctionReference adaptedFunctionReference = new ClickFunctionReference(0, model, SignUpScreenModel.class, "onSignUpClick", "onSignUpClick()V", 0, 18);
                $composer2.updateRememberedValue(adaptedFunctionReference);
                it = adaptedFunctionReference;
            }
            KFunction clickHandler = (KFunction) it;
            $composer2.endReplaceGroup();
            SignUpForm(emailField, phoneField, nameField, linkState, (Function0) clickHandler, $composer2, 584);
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            ActionLambda block = new ActionLambda($changed, 23, model);
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Lays out a box containing the name field and, only in the VerifyingEmail step, a row with a
     * clickable text link and a spacer.
     */
    public static final void EmailVerificationSection(boolean requiresNameCollection, SelectionState nameController, LinkState state, androidx.compose.ui.focus.FocusRequester coroutineScope, Composer composer, final int $changed) {
        Composer $composer = composer.startRestartGroup(-819764612);
        // Change bits for the three tracked arguments are merged into i, which is later masked to
        // pass the name controller's bits on to SelectionField.
        int i = $changed | ($composer.changed(requiresNameCollection) ? 4 : 2)
                | ($composer.changedInstance(nameController) ? 32 : 16)
                | ($composer.changed(state) ? 256 : 128);
        // Skips only when the tracked arguments read as unchanged and the composer allows
        // skipping.
        if ((i & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(860052737);
            Object it = $composer.rememberedValue();
            Object empty = o_2.b;
            if (it == empty) {
                it = new DefaultValueSupplier(2);
                $composer.updateRememberedValue(it);
            }
            $composer.endReplaceGroup();
            // A saveable flag created from the remembered DefaultValueSupplier and shared with the
            // field content lambda, which may update it.
            MutableState isCompleteForm$delegate = (MutableState) StateHelper.rememberSaveable(new Object[0], null, (Function0) it, $composer, 3072, 6);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f), 0);
            MeasurePolicy measurePolicy = BoxLayout.boxMeasure(Alignments.TopStart, false);
            int currentCompositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = W0.a_2.c(modifier, $composer);
            ComposeNode factory = ComposeNodeSlots.factory;
            // A node can only be emitted with an applier present; otherwise this path ends by
            // throwing.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            // From here to the matching endNode at the end of the method, every child is attached
            // to this box node, so the start and end calls must stay balanced.
            $composer.startReusableNode();
            // A new node is created only while inserting; during recomposition the existing node
            // is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            androidx.compose.runtime.d_2.S(setMeasurePolicy, $composer, measurePolicy);
            ComposeNodeSetter setCompositionLocalMap = ComposeNodeSlots.setCompositionLocalMap;
            androidx.compose.runtime.d_2.S(setCompositionLocalMap, $composer, currentCompositionLocalMap);
            ComposeNodeSetter block$iv = ComposeNodeSlots.setCompositeKeyHash;
            // The key hash is written when the node is new or when the stored value differs from
            // the current hash, so unchanged recompositions skip the write.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), currentCompositeKeyHash)) {
                HashUtils.applyCompositeKeyHash(currentCompositeKeyHash, $composer, currentCompositeKeyHash, block$iv);
            }
            ComposeNodeSetter setModifier = ComposeNodeSlots.setModifier;
            androidx.compose.runtime.d_2.S(setModifier, $composer, modifier2);
            boolean isCompleteForm = (Boolean) isCompleteForm$delegate.getValue();
            // i & 0x70 keeps only the name controller's change bits (32 or 16), which are
            // forwarded together with fixed flags.
            SelectionField.render(androidx.compose.foundation.layout.a_2.l(emptyModifier, 0.0f, 8, 1), nameController, isCompleteForm, ComposableLambdaFactory.create(1475467563, new LinkFormContent(coroutineScope, isCompleteForm$delegate, state, requiresNameCollection, nameController), $composer), $composer, i & 0x70 | 0x6006, 8);
            $composer.startReplaceGroup(181133657);
            // This whole row exists only in the VerifyingEmail step; in other steps the box holds
            // just the name field.
            if (state.step == LinkStep.VerifyingEmail) {
                RowMeasurePolicy rowMeasure = layout.RowMeasurePolicies.rowMeasurePolicy(Arrangements.rowArrangement, Alignments.CenterVertically, $composer, 0);
                int currentCompositeKeyHash2 = $composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = W0.a_2.c(emptyModifier, $composer);
                if ($composer.getApplier() == null) {
                    androidx.compose.runtime.d_2.G();
                    throw null;
                }
                // A second node, nested in the box, is opened here and closed by the first endNode
                // below.
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                androidx.compose.runtime.d_2.S(setMeasurePolicy, $composer, rowMeasure);
                androidx.compose.runtime.d_2.S(setCompositionLocalMap, $composer, currentCompositionLocalMap2);
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), currentCompositeKeyHash2)) {
                    HashUtils.applyCompositeKeyHash(currentCompositeKeyHash2, $composer, currentCompositeKeyHash2, block$iv);
                }
                androidx.compose.runtime.d_2.S(setModifier, $composer, rowModifier);
                $composer.startReplaceGroup(-443512897);
                // The link's text color comes from the LocalLinkColors composition local, so it
                // follows the surrounding theme.
                LinkColors linkColors = (LinkColors) $composer.consume(LocalLinkColors.current);
                $composer.endReplaceGroup();
                long textColor = linkColors.textColor;
                Modifier size$iv = androidx.compose.foundation.layout.c_2.k(emptyModifier, 20);
                $composer.startReplaceGroup(-101185428);
                Object it2 = $composer.rememberedValue();
                Object adaptedFunctionReference = it2;
                // The click listener is created once and reused across recompositions.
                if (it2 == empty) {
                    adaptedFunctionReference = new MultiLambda(9);
                    $composer.updateRememberedValue(adaptedFunctionReference);
                }
                Callback listener$iv = (Callback) adaptedFunctionReference;
                $composer.endReplaceGroup();
                TextLink.draw(ClickableModifier.clickable(size$iv, false, listener$iv), textColor, 0L, 4.0f, $composer, 3072, 4);
                SpacerComposable.spacer(androidx.compose.foundation.layout.c_2.k(emptyModifier, 8), $composer);
                // Closes the row; the endNode after endReplaceGroup closes the outer box, so the
                // two must stay in this order.
                $composer.endNode();
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the same arguments so the section can be redrawn on its
            // own.
            endRestartGroup.updateScope(new BranchedLambda($changed, 1, nameController, state, coroutineScope, requiresNameCollection));
        }
    }

    /**
     * Lays out a column with a bordered container of phone, name and email fields, followed by
     * error content tied to the state's error.
     */
    public static final void BorderedFieldsSection(PhoneNumberController phoneController, SelectionState nameController, LinkState state, Composer composer, final int $changed) {
        Composer $composer = composer.startRestartGroup(1710948203);
        // Same skipping rule as above, here over the phone controller, name controller and state
        // bits.
        if ((($changed | ($composer.changedInstance(phoneController) ? 4 : 2)
                | ($composer.changedInstance(nameController) ? 32 : 16)
                | ($composer.changed(state) ? 256 : 128)) & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            boolean z = true;
            $composer.startReplaceGroup(-1187559095);
            Object it = $composer.rememberedValue();
            Object empty = o_2.b;
            if (it == empty) {
                it = new DefaultValueSupplier(0);
                $composer.updateRememberedValue(it);
            }
            $composer.endReplaceGroup();
            // Two separate saveable states are kept, each seeded by its own DefaultValueSupplier
            // variant (0 for this one, 1 for the next), and both are passed into the bordered
            // fields content.
            MutableState emailState$delegate = (MutableState) StateHelper.rememberSaveable(new Object[0], null, (Function0) it, $composer, 3072, 6);
            $composer.startReplaceGroup(-1187556983);
            Object it2 = $composer.rememberedValue();
            if (it2 == empty) {
                it2 = new DefaultValueSupplier(1);
                $composer.updateRememberedValue(it2);
            }
            $composer.endReplaceGroup();
            MutableState nameState$delegate = (MutableState) StateHelper.rememberSaveable(new Object[0], null, (Function0) it2, $composer, 3072, 6);
            Modifier modifier$iv = androidx.compose.foundation.layout.c_2.d(EmptyModifier.INSTANCE, 1.0f);
            ColumnMeasurePolicy columnMeasure = ColumnLayout.columnPolicy(Arrangements.columnArrangement, Alignments.CenterHorizontally, $composer, 0);
            int currentCompositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = W0.a_2.c(modifier$iv, $composer);
            ComposeNode factory = ComposeNodeSlots.factory;
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.setMeasurePolicy, $composer, columnMeasure);
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.setCompositionLocalMap, $composer, currentCompositionLocalMap);
            ComposeNodeSetter block$iv = ComposeNodeSlots.setCompositeKeyHash;
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), currentCompositeKeyHash)) {
                HashUtils.applyCompositeKeyHash(currentCompositeKeyHash, $composer, currentCompositeKeyHash, block$iv);
            }
            androidx.compose.runtime.d_2.S(ComposeNodeSlots.setModifier, $composer, columnModifier);
            // The bordered content receives both saved states with the controllers and the current
            // LinkState.
            FieldContainer.container(ContainerStyle.Bordered, ComposableLambdaFactory.create(390965942, new BorderedFieldsContent(emailState$delegate, state, phoneController, nameState$delegate, nameController, 5), $composer), $composer, 54, 0);
            // The error content is only visible while the state carries an error
            if (state.error == null) {
                z = false;
            }
            ComposableContent content$iv = ComposableLambdaFactory.create(562799417, new SignUpErrorContent(state, 0), $composer);
            // The column scope, the error flag z and the error content are passed together.
            androidx.compose.animation.a_2.b(ColumnScopeInstance.INSTANCE, z, null, null, null, null, content$iv, $composer, 1572870, 30);
            // Closes the column node opened above; all children must be emitted before this call.
            $composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            RestartLambda block = new RestartLambda(phoneController, nameController, state, $changed, 14);
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Wraps an IOException into a StripeApiException whose message names the failed endpoint,
     * keeping the IOException as the cause. Example: endpoint "/v1/tokens" joins the service name
     * and "(/v1/tokens)" with a space before the colon and the exception message; a null or blank
     * endpoint leaves the service name alone.
     */
    public static StripeApiException apiConnectionError(IOException ioException, String affectedEndpoint) {
        Intrinsics.checkNotNullParameter(ioException, "e");
        // The endpoint is appended in parentheses unless it is missing or blank
        return new StripeApiException(DefinitionFactory.joinStrings("IOException during API request to ", CollectionUtils.joinToString(ArrayUtils.asList(affectedEndpoint == null || StringUtils.isBlank(affectedEndpoint) ? new String[]{"Stripe"} : new String[]{"Stripe", "(" + affectedEndpoint + ")"}), " ", null, null, null, 62), ": ", ioException.getMessage(), ". Please check your internet connection and try again. If this problem persists, you should check Stripe's service status at https://twitter.com/stripestatus, or let us know at support@stripe.com."), ioException);
    }
}
