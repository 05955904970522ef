/*
 * Maps one argument to an action on a bound receiver b, with the action chosen by caseIndex. Each
 * case casts b and the argument to the types it expects, makes its call or state update, and
 * returns either C_2.a or a computed value such as a Boolean, a focus result or a delegated
 * result. Several cases update an l0_2 state holder in a retry loop: they reread the value and
 * call h with the old and new values until h returns true. Cases share no fields of this class;
 * any state that persists between calls lives on the receivers.
 */
package drafts;

import B0.H0;
import B0.Z_2;
import B0.e1_2;
import B0.g0_2;

import Cg.SynchronizedSession;

import E1.TextRange;

import El.C_2;

import F0.I_2;
import F0.S;

import Fl.K_2;

import Jh.F_2;

import Kf.X_2;
import Kf.d0_2;
import Kf.s0_2;

import Sg.M_2;
import Sg.O_2;
import Sg.P_2;
import Sg.Q_2;

import Xh.T1_2;
import Xh.W_2;

import app.captions.CaptionsStyleAdapter;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.e0_2;

import app.camera.ui.CameraViewModel;

import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;
import com.stripe.android.link.LinkActivity;

import companions.FragmentCompanion;

import app.core2.F7_2;
import app.core2.U6_2;

import app.captions2.DrawBottomSheet;
import app.captions2.BottomSheetFactory;
import app.captions2.EditorV2Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.media2.ColorItemValue;
import app.media2.Draft;

import on.GlobalCoroutineScope;

import permissions.PermissionState;
import permissions.PermissionStatus;

import rn.l0_2;

import app.session3.F0_2;

import views.MediaView;

/**
 * Bound one-argument function reference; {@link #caseIndex} selects which call it makes on its receiver.
 */
public final class DispatchingFunctionA extends Ul.BoundFunctionReference implements Tl.k_2 {
    /**
     * Fixed at construction. Values 0 to 28 select a numbered case, and any other value reaches
     * the default branch, which expects a Boolean argument and an Xi.t_2 receiver.
     */
    public final int caseIndex;

    /**
     * The superclass receives flags second and receiver fourth, an order that differs from this
     * parameter list, so arguments here follow this constructor's order.
     */
    public DispatchingFunctionA(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    /**
     * If arg0 or b does not match the selected case, a cast throws ClassCastException before that
     * case has any effect.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object a(Object arg0) {
        switch (caseIndex) {
            case 0: {
                Draft p0 = (Draft) arg0;
                Ul.l.f(p0, "p0");
                DraftsFragment draftsFragment = ((DraftsFragment) (Object) b);
                FragmentCompanion companion = DraftsFragment.Companion;
                // getClass() throws NullPointerException when the receiver is null, so a null
                // receiver fails here and never reaches the view model.
                draftsFragment.getClass();
                // The message string is built from p0's toString() on every click.
                Ul.l.f("onDraftClicked = " + p0, "message");
                draftsFragment.getViewModel().onDraftClicked(p0);
                return C_2.a;
            }
            case 1: {
                // The platform KeyEvent is unwrapped from the n1.b_2 wrapper.
                KeyEvent event = ((n1.b_2) arg0).a;
                H0 keyInput = ((H0) (Object) b);
                S state = keyInput.f;
                boolean editable = keyInput.d;
                K1.a_2 keyCommand;
                // Only action 0 (key down) with a non-control Unicode character can produce typed
                // text. Key-up, non-printing keys and control characters skip to the command path
                // below.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    Z_2 deadKeyCombiner = keyInput.i;
                    deadKeyCombiner.getClass();
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // The top bit of getUnicodeChar marks an accent key. Masking with 0x7fffffff
                    // keeps only the accent itself, and no text is produced for this event.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // dead key: remember it and combine it with the next character
                        deadKeyCombiner.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadKey = deadKeyCombiner.a;
                        // A pending accent is cleared by the next printable key, whether or not
                        // the two can combine.
                        if (deadKey != null) {
                            deadKeyCombiner.a = null;
                            // getDeadChar returns 0 when the pair has no combined form. In that
                            // case the plain character is used, so an accent followed by a key
                            // with no accented form yields just that key's character.
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // appendCodePoint writes a supplementary code point as two UTF-16 chars,
                        // so text may be one or two chars long.
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        keyCommand = new K1.a_2(text, 1);
                    } else {
                        keyCommand = null;
                    }
                } else {
                    keyCommand = null;
                }
                boolean consumed = false;
                if (keyCommand != null) {
                    // Text is applied only to editable input. On read-only input the event is left
                    // unconsumed and the method returns false.
                    if (editable) {
                        keyInput.a(Fl.p_2.j(keyCommand));
                        state.a = null;
                        consumed = true;
                    }
                } else if (n1.c_2.b(event) == 2) {
                    // key down
                    g0_2 command = keyInput.j.a(event);
                    // Commands whose a() is true run only when the input is editable. Commands
                    // whose a() is false run either way.
                    if (command != null && (!command.a() || editable)) {
                        // consumedRef starts true and is handed to the action, which can change
                        // it. Its final value becomes the return value.
                        Ul.BooleanRef consumedRef = new Ul.BooleanRef();
                        consumedRef.a = true;
                        B0.n_2 action = new B0.n_2(command, keyInput, consumedRef, 3);
                        K1.z_2 value;
                        // The action edits a fresh I_2 built from the current value c, so the
                        // comparison below can detect whether anything changed.
                        I_2 selection = new I_2(value = keyInput.c, keyInput.g, keyInput.a.d(), state);
                        action.a(selection);
                        boolean sameSelection = TextRange.a(selection.f, value.b);
                        E1.g_2 newText = selection.g;
                        // An update is sent through keyInput.k only when the selection range or
                        // the text differs from the old value. Commands that change nothing emit
                        // nothing.
                        if (!sameSelection || !Ul.l.a(newText, value.a)) {
                            keyInput.k.a(K1.z_2.a(value, newText, selection.f, 4));
                        }
                        // The undo manager's e flag is set after any command that passed the check
                        // above, even one that changed nothing.
                        e1_2 undoManager = keyInput.h;
                        if (undoManager != null) {
                            undoManager.e = true;
                        }
                        consumed = consumedRef.a;
                    }
                }
                return consumed;
            }
            case 2: {
                int p0 = ((Number) arg0).intValue();
                DrawBottomSheet drawBottomSheet = ((DrawBottomSheet) (Object) b);
                BottomSheetFactory companion = DrawBottomSheet.Companion;
                // The same index p0 is used twice: resolveColor turns it into the color passed to
                // the sheet, and selectById uses it as the adapter's item id.
                drawBottomSheet.onPaletteColorSelected(drawBottomSheet.resolveColor(p0));
                ((CaptionsStyleAdapter) ((El.h_2) drawBottomSheet.styleAdapterLazy).getValue()).selectById(p0);
                return C_2.a;
            }
            case 3: {
                MotionEvent p0 = (MotionEvent) arg0;
                Ul.l.f(p0, "p0");
                EditorV2Fragment.forwardTouch((EditorV2Fragment) (Object) b, p0);
                return C_2.a;
            }
            case 4: {
                String p0 = (String) arg0;
                Ul.l.f(p0, "p0");
                ai.c_2 presetStyleController = ((ai.c_2) (Object) b);
                presetStyleController.getClass();
                // a() runs first, and the fields i, j and l_2 are read after it returns. Any
                // change a() makes to those fields is therefore seen by the ai.l passed to b().
                presetStyleController.a(new wh.g_2(p0));
                presetStyleController.b(new ai.l(p0, presetStyleController.i, presetStyleController.j, presetStyleController.l_2, 5));
                return C_2.a;
            }
            case 5: {
                // Cases 5 and 11 make the same call on an Ih.e_2 receiver.
                app.media3.B_2 parcelableValue2 = (app.media3.B_2) arg0;
                ((Ih.e_2) (Object) b).a(parcelableValue2);
                return C_2.a;
            }
            case 6: {
                ji.u_2 p0 = (ji.u_2) arg0;
                Ul.l.f(p0, "p0");
                ((ai.c_2) (Object) b).m(p0);
                return C_2.a;
            }
            case 7: {
                Tl.k_2 callback = (Tl.k_2) arg0;
                Ul.l.f(callback, "p0");
                Jh.j_2 stackedSheetView = ((Jh.j_2) (Object) b);
                l0_2 stateMachineState = stackedSheetView.f;
                F_2 recordFunctionAsLifecycleObserver = stackedSheetView.d;
                // The callback maps the current content h to new content, which replaces h before
                // the state is rebuilt. A null result means there is no content.
                F0_2 content = (F0_2) callback.a(stackedSheetView.h);
                stackedSheetView.h = content;
                if (content != null) {
                    // With content present, its back handler b becomes the observer's a, and the
                    // state takes content.a with content.c as the flag.
                    Tl.a_2 onBack = content.b;
                    recordFunctionAsLifecycleObserver.getClass();
                    recordFunctionAsLifecycleObserver.a = onBack;
                    Object expected;
                    Jh.p_2 current;
                    boolean flag;
                    // The loop rereads the value on each pass and repeats until h accepts the new
                    // value, so a change made between the read and h is retried rather than
                    // overwritten.
                    do {
                        Object value;
                        expected = value = stateMachineState.getValue();
                        current = (Jh.p_2) value;
                        flag = content.c;
                    } while (!stateMachineState.h(expected, Jh.p_2.a(current, content.a, flag, null, false, null, null, 124)));
                } else {
                    // With no content, the back handler is cleared. The state instead uses
                    // Jh.j_2.a over a.a and c, flagged by whether b.b.a currently holds a non-null
                    // value.
                    recordFunctionAsLifecycleObserver.a = null;
                    Object expected;
                    Jh.p_2 current;
                    boolean flag;
                    do {
                        Object value;
                        expected = value = stateMachineState.getValue();
                        current = (Jh.p_2) value;
                        flag = stackedSheetView.b.b.a.getValue() != null;
                    } while (!stateMachineState.h(expected, Jh.p_2.a(current, Jh.j_2.a(stackedSheetView.a.a, stackedSheetView.c), flag, null, false, null, null, 124)));
                }
                return C_2.a;
            }
            case 8: {
                Hf.c_2 p0 = (Hf.c_2) arg0;
                // Uses the same retry pattern but changes only the p0 slot of the current state.
                // The loop body is empty because the read happens inside the condition.
                l0_2 stateMachineState = ((Jh.j_2) (Object) b).f;
                Object value;
                while (!stateMachineState.h(value = stateMachineState.getValue(),
                        Jh.p_2.a((Jh.p_2) value, null, false, null, false, p0, null, 95))) {
                }
                return C_2.a;
            }
            case 9: {
                Jl.InteropContinuation continuation = (Jl.InteropContinuation) arg0;
                ef.a_2 followState = (ef.a_2) (Object) b;
                Object result;
                // Both branches call followState.b.d(), so the result is the same for every value
                // of followState.a.
                switch (followState.a) {
                    case 0:
                        result = followState.b.d();
                        break;
                    default:
                        result = followState.b.d();
                        break;
                }
                return result;
            }
            case 10: {
                Xh.l lVar = (Xh.l) arg0;
                Ul.l.f(lVar, "p0");
                ((T1_2) (Object) b).f(lVar);
                return C_2.a;
            }
            case 11: {
                app.media3.B_2 lVar = (app.media3.B_2) arg0;
                ((Ih.e_2) (Object) b).a(lVar);
                return C_2.a;
            }
            case 12: {
                MotionEvent p0 = (MotionEvent) arg0;
                Ul.l.f(p0, "p0");
                // Cases 12 and 13 make the same call.
                MediaView.forwardSurfaceTouch((MediaView) b, p0);
                return C_2.a;
            }
            case 13: {
                MotionEvent p0 = (MotionEvent) arg0;
                Ul.l.f(p0, "p0");
                MediaView.forwardSurfaceTouch((MediaView) b, p0);
                return C_2.a;
            }
            case 14: {
                X_2 p0 = (X_2) arg0;
                Ul.l.f(p0, "p0");
                ((s0_2) (Object) b).r(p0);
                return C_2.a;
            }
            case 15: {
                String highlightId = (String) arg0;
                s0_2 editorSession = ((s0_2) (Object) b);
                Hf.c_2 label = null;
                // The label stays null, and X5_2.g receives null, when the id is null, when the
                // session state has no metadata c, or when u finds no item for the id.
                if (highlightId != null) {
                    ph.n_2 metadata = ((d0_2) editorSession.Y.getValue()).c;
                    oh.g_2 item;
                    if (metadata != null) {
                        item = metadata.u(highlightId);
                    } else {
                        item = null;
                    }
                    if (item != null) {
                        label = item.c;
                    }
                } else {
                    editorSession.getClass();
                }
                return X5_2.g(label);
            }
            case 16: {
                wg.l lVar = (wg.l) arg0;
                Ul.l.f(lVar, "p0");
                Qh.g_2 viewModel = (Qh.g_2) (Object) b;
                viewModel.getClass();
                // The "key_has_launched" entry is set to FALSE before the coroutine is started.
                // The launch itself does not wait for the block to run.
                viewModel.g.e(Boolean.FALSE, "key_has_launched");
                on.C_2.z(e0_2.m(viewModel), null, null, new Ig.w_2(lVar, viewModel, null, 26), 3);
                return C_2.a;
            }
            case 17: {
                Sf.t_2 t = (Sf.t_2) arg0;
                Ul.l.f(t, "p0");
                Qh.g_2 viewModel = (Qh.g_2) (Object) b;
                viewModel.getClass();
                viewModel.g.e(Boolean.FALSE, "key_has_launched");
                // Same as case 16, but with an Sf.t_2 argument and tag 25 instead of 26 in Ig.w_2.
                on.C_2.z(e0_2.m(viewModel), null, null, new Ig.w_2(t, viewModel, null, 25), 3);
                return C_2.a;
            }
            case 18: {
                Sg.A_2 p0 = (Sg.A_2) arg0;
                Ul.l.f(p0, "p0");
                LinkActivity authenticatorView = ((LinkActivity) (Object) b);
                authenticatorView.getClass();
                h.i_2 launcher = authenticatorView.Z;
                // When the launcher Z is null, the argument is not passed anywhere and the call
                // returns C_2.a.
                if (launcher != null) {
                    Sg.i_2 launchArgs = new Sg.i_2(
                            new Sg.c_2(null, null),
                            p0,
                            Sg.C_2.a,
                            false);
                    launcher.a(launchArgs, null);
                }
                return C_2.a;
            }
            case 19: {
                ej.b_2 p0 = (ej.b_2) arg0;
                Ul.l.f(p0, "p0");
                Sg.x_2 linkViewModel = (Sg.x_2) (Object) b;
                linkViewModel.getClass();
                k4.BackStackEntry link = p0.b;
                // The state is left unchanged unless p0.b has a destination whose route g is
                // non-null.
                if (link != null) {
                    k4.Destination destination = link.b;
                    if (destination != null) {
                        String route = destination.g;
                        if (route != null) {
                            k4.BackStackEntry linkSelectionWrapper = p0.a;
                            k4.Destination link2;
                            String selectionType;
                            // Only whether selectionType is non-null reaches the new state, as the
                            // second argument of dh.m.
                            if (linkSelectionWrapper != null && (link2 = linkSelectionWrapper.b) != null) {
                                selectionType = link2.g;
                            } else {
                                selectionType = null;
                            }
                            l0_2 stateFlow = linkViewModel.n;
                            Object expected;
                            Set approvedScreenNames;
                            Hf.b_2 title;
                            do {
                                Object value;
                                // The new dh.m is built from route, the config and selectionType,
                                // not from the fields of the current value. The retry only guards
                                // the write against a concurrent change.
                                expected = value = stateFlow.getValue();
                                dh.m current = (dh.m) value;
                                Zg.d_2 config = linkViewModel.m();
                                boolean isModal = config != null && config.f;

                                // The set is rebuilt on each pass from the M_2, O_2, S and Q_2
                                // routes. The N_2 route is added only when m() returns a config
                                // whose f is true.
                                approvedScreenNames = K_2.m(new String[] {
                                        M_2.d.a(),
                                        O_2.d.a(),
                                        Sg.S.d.a(),
                                        Q_2.d.a()
                                });

                                if (isModal) {
                                    approvedScreenNames.add(Sg.N_2.d.a());
                                }
                                // The title is one string resource for the N_2 route, a different
                                // one for the P_2 route, and null for any other route.
                                title = route.equals(Sg.N_2.d.a()) ? X5_2.d(2131952433)
                                        : route.equals(P_2.d.a()) ? X5_2.d(2131952662) : null;
                            } while (
                              !stateFlow.h(expected, new dh.m(
                                  Fl.o_2.A(approvedScreenNames, route),
                                  selectionType != null,
                                  title)));
                        }
                    }
                }
                return C_2.a;
            }
            case 20: {
                Sg.o_2 p0 = (Sg.o_2) arg0;
                Ul.l.f(p0, "p0");
                Sg.x_2 linkViewModel = (Sg.x_2) (Object) b;
                linkViewModel.getClass();
                linkViewModel.l(p0);
                return C_2.a;
            }
            case 21: {
                Sg.g_2 p0 = (Sg.g_2) arg0;
                Ul.l.f(p0, "p0");
                Sg.x_2 linkViewModel = (Sg.x_2) (Object) b;
                linkViewModel.getClass();
                // Only e_2 and f_2 are handled. Any other value throws NoWhenBranchMatchedException.
                if (p0.equals(Sg.e_2.a)) {
                    // The e_2 event is sent as a k_2 built from F7_2.b applied to linkViewModel.c.
                    linkViewModel.l(new Sg.k_2(F7_2.b(linkViewModel.c)));
                } else {
                    if (!p0.equals(Sg.f_2.a)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }

                    Sg.u_2 logoutTask = new Sg.u_2(linkViewModel, null, 0);
                    // The logout task is started on GlobalCoroutineScope.a without waiting for it. The LoggedOut
                    // event below is emitted right away, possibly before the task finishes.
                    on.C_2.z(GlobalCoroutineScope.a, null, null, logoutTask, 3);
                    linkViewModel.l(new Sg.k_2(Sg.j_2.LoggedOut, new Sg.c_2(null, Sg.b_2.LoggedOut)));
                }
                return C_2.a;
            }
            case 22: {
                int direction = ((b1.c_2) arg0).a;
                T1.p_2 $this$FocusTargetNode = ((T1.p_2) (Object) b);

                $this$FocusTargetNode.getClass();
                View focusedAndroidView = T1.k_2.e($this$FocusTargetNode);
                b1.t_2 result;
                // If the embedded view or one of its descendants already has focus, the result is
                // b1.t_2.b and focus is not moved. Otherwise, the result is b when b1.g_2.C
                // returns true for the view, the direction mapped by H and the view's bounds, and
                // c when it returns false.
                if (!focusedAndroidView.isFocused() && !focusedAndroidView.hasFocus()) {
                    b1.j_2 focusOwner = v1.f_2.w($this$FocusTargetNode).getFocusOwner();
                    View hostView = (View) v1.f_2.w($this$FocusTargetNode);
                    result = b1.g_2.C(focusedAndroidView, b1.g_2.H(direction), T1.k_2.d(focusOwner, hostView, focusedAndroidView))
                            ? b1.t_2.b
                            : b1.t_2.c;
                } else {
                    result = b1.t_2.b;
                }
                return result;
            }
            case 23: {
                b1.c_2 event = (b1.c_2) arg0;
                T1.p_2 $this$FocusTargetNode = ((T1.p_2) (Object) b);

                $this$FocusTargetNode.getClass();
                View focusedAndroidView = T1.k_2.e($this$FocusTargetNode);
                b1.t_2 result;
                // If the embedded view has no focus, the result is b1.t_2.b and no focus request
                // is made.
                if (!focusedAndroidView.hasFocus()) {
                    result = b1.t_2.b;
                } else {
                    b1.j_2 focusOwnerImpl = v1.f_2.w($this$FocusTargetNode).getFocusOwner();
                    View hostView = (View) v1.f_2.w($this$FocusTargetNode);
                    // A view that is not a ViewGroup has no children to search, so focus goes
                    // straight back to the host view. If the host refuses focus, an exception is
                    // thrown.
                    if (!(focusedAndroidView instanceof ViewGroup)) {
                        if (!hostView.requestFocus()) {
                            throw new IllegalStateException("host view did not take focus");
                        }
                        result = b1.t_2.b;
                    } else {
                        Rect focusedAndroidViewBounds = T1.k_2
                                .d(focusOwnerImpl, hostView, focusedAndroidView);
                        Integer direction = b1.g_2.H(event.a);
                        // A direction that H maps to null falls back to View.FOCUS_DOWN.
                        int directionInt = direction != null ? (int) direction : View.FOCUS_DOWN;
                        // When n is non-null, FocusFinder searches from that view. Otherwise it
                        // searches from the focused view's bounds within the host.
                        View nextView = $this$FocusTargetNode.n != null
                                ? FocusFinder.getInstance().findNextFocus(
                                        (ViewGroup) hostView, $this$FocusTargetNode.n,
                                        directionInt)
                                : FocusFinder.getInstance().findNextFocusFromRect(
                                        (ViewGroup) hostView, focusedAndroidViewBounds,
                                        directionInt);
                        // Focus moves to nextView only if one was found and T1.k_2.c returns true
                        // for the pair, giving result c. In every other case focus returns to the
                        // host and the result is b.
                        if (nextView != null && T1.k_2.c(focusedAndroidView, nextView)) {
                            nextView.requestFocus(directionInt, focusedAndroidViewBounds);
                            result = b1.t_2.c;
                        } else {
                            if (!hostView.requestFocus()) {
                                throw new IllegalStateException("host view did not take focus");
                            }
                            result = b1.t_2.b;
                        }
                    }

                }
                return result;
            }
            case 24: {
                PermissionStatus p0 = (PermissionStatus) arg0;
                Ul.l.f(p0, "p0");
                CameraViewModel cameraViewModel = (CameraViewModel) (Object) b;
                cameraViewModel.getClass();
                androidx.lifecycle.K_2 permissionItems = cameraViewModel.permissionItems;
                // Each selected item is replaced by a new selected ColorItemValue whose
                // PermissionState carries status p0. Unselected items are kept as they are, and a
                // null list stays null.
                List<ColorItemValue> u = (List) permissionItems.d();
                List<ColorItemValue> t;
                if (u != null) {
                    List<ColorItemValue> iterable = u;
                    // The list is presized with the int returned by Fl.p_2.e.
                    List<ColorItemValue> list = new ArrayList(Fl.p_2.e(iterable, 10));
                    for (ColorItemValue item : iterable) {
                        if (item.selected) {
                            PermissionState state = ((PermissionState) item.value).withStatus(p0);
                            item = new ColorItemValue(state, true);
                        }
                        list.add(item);
                    }
                    t = list;
                } else {
                    t = null;
                }
                // A new list is written back even when no item was selected.
                permissionItems.l(t);
                return C_2.a;
            }
            case 25: {
                SynchronizedSession p0 = (SynchronizedSession) arg0;
                Ul.l.f(p0, "p0");
                // The receiver's result is returned unchanged.
                return ((Xf.y_2) (Object) b).a(p0);
            }
            case 26: {
                eh.l workState = (eh.l) arg0;
                ((Xh.z_2) (Object) b).a.j(workState);
                return C_2.a;
            }
            case 27: {
                Sg.o_2 event = (Sg.o_2) arg0;
                Ul.l.f(event, "p0");
                W_2 tracksFragment = ((W_2) (Object) b);
                Tg.B_2 linkForwarder = tracksFragment.k0;
                Sg.d_2 info = event.a();
                // Any info the event carries is forwarded before the type dispatch. k_2 events get
                // only this step and no further handling.
                if (info != null) {
                    F7_2.d(info, linkForwarder);
                }
                if (!(event instanceof Sg.k_2)) {
                    if (event instanceof Sg.m) {
                        // For an m event, its a is passed through U6_2.c and reported via r().
                        tracksFragment.r(U6_2.c(((Sg.m) event).a));
                    } else if (event instanceof Sg.l) {
                        rn.Z_2 results = tracksFragment.n0;
                        Sg.c_2 linkState = (Sg.c_2) linkForwarder.b.a.getValue();
                        Sg.l paymentEvent;
                        // For an l event, a gi.o_2 built from the event's b and c is posted to n0,
                        // together with the forwarder's current state and the component groups
                        // from X.
                        gi.o_2 payInFullButtonDepsV24 = new gi.o_2(false, (paymentEvent = (Sg.l) event).b, paymentEvent.c, 1);
                        List componentGroups = (List) tracksFragment.X.c.b.d();
                        results.q(new Xh.I_2(payInFullButtonDepsV24, linkState, componentGroups));
                    } else {
                        // An n_2 event is reported as an error through r(). Any other unhandled
                        // type throws NoWhenBranchMatchedException.
                        if (!(event instanceof Sg.n_2)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        tracksFragment.r(U6_2.c(new IllegalStateException("PaymentMethodObtained is not expected from authentication only Link flows")));
                    }
                }
                return C_2.a;
            }
            case 28: {
                app.media3.B_2 parcelableValue = (app.media3.B_2) arg0;
                ((vi.c_2) (Object) b).u(parcelableValue);
                return C_2.a;
            }
            default: {
                Boolean bookWorkerSuccessful = (Boolean) arg0;
                // getClass() throws NullPointerException on a null argument, so only a non-null
                // Boolean reaches the state.
                bookWorkerSuccessful.getClass();
                Xi.t_2 booksCoordinator = (Xi.t_2) (Object) b;
                // b becomes true on the first call and stays true after that.
                if (!booksCoordinator.b) {
                    booksCoordinator.b = true;
                }
                l0_2 successState = booksCoordinator.c;
                successState.getClass();
                // Both true and false results are passed to successState.k on every call.
                successState.k(null, bookWorkerSuccessful);
                return C_2.a;
            }
        }
    }
}
