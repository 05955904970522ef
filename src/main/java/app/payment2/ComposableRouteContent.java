/*
 * Holds the arguments of one of three composable screens and replays that call when invoked with a
 * Composer and an Integer. Each constructor fixes kind and spreads its arguments over the generic
 * slots first to sixth, modifier, enabled and visible. invoke casts the slots back in exactly the
 * layout its kind's constructor used, so changing a slot means editing both the constructor and
 * the matching branch. A slot mismatch only surfaces as a ClassCastException when invoke runs, and
 * the call returns NoResult.INSTANCE.
 */
package app.payment2;

import actions.ActionOptions;
import actions.ActionRequest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ActionBanner;

import core.NoResult;

import focus.ProgressCounter;

import functions.Action;
import fn.BiCallback;
import functions.Callback;

import handlers.ActionTarget;

import lists.LayoutState;

import androidx.compose.ui.Modifier;

import screens.AccountFormScreen;

import session.SessionFooter;

import status.ContextInfo;

import styles.TextStyleSpan;

import java.util.List;

public final class ComposableRouteContent implements BiCallback {

    /**
     * 0 is the account form screen, 1 the action banner form and 2 the session footer; invoke
     * treats any value other than 0 and 1 as the footer.
     */
    public final int kind;

    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Kinds 1 and 2 pass these flags through updateChangedFlags with bit 0x1 added, while kind 0
     * forwards them as an ordinary argument of AccountFormScreen.show.
     */
    public final int changedFlags;

    // Session footer
    public ComposableRouteContent(List textOpts, ActionTarget title, boolean expanded, boolean hasError, Action trailing, Callback onAction, Callback onGroupSelect, Modifier footer, LayoutState bgColor, int changedFlags) {
        this.kind = 2;
        this.first = textOpts;
        this.second = title;
        // expanded is kept in enabled and hasError in visible; the default branch passes them to
        // showList in that same order.
        this.enabled = expanded;
        this.visible = hasError;
        this.third = trailing;
        this.fourth = onAction;
        this.fifth = onGroupSelect;
        this.modifier = footer;
        this.sixth = bgColor;
        this.changedFlags = changedFlags;
    }
    // action banner form
    public ComposableRouteContent(Modifier mod, boolean visible, boolean expanded, String title, String message,
                           ContextInfo actions, ActionOptions form, ActionRequest options, Action callback, int flags) {
        this.kind = 1;
        this.modifier = mod;
        // The parameter named visible goes into enabled and expanded into visible, and showForm
        // receives them in those same positions, so the order at the call site is preserved.
        this.enabled = visible;
        this.visible = expanded;
        this.first = title;
        this.second = message;
        this.third = actions;
        this.fourth = form;
        this.fifth = options;
        this.sixth = callback;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer comp3 = (Composer) p1;
                ((Integer) p2).getClass();
                // Kind 0 ignores the stored changedFlags here and derives the composer flags from
                // the fixed value 4097 (0x1001).
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(4097);
                AccountFormScreen.show((String) this.first, this.enabled,
                        (TextStyleSpan) this.third,
                        (AbstractTask) this.fourth, this.changedFlags,
                        (ProgressCounter) this.fifth, this.modifier, this.visible,
                        (EditorViewModel2) this.sixth, (String) this.second,
                        comp3, changed3);
                break;
            }
            case 1: {
                ((Integer) p2).getClass();
                Composer comp2 = (Composer) p1;
                // Bit 0x1 is ORed into the stored flags before updateChangedFlags, and the result
                // is passed as showForm's last argument.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                ActionBanner.showForm(this.modifier, this.enabled,
                        this.visible,
                        (String) this.first, (String) this.second, (ContextInfo) this.third, (ActionOptions) this.fourth, (ActionRequest) this.fifth, (Action) this.sixth, comp2,
                        changed2);
                break;
            }
            default: {
                Composer comp = (Composer) p1;
                ((Integer) p2).getClass();
                // Same flag handling as kind 1, applied to the footer list call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                SessionFooter.showList((List) this.first,
                        (ActionTarget) this.second, this.enabled,
                        this.visible, (Action) this.third, (Callback) this.fourth, (Callback) this.fifth, this.modifier, (LayoutState) this.sixth, comp,
                        changed);
                break;
            }
        }
        // Every branch returns the same NoResult.INSTANCE.
        return NoResult.INSTANCE;
    }

    // account form screen
    public ComposableRouteContent(String text, boolean enabled, TextStyleSpan style, AbstractTask task, int changedFlags,
                                  ProgressCounter progress, Modifier modifier, boolean visible, EditorViewModel2 editor,
                                  String tag, int unused) {
        // The trailing int parameter is not stored, and changedFlags here is forwarded to
        // AccountFormScreen.show as a plain argument rather than as composer flags.
        this.kind = 0;
        this.first = text;
        this.enabled = enabled;
        this.third = style;
        this.fourth = task;
        this.changedFlags = changedFlags;
        this.fifth = progress;
        this.modifier = modifier;
        this.visible = visible;
        this.sixth = editor;
        this.second = tag;
    }
}
