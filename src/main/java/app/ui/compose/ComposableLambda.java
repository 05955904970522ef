/*
 * Renders one of eleven Compose UI blocks, chosen by an integer kind, from up to three captured
 * objects, so that one Function2 class can serve as the content lambda for many screens. The
 * constructor stores the kind and the three objects. Each later invoke call receives the Composer
 * and the changed-flags integer, casts the stored objects to the types that branch expects, and
 * either emits that branch's UI or skips the group. The branches share no state with each other
 * beyond the Composer passed in on each call.
 */
package app.ui.compose;

import kotlin.Unit;

import app.util.LogUtils;

import app.pagestate.DragDropDialog;
import app.pagestate.PageStateContent;
import app.pagestate.PageStateEmpty;
import app.pagestate.PageStateError;
import app.pagestate.PageStateLoading;

import app.elements.OtpColors;
import app.elements.OtpController;
import app.payment2.SelectionState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.MutableState;

import com.google.android.gms.internal.mlkit_vision_face_bundled.K4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ErrorMessageParser;
import com.stripe.android.paymentelement.embedded.manage.ManageActivity;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import app.core2.ComposeDialogs;
import app.core2.GeometryUtils;
import app.core2.LabeledField;
import app.core2.PageStateViews;
import app.core2.StatusIndicator;

import app.account.ui.ComposeBoxLayouts;
import app.account.ui.ComposeToggles;
import app.account.ui.LocalAccessors;
import app.account.ui.OutlinedField;

import flow.EffectsViewState;

import app.session3.CameraState;
import app.screens.ProgressIndicator;

import app.common.kotlin.Intrinsics;
import app.auth.JwtKeyUtilKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.functions.Callback;

import app.actions.ActionState;
import app.address.AddressLauncherContent;
import app.address.CaptionsRepository;
import app.address.DismissReference;
import app.form.FormStateHolder;
import app.connections.ConnectionsState;
import app.focus.ActionCallback;
import app.handlers.ActionHandler;
import app.icons.PlaceholderIcon;
import app.keys.CompositeKeys;
import app.labels.LabelConfig;
import app.lambdas.ComposableLambdas;
import app.layout.ColumnMeasure;
import lists.LayoutState;
import app.layout.ScaffoldDefaults;
import signup2.LinkState;
import ui.Alignments;
import modifier.FillModifier;
import app.modifier.Modifier2;
import app.modifier.ModifierFactory;
import app.navigation.AddressComponent;
import node.ComposeNode;
import app.node.ComposeNodeBlock;
import node.ComposeNodeSlots;
import app.options.UploadOptions;
import app.sheet.content.PlaceholderSize;
import app.results.Pending;
import coroutines.internal.CoroutineScopeHolder;
import app.sheet.Session2;
import signup.SignUpComposables;
import androidx.compose.ui.text.TextStyle;
import app.theme.Theme;
import app.theme.ThemeLocals;
import app.toast.ToastState;
import app.legal.TopBarKt;
import app.topbar.UserActions;
import app.upload.SessionUploadController;

/**
 * Any kind value that matches no numbered case, including negatives, falls through to the
 * expanded-state toggle branch at the end of invoke.
 */
public final class ComposableLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. 0 through 9 have their own cases and every other value
     * uses the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind and is only known through the cast made in the branch that reads
     * it. A mismatched object fails with ClassCastException when invoke runs, not when the lambda
     * is constructed.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order differs from the field order: the three payload objects come first and
     * kind comes last.
     */
    public ComposableLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        EffectsViewState viewState;
        final CameraState cameraState;
        switch (this.kind) {
            case 0:
                final Composer composer2 = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                final ManageActivity manageActivity = (ManageActivity) this.third;
                final AnimationSettings animationSettings = (AnimationSettings) this.first;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports it may skip. For example, flags 6 give 6 & 3 = 2, so the group
                // is skipped while skipping is allowed, and flags 1 give 1, so the group always
                // composes.
                if ((changedFlags & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-2084020055);
                    // The view state is recomputed only when animationSettings compares as changed
                    // or the slot is still empty. Otherwise the remembered instance is reused, so
                    // the flow below keeps one stable source across recompositions.
                    boolean changed = composer2.changed(animationSettings);
                    Object remembered = composer2.rememberedValue();
                    Object empty = androidx.compose.runtime.o_2.b;
                    if (changed || remembered == empty) {
                        viewState = animationSettings.viewState();
                        composer2.updateRememberedValue(viewState);
                        remembered = viewState;
                    }
                    composer2.endReplaceGroup();
                    // Reads the current value collected from the remembered view state and casts
                    // it to CameraState. When the flow emits, this branch recomposes with the new
                    // state.
                    cameraState = (CameraState) JwtKeyUtilKt.rememberFlowState((EffectsViewState) remembered, composer2, 0).getValue();
                    final boolean enabled = ((AnimationDuration) this.second).config.isEnabled();
                    composer2.startReplaceGroup(-2084010182);
                    // The dismiss callback is keyed on the activity instance, so a new activity
                    // object yields a fresh DismissHandler while recompositions with the same
                    // activity keep the old one.
                    boolean changedInstance = composer2.changedInstance(manageActivity);
                    Object remembered2 = composer2.rememberedValue();
                    if (changedInstance || remembered2 == empty) {
                        remembered2 = new DismissHandler(manageActivity, 3);
                        composer2.updateRememberedValue(remembered2);
                    }
                    composer2.endReplaceGroup();
                    // Passes the collected camera state, the enabled flag read from second's
                    // config, a fixed true, and the remembered dismiss callback.
                    ProgressIndicator.show(0.0f, 384, (Function0) remembered2, composer2, cameraState, enabled, true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    TopBarKt.NavigationButton((CoroutineScopeHolder) this.first, (SessionUploadController) this.second, (UploadOptions) this.third, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Case 2 emits a layout node by hand. It builds a column measure policy,
                    // creates the node when inserting or reuses it otherwise, then fills its slots
                    // before adding children.
                    Modifier2 modifier = androidx.compose.animation.b_2.a(FillModifier.INSTANCE, null, 3);
                    PageStateEmpty pageStateEmpty = (PageStateEmpty) this.first;
                    Callback callback2 = (Callback) this.second;
                    Callback callback3 = (Callback) this.third;
                    LayoutState layoutState = ColumnMeasure.measurePolicy(ScaffoldDefaults.top, Alignments.start, composer4, 0);
                    int compoundKeyHash = composer4.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer4.getCurrentCompositionLocalMap();
                    Modifier2 materialized = ModifierFactory.materialize(modifier, composer4);
                    ComposeNode nodeFactory = ComposeNodeSlots.factory;
                    // With no applier the branch ends in the throw below and emits no node.
                    if (composer4.getApplier() == null) {
                        androidx.compose.runtime.d_2.G();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    androidx.compose.runtime.d_2.S(ComposeNodeSlots.setMeasurePolicy, composer4, layoutState);
                    androidx.compose.runtime.d_2.S(ComposeNodeSlots.setLocalMap, composer4, currentCompositionLocalMap);
                    ComposeNodeBlock composeNodeBlock = ComposeNodeSlots.setCompositeKeyHash;
                    // The compound key hash is rewritten only on insertion or when the stored
                    // value differs, which avoids redundant updates on recomposition.
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), compoundKeyHash)) {
                        CompositeKeys.update(compoundKeyHash, composer4, compoundKeyHash, composeNodeBlock);
                    }
                    androidx.compose.runtime.d_2.S(ComposeNodeSlots.setModifier, composer4, materialized);
                    // Each page-state type gets its own replace group with a distinct key. Moving
                    // between types therefore swaps the child content instead of reusing the
                    // previous type's slots.
                    if (pageStateEmpty instanceof PageStateError) {
                        composer4.startReplaceGroup(-386360348);
                        StatusIndicator.show(null, composer4, 0, 1);
                        composer4.endReplaceGroup();
                    } else if (pageStateEmpty instanceof PageStateContent) {
                        composer4.startReplaceGroup(-386206123);
                        PageStateViews.contentPage((PageStateContent) pageStateEmpty, callback2, callback3, null, composer4, 0);
                        GeometryUtils.gap(0.0f, composer4, 0, 1);
                        composer4.endReplaceGroup();
                    } else if (pageStateEmpty instanceof DragDropDialog) {
                        composer4.startReplaceGroup(-385795311);
                        PageStateViews.dragDropPage((DragDropDialog) pageStateEmpty, callback2, composer4, 0);
                        GeometryUtils.gap(0.0f, composer4, 0, 1);
                        composer4.endReplaceGroup();
                    } else {
                        // Only the four handled types are allowed here. Any other page-state
                        // subtype throws from inside the node.
                        if (!(pageStateEmpty instanceof PageStateLoading)) {
                            throw LogUtils.unexpectedBranch(composer4, -982295827);
                        }
                        composer4.startReplaceGroup(-385412213);
                        PageStateViews.loadingPage((PageStateLoading) pageStateEmpty, null, composer4, 0);
                        GeometryUtils.gap(0.0f, composer4, 0, 1);
                        composer4.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode. It must run after whichever
                    // branch composed, because the throwing branch never reaches it.
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) obj;
                int changedFlags2 = ((Number) obj2).intValue();
                final AddressElementActivity addressElementActivity = (AddressElementActivity) this.second;
                if ((changedFlags2 & 3) != 2 || !composer5.getSkipping()) {
                    final Session2 session2 = (Session2) this.first;
                    // Reads the form state holder through the activity's Y value on every
                    // composition. Only its repository is used, as the key for the dismiss
                    // reference.
                    final CaptionsRepository captionsRepository = ((FormStateHolder) addressElementActivity.Y.getValue()).repository;
                    composer5.startReplaceGroup(582905322);
                    boolean changedInstance2 = composer5.changedInstance(captionsRepository);
                    Object remembered3 = composer5.rememberedValue();
                    // A new DismissReference bound to the repository's dismiss method is created
                    // only when the repository instance changes or the slot is empty.
                    if (changedInstance2 || remembered3 == androidx.compose.runtime.o_2.b) {
                        remembered3 = new DismissReference(0, captionsRepository, CaptionsRepository.class, "dismiss", "dismiss(Lcom/stripe/android/paymentsheet/addresselement/AddressLauncherResult;)V", 0, 0);
                        composer5.updateRememberedValue(remembered3);
                    }
                    composer5.endReplaceGroup();
                    // The sheet content is wrapped in a remembered composable lambda under a fixed
                    // key, holding the address component and the activity. The remembered dismiss
                    // reference is passed as the sheet's close callback.
                    ComposeDialogs.sheet(session2, null, 0.0f, (Function0) remembered3, ComposableLambdas.remember(589712743, new AddressLauncherContent((AddressComponent) this.third, addressElementActivity, 1), composer5), composer5, 24584, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    ComposeBoxLayouts.placeholderBox((PlaceholderSize) this.first, (PlaceholderIcon) this.second, (String) this.third, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    String label = (String) this.first;
                    LabelConfig labelConfig = (LabelConfig) this.second;
                    // Label and hint both come from the LabelConfig in second. The callback in
                    // third is passed through unchanged.
                    LabeledField.field(label, labelConfig.label, true, (Callback) this.third, labelConfig.hint, null, composer7, 384, 32);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    LinkState linkState = (LinkState) this.first;
                    // The section is enabled exactly when the link state is not loading. For
                    // example, loading true gives enabled false.
                    SignUpComposables.EmailVerificationSection(!linkState.loading, (SelectionState) this.second, linkState, (androidx.compose.ui.focus.FocusRequester) this.third, composer8, 3072);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    // This flag is true exactly when VerificationState.enabled is true.
                    boolean otpEnabled = ((VerificationState) this.first).enabled;
                    // The same spacing of 8 is passed for both spacing parameters of the field
                    // below.
                    float spacing = 8;
                    composer9.startReplaceGroup(-1165442303);
                    composer9.consume(ThemeLocals.localTheme);
                    composer9.endReplaceGroup();
                    TextStyle textStyle = Theme.otpTextStyle;
                    Modifier2 otpModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.n(FillModifier.INSTANCE, 328), "verification_otp_tag");
                    // All five colours are read from the composition's current colour set. The
                    // OtpColors constructor receives them in this order: background, border,
                    // secondary, primary, secondary.
                    long componentBackground = LocalAccessors.colors(composer9).componentBackground;
                    long componentBorder = LocalAccessors.colors(composer9).componentBorder;
                    long primaryText = LocalAccessors.colors(composer9).primaryText;
                    long secondaryText = LocalAccessors.colors(composer9).secondaryText;
                    long secondaryText2 = LocalAccessors.colors(composer9).secondaryText;
                    OtpColors otpColors = new OtpColors(componentBackground, componentBorder, secondaryText, primaryText, secondaryText2);
                    // Renders the OTP input with the enabled flag, the controller from second, a
                    // space as the placeholder character, and the focus requester from third.
                    OutlinedField.render(otpEnabled, (OtpController) this.second, otpModifier, textStyle, null, spacing, spacing, " ", otpColors, 1.5f, (androidx.compose.ui.focus.FocusRequester) this.third, composer9, 819659200, 6, 16);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    ActionState actionState = (ActionState) this.first;
                    // Passes the action state both whole and as its content() result, together
                    // with the selection state and handler.
                    K4_2.d(actionState, (SelectionState) this.second, (ActionHandler) this.third, actionState.content(), null, composer10, 512);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    ToastState toastState = (ToastState) this.first;
                    // Each busy flag is true only while its status is Pending. alternateTitle
                    // chooses between two integer resource constants, and the two Function0
                    // callbacks are passed through unchanged.
                    ErrorMessageParser.b(toastState.primaryStatus instanceof Pending, toastState.secondaryStatus instanceof Pending, toastState.alternateTitle ? 2131952677 : 2131952679, (Function0) this.second, (Function0) this.third, composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer12 = (Composer) obj;
                int changedFlags3 = ((Number) obj2).intValue();
                final MutableState expandedState = (MutableState) this.third;
                if ((changedFlags3 & 3) != 2 || !composer12.getSkipping()) {
                    composer12.startReplaceGroup(1047089676);
                    Object remembered4 = composer12.rememberedValue();
                    Composer.Companion.getClass();
                    // Unlike the other remembered values, this one has no change key. It is
                    // created once when the slot is empty and then reused for as long as the group
                    // stays in the composition.
                    if (remembered4 == androidx.compose.runtime.o_2.b) {
                        remembered4 = new UserActions(expandedState, 10);
                        composer12.updateRememberedValue(remembered4);
                    }
                    composer12.endReplaceGroup();
                    // The remembered UserActions is installed as a callback on a focus modifier.
                    // It holds expandedState, so it can act on the same state this branch reads.
                    Modifier2 focusModifier = androidx.compose.ui.focus.a_2.c(FillModifier.INSTANCE, (Callback) remembered4);
                    // Reading the MutableState here subscribes this group, so a change to the
                    // expanded value triggers recomposition. The Boolean is unboxed, so a null
                    // value would throw.
                    boolean expanded = (Boolean) expandedState.getValue();
                    final ConnectionsState connectionsState = (ConnectionsState) this.first;
                    final ActionCallback callback4 = (ActionCallback) this.second;
                    // The account list comes from connectionsState, and the item content is a
                    // remembered composable lambda under a fixed key that captures the same state.
                    ComposeToggles.render(true, connectionsState.accounts, focusModifier, ComposableLambdas.remember(171475711, new ConnectionsContent(connectionsState, 15), composer12), expanded, false, callback4, 1, composer12, 805309510, 224);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
