/*
 * Packs many unrelated no-argument callbacks into one Function0, where the int kind picks a branch
 * of invoke and first and second hold that branch's two inputs. Most branches resolve a
 * dependency. They either call get on the Scope that KoinScopes.a returns for a fragment, or hand
 * a class, a ViewModelStore, CreationExtras and that Scope to eb.p_2.b. The rest act on text and
 * input state: caching built text, writing a MutableState only on change, running a keyboard
 * action, focusing or showing the keyboard, following a link, and computing a packed center
 * offset. Inputs are checked only by the casts in each branch, so a kind paired with the wrong
 * objects fails at invoke time with ClassCastException.
 */
package drafts;

import org.koin.core.scope.Scope;
import org.koin.core.qualifier.StringQualifier;

import B0.KeyboardActionRunner;
import B0.TextLayoutResultProxy;
import B0.Handle;
import B0.TextLinkScope;
import B0.TextAnnotatorScope;

import B8.FragmentParameters;

import C8.d0_2;
import C8.n0_2;
import C8.t0_2;

import D8.A1_2;
import D8.E1_2;
import D8.H1_2;
import D8.O0_2;
import D8.m0_2;

import E1.TextLayoutResult;
import E1.TextRange;

import F0.TextFieldSelectionManager;

import G8.G_2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.D_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.FragmentActivity;
import app.captions.CaptionsViewModel;
import app.captions2.CaptionsEditingSheet;
import app.captions2.EditorBaseFragment;
import app.captions2.VideoDragDropSheet;
import app.captions2.VideoPreviewViewModel;
import app.editor.EditorViewModel;
import app.editor4.ImageLoader;
import app.interaction.InteractionDialogFragment;
import app.interaction.InteractionOnVideoFragment;
import app.interaction.InteractionViewModel;
import app.zenteto.ZenteToFragment;
import app.zenteto.ZenteToViewModel;

import app.core2.KoinScopes;

import app.account.ui.PackedOffset;
import app.account.ui.Ranges;

import app.editor.effects.A0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;

public final class DispatchLambda2 extends Lambda implements Function0 {
    /**
     * Branch selector, read once per invoke; 0 to 28 have their own cases and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Inputs of the selected branch; their real types change with kind and are only checked by the
     * casts inside invoke.
     */
    public final Object first;
    public final Object second;

    /**
     * Takes the inputs before the kind, the reverse of the field order; nothing here ties kind to
     * the argument types, so a mismatch only surfaces when invoke casts them.
     */
    public DispatchLambda2(Object first, Object second, int kind) {
        // Lambda's arity 0 matches the no-argument Function0 contract.
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixed to kind 6 so invoke takes the link branch, with the link stored as first and the
     * UriHandler as second, the order case 6 casts them in.
     */
    public DispatchLambda2(TextLinkScope textState, E1.e_2 link, UriHandler uriHandler) {
        super(0);
        this.kind = 6;
        this.first = link;
        this.second = uriHandler;
    }

    /**
     * Copies kind and both inputs into locals, then returns the branch's value. Lookup branches
     * return the result of get or eb.p_2.b, and cases 2 and 6 return Unit. Cases 4 and 5 return
     * Boolean.TRUE, case 3 returns built or fallback text, and case 22 returns a c1.c_2.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Shared with the loop in case 3, which relies on it starting at 0 instead of declaring
        // its own counter.
        int index = 0;
        // Only case 22 assigns this, and it stays null there when manager.d is null, which leads
        // to the fallback center.
        E1.g_2 text = null;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    DraftsFragment fragment = (DraftsFragment) first;
                    DraftsParameters parameters = (DraftsParameters) second;
                    // Looks up X7.s_2 with no qualifier and the DraftsParameters as parameters;
                    // cases 9, 17, 24 and 28 repeat this lookup with their own fragment and
                    // parameter types.
                    return KoinScopes.a(fragment).get(Ul.y_2.a.b(X7.s_2.class), null, parameters);
                }
            case 1:
                {
                    androidx.fragment.app.z_2 fragment = (DraftsFragment) first;
                    // The store comes from the fragment held in field c of the A4.j_2, while
                    // extras and Scope come from first; cases 10, 16 and 18 split their owners the
                    // same way.
                    ViewModelStore store = ((DraftsFragment) ((A4.j_2) second).c).l();
                    CreationExtras extras = fragment.g();
                    Scope scope = KoinScopes.a(fragment);
                    // Every eb.p_2.b call here uses this argument order: class from Ul.y_2.a.b,
                    // store, extras, null, scope, null.
                    return eb.p_2.b(Ul.y_2.a.b(DraftsViewModel.class), store, extras, null, scope, null);
                }
            case 2:
                {
                    K1.z_2 value = (K1.z_2) first;
                    long selection = value.b;
                    MutableState holder = (MutableState) second;
                    // The holder is written only when the b fields fail TextRange.a or the c
                    // fields differ by Intrinsics.areEqual, so an equal value causes no setValue
                    // call.
                    if (!TextRange.a(selection, ((K1.z_2) holder.getValue()).b) || !Intrinsics.areEqual(value.c, ((K1.z_2) holder.getValue()).c)) {
                        holder.setValue(value);
                    }
                    return unit;
                }
            case 3:
                {
                    TextLinkScope state = (TextLinkScope) first;
                    E1.g_2 result;
                    // A null state skips building and caching and goes straight to second.
                    if (state != null) {
                        androidx.compose.runtime.snapshots.SnapshotStateList transforms = state.d;
                        // With no transforms the value already held in state.c is returned without
                        // rebuilding.
                        if (transforms.isEmpty()) {
                            result = state.c;
                        } else {
                            // Otherwise the text is rebuilt on every call: state.a goes to
                            // builder.b, each transform runs in list order on the same
                            // TextAnnotatorScope, and builder.f() yields the result.
                            E1.d_2 builder = new E1.d_2();
                            builder.b(state.a);
                            TextAnnotatorScope builderScope = new TextAnnotatorScope(builder);
                            int size = transforms.size();
                            for (; index < size; index++) {
                                ((Function1) transforms.get(index)).invoke(builderScope);
                            }
                            result = builder.f();
                        }
                        // Stored even when null, so a later call with an empty transform list sees
                        // this same value.
                        state.c = result;
                        if (result != null) {
                            return result;
                        }
                    }
                    // Reached when state is null or the built or cached result is null.
                    result = (E1.g_2) second;
                    return result;
                }
            case 4:
                {
                    KeyboardActionRunner session = ((B0.TextFieldState) first).u;
                    // The int e of second is wrapped in a new K1.l and passed to session.a on the
                    // state's u field; Boolean.TRUE follows once that call returns.
                    int action = ((K1.m) second).e;
                    session.a(new K1.l(action));
                    return Boolean.TRUE;
                }
            case 5:
                {
                    B0.TextFieldState state = (B0.TextFieldState) first;
                    androidx.compose.ui.focus.FocusRequester requester = (androidx.compose.ui.focus.FocusRequester) second;
                    // When state.b() is false focus is requested; otherwise the keyboard is shown
                    // only if state.c is non-null, and the cast expects a
                    // DelegatingSoftwareKeyboardController.
                    if (!state.b()) {
                        requester.requestFocus();
                    } else {
                        SoftwareKeyboardController controller = state.c;
                        if (controller != null) {
                            ((DelegatingSoftwareKeyboardController) controller).show();
                        }
                    }
                    return Boolean.TRUE;
                }
            case 6:
                {
                    // Acts on field a of the link: an E1.m opens its a, an E1.l runs action.d() on
                    // a non-null c, and any other annotation does nothing.
                    E1.n_2 annotation = (E1.n_2) ((E1.e_2) first).a;
                    UriHandler uriHandler = (UriHandler) second;
                    if (annotation instanceof E1.m) {
                        // An IllegalArgumentException from openUri is dropped, so a URI the
                        // handler rejects still ends with Unit instead of an exception.
                        try {
                            uriHandler.openUri(((E1.m) annotation).a);
                        } catch (IllegalArgumentException unused) {
                        }
                    } else if (annotation instanceof E1.l) {
                        // A null listener is skipped silently.
                        Yh.A_2 listener = ((E1.l) annotation).c;
                        if (listener != null) {
                            listener.action.d();
                        }
                    }
                    return unit;
                }
            case 7:
                {
                    Context context = (Context) first;
                    // A null context throws NullPointerException naming applicationContext before
                    // the call below runs.
                    Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                    // sessionStore of second is cast to String, so a non-String value throws
                    // ClassCastException.
                    return com.google.android.gms.internal.mlkit_vision_face_bundled.B_2.a(context,
                            (String) ((session.upload.SessionUploadManager) second).sessionStore);
                }
            case 8:
                {
                    C8.o_2 fragment = (C8.o_2) first;
                    // Store and extras both come from the D_2 returned by y0() on field c of
                    // second, while the Scope still comes from first; cases 13, 23, 25 and the
                    // default branch follow this pattern.
                    D_2 activity = ((C8.n_2) second).c.y0();
                    ViewModelStore store = activity.l();
                    CreationExtras extras = activity.g();
                    Scope scope = KoinScopes.a(fragment);
                    return eb.p_2.b(Ul.y_2.a.b(d0_2.class), store, extras, null, scope, null);
                }
            case 9:
                {
                    C8.o_2 fragment = (C8.o_2) first;
                    C8.d_2 parameters = (C8.d_2) second;
                    return KoinScopes.a(fragment).get(Ul.y_2.a.b(X7.s_2.class), null, parameters);
                }
            case 10:
                {
                    androidx.fragment.app.z_2 fragment = (n0_2) first;
                    ViewModelStore store = ((n0_2) ((A4.j_2) second).c).l();
                    CreationExtras extras = fragment.g();
                    Scope scope = KoinScopes.a(fragment);
                    return eb.p_2.b(Ul.y_2.a.b(t0_2.class), store, extras, null, scope, null);
                }
            case 11:
                {
                    CaptionsEditingSheet fragment = (CaptionsEditingSheet) first;
                    // second is invoked on every call to get the FragmentActivity whose store and
                    // default extras are used; case 26 does the same.
                    FragmentActivity activity = (FragmentActivity) ((Function0) second).invoke();
                    ViewModelStore store = activity.getViewModelStore();
                    CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = KoinScopes.a(fragment);
                    return eb.p_2.b(Ul.y_2.a.b(CaptionsViewModel.class), store, extras, null, scope, null);
                }
            case 12:
                {
                    androidx.fragment.app.z_2 fragment = (EditorBaseFragment) first;
                    // The store comes from the EditorBaseFragment that second returns, but extras
                    // and Scope come from first.
                    ViewModelStore store = ((EditorBaseFragment) ((Function0) second).invoke()).l();
                    CreationExtras extras = fragment.g();
                    Scope scope = KoinScopes.a(fragment);
                    return eb.p_2.b(Ul.y_2.a.b(VideoPreviewViewModel.class), store, extras, null, scope, null);
                }
            case 13:
                {
                    D8.n0_2 fragment = (D8.n0_2) first;
                    D_2 activity = ((m0_2) second).c.y0();
                    ViewModelStore store = activity.l();
                    CreationExtras extras = activity.g();
                    Scope scope = KoinScopes.a(fragment);
                    return eb.p_2.b(Ul.y_2.a.b(B8.n_2.class), store, extras, null, scope, null);
                }
            case 14:
                {
                    VideoDragDropSheet fragment = (VideoDragDropSheet) first;
                    Function0 parameters = (Function0) second;
                    // second is passed as the parameters argument itself, not invoked.
                    return KoinScopes.a(fragment).get(Ul.y_2.a.b(ImageLoader.class), null, parameters);
                }
            case 15:
                {
                    O0_2 fragment = (O0_2) first;
                    StringQualifier qualifier = (StringQualifier) second;
                    // This lookup passes a StringQualifier with null parameters, the reverse of
                    // the other get branches; case 27 matches it.
                    return KoinScopes.a(fragment).get(Ul.y_2.a.b(A0_2.class), qualifier, null);
                }
            case 16:
                {
                    androidx.fragment.app.z_2 fragment = (O0_2) first;
                    ViewModelStore store = ((O0_2) ((A4.j_2) second).c).l();
                    CreationExtras extras = fragment.g();
                    Scope scope = KoinScopes.a(fragment);
                    return eb.p_2.b(Ul.y_2.a.b(A1_2.class), store, extras, null, scope, null);
                }
            case 17:
                {
                    E1_2 fragment = (E1_2) first;
                    FragmentParameters parameters = (FragmentParameters) second;
                    return KoinScopes.a(fragment).get(Ul.y_2.a.b(X7.s_2.class), null, parameters);
                }
            case 18:
                {
                    androidx.fragment.app.z_2 fragment = (E1_2) first;
                    ViewModelStore store = ((E1_2) ((A4.j_2) second).c).l();
                    CreationExtras extras = fragment.g();
                    Scope scope = KoinScopes.a(fragment);
                    return eb.p_2.b(Ul.y_2.a.b(H1_2.class), store, extras, null, scope, null);
                }
            case 19:
                {
                    InteractionDialogFragment fragment = (InteractionDialogFragment) first;
                    // Store and default extras come from the activity of the fragment in field c
                    // of the A4.j_2, while the Scope comes from first.
                    FragmentActivity activity = ((InteractionDialogFragment) ((A4.j_2) second).c).requireActivity();
                    ViewModelStore store = activity.getViewModelStore();
                    CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = KoinScopes.a(fragment);
                    return eb.p_2.b(Ul.y_2.a.b(EditorViewModel.class), store, extras, null, scope, null);
                }
            case 20:
                {
                    InteractionOnVideoFragment fragment = (InteractionOnVideoFragment) first;
                    // Same as case 19 except that the activity comes from the LazyProvider's
                    // owner.
                    FragmentActivity activity = ((app.interaction.LazyProvider) second).owner.requireActivity();
                    ViewModelStore store = activity.getViewModelStore();
                    CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = KoinScopes.a(fragment);
                    return eb.p_2.b(Ul.y_2.a.b(EditorViewModel.class), store, extras, null, scope, null);
                }
            case 21:
                {
                    InteractionOnVideoFragment fragment = (InteractionOnVideoFragment) first;
                    // Mixes owners: the store belongs to the LazyProvider's owner, while extras
                    // and Scope come from the fragment in first.
                    ViewModelStore store = ((app.interaction.LazyProvider) second).owner.getViewModelStore();
                    CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                    Scope scope = KoinScopes.a(fragment);
                    return eb.p_2.b(Ul.y_2.a.b(InteractionViewModel.class), store, extras, null, scope, null);
                }
            case 22:
                {
                    TextFieldSelectionManager manager = (TextFieldSelectionManager) first;
                    // Only the high 32 bits of this packed value are used, halved, as the distance
                    // limit checked further down.
                    long magnifierSize = ((Q1.j_2) ((MutableState) second).getValue()).a;
                    // A null result from manager.g() skips straight to the fallback center.
                    c1.c_2 position = manager.g();
                    long center;
                    // Labeled block: break compute jumps past the fallback assignment once a
                    // center is found, and every failed check falls through to that fallback
                    // instead.
                    compute: {
                        if (position != null) {
                            long packedPosition = position.a;
                            B0.TextFieldState state = manager.d;
                            if (state != null) {
                                text = state.a.a;
                            }
                            // Absent or empty text yields the fallback.
                            if (text != null && text.a.length() != 0) {
                                Handle handle = (Handle) manager.o.getValue();
                                int handleKind;
                                // A null handle maps to -1, which skips to the fallback; any other
                                // handle goes through the switch map on its ordinal.
                                if (handle == null) {
                                    handleKind = -1;
                                } else {
                                    handleKind = F0.N_2.$SwitchMap$B0$Handle[handle.ordinal()];
                                }
                                if (handleKind != -1) {
                                    long selectionEdge;
                                    // Branch 3 takes the low 32 bits of manager.j().b, and
                                    // branches 1 and 2 take the high 32 bits. For
                                    // 0x0000000500000009 that gives 9 and 5 respectively.
                                    if (handleKind != 1 && handleKind != 2) {
                                        if (handleKind != 3) {
                                            // Any switch-map value other than 1, 2 or 3 throws
                                            // here instead of falling back.
                                            throw new kotlin.NoWhenBranchMatchedException();
                                        }
                                        long selection = manager.j().b;
                                        int unusedConstant = TextRange.c;
                                        selectionEdge = selection & 0xffffffffL;
                                    } else {
                                        long selection = manager.j().b;
                                        int unusedConstant = TextRange.c;
                                        selectionEdge = selection >> 32;
                                    }
                                    // The cast keeps the low 32 bits, which after the shift above
                                    // are the former high half.
                                    int transformedOffset = (int) selectionEdge;
                                    B0.TextFieldState layoutState = manager.d;
                                    if (layoutState != null) {
                                        TextLayoutResultProxy layout = layoutState.d();
                                        if (layout != null) {
                                            B0.TextFieldState textState = manager.d;
                                            if (textState != null) {
                                                E1.g_2 currentText = textState.a.a;
                                                if (currentText != null) {
                                                    // The offset mapped by manager.b.O is passed to
                                                    // Ranges.c with 0 and the current text length before
                                                    // its line is looked up.
                                                    int offset = Ranges.c(manager.b.O(transformedOffset), 0, currentText.a.length());
                                                    float x = c1.c_2.d(layout.d(packedPosition));
                                                    TextLayoutResult layoutResult = layout.a;
                                                    int line = layoutResult.e(offset);
                                                    E1.p_2 paragraphs = layoutResult.b;
                                                    float lineLeft = layoutResult.f(line);
                                                    float lineRight = layoutResult.g(line);
                                                    // min and max put the two line edges in order, so
                                                    // the bounds given to Ranges.b are ordered whichever
                                                    // edge is larger.
                                                    float clampedX = Ranges.b(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                    // Unless the Q1.j_2.a check against 0L passes, x
                                                    // must lie within half the high 32 bits of
                                                    // magnifierSize of clampedX. The halving is integer
                                                    // division, so 101 gives a limit of 50 and a
                                                    // distance of 60 falls back.
                                                    if (Q1.j_2.a(magnifierSize, 0L) || !(Math.abs(x - clampedX) > (int) (magnifierSize >> 32) / 2)) {
                                                        float lineTop = paragraphs.d(line);
                                                        // The vertical value is the midpoint of
                                                        // paragraphs.d(line) and paragraphs.b(line): with 10
                                                        // and 30 it is (30 - 10) / 2 + 10 = 20, packed with
                                                        // clampedX by PackedOffset.a.
                                                        center = PackedOffset.a(clampedX, (paragraphs.b(line) - lineTop) / 2 + lineTop);
                                                        break compute;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // packed value of an unspecified offset
                        center = 9205357640488583168L;
                    }
                    // Wrapped the same way whether the center was computed or is the fallback.
                    return new c1.c_2(center);
                }
            case 23:
                {
                    G8.d_2 fragment = (G8.d_2) first;
                    D_2 activity = ((G8.d_2) ((A4.j_2) second).c).y0();
                    ViewModelStore store = activity.l();
                    CreationExtras extras = activity.g();
                    Scope scope = KoinScopes.a(fragment);
                    return eb.p_2.b(Ul.y_2.a.b(G_2.class), store, extras, null, scope, null);
                }
            case 24:
                {
                    G8.d_2 fragment = (G8.d_2) first;
                    G8.a_2 parameters = (G8.a_2) second;
                    return KoinScopes.a(fragment).get(Ul.y_2.a.b(X7.s_2.class), null, parameters);
                }
            case 25:
                {
                    G8.j_2 fragment = (G8.j_2) first;
                    D_2 activity = ((G8.j_2) ((A4.j_2) second).c).y0();
                    ViewModelStore store = activity.l();
                    CreationExtras extras = activity.g();
                    Scope scope = KoinScopes.a(fragment);
                    return eb.p_2.b(Ul.y_2.a.b(G_2.class), store, extras, null, scope, null);
                }
            case 26:
                {
                    ZenteToFragment fragment = (ZenteToFragment) first;
                    FragmentActivity activity = (FragmentActivity) ((Function0) second).invoke();
                    ViewModelStore store = activity.getViewModelStore();
                    CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                    Scope scope = KoinScopes.a(fragment);
                    return eb.p_2.b(Ul.y_2.a.b(ZenteToViewModel.class), store, extras, null, scope, null);
                }
            case 27:
                {
                    H8.e_2 fragment = (H8.e_2) first;
                    StringQualifier qualifier = (StringQualifier) second;
                    return KoinScopes.a(fragment).get(Ul.y_2.a.b(A0_2.class), qualifier, null);
                }
            case 28:
                {
                    H8.e_2 fragment = (H8.e_2) first;
                    H8.c_2 parameters = (H8.c_2) second;
                    return KoinScopes.a(fragment).get(Ul.y_2.a.b(X7.s_2.class), null, parameters);
                }
            default:
                {
                    // Reached for every kind outside 0 to 28, so an unlisted kind is not rejected
                    // but tries these casts.
                    H8.e_2 fragment = (H8.e_2) first;
                    D_2 activity = ((H8.e_2) ((A4.j_2) second).c).y0();
                    ViewModelStore store = activity.l();
                    CreationExtras extras = activity.g();
                    Scope scope = KoinScopes.a(fragment);
                    return eb.p_2.b(Ul.y_2.a.b(H8.o_2.class), store, extras, null, scope, null);
                }
        }
    }
}
