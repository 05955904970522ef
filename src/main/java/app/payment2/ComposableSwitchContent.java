/*
 * Defers one of fourteen composable calls, chosen by kind, that each take up to three object
 * arguments held in first, second and third. invoke takes the Composer from p1, derives the
 * composer flags once from the stored flags with bit 0x1 added, then casts the three slots to the
 * types the chosen call needs and forwards them. Three constructors accept the same values in
 * different parameter orders. Callers must put each argument in the slot its kind's branch reads
 * back, because a wrong slot only fails as a ClassCastException when invoke runs.
 */
package app.payment2;

import account.AccountColor;
import account.AccountLabelStyle;
import account.ErrorDetails;
import app.model.ErrorInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ActionBanner;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ItemList;
import com.google.android.gms.internal.mlkit_vision_face_bundled.LabeledText;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ProgressIndicator;

import core.NoResult;

import entries.ListEntry;

import entryviews.EntryScreens;

import ixvolor.DetailedErrorException;
import ixvolor.ExpiredSessionException;

import events.SessionHandler;

import functions.Action;
import fn.BiCallback;
import functions.Callback;

import items.ItemModel;

import models.AccountModel;

import androidx.compose.ui.Modifier;

import screens.AccountErrorScreens;
import app.account.ui.AccountItems;
import app.account.ui.BankErrorScreens;

import sections.SectionHeader;

import session.SessionFooter;
import session.SessionState;
import session.SessionStatusCard;

import status.StatusInfo;
import status.StatusModel;

import unnamed.ContentPadding;

import widgets.HeaderContent;
import widgets.TextFieldRenderer;

public final class ComposableSwitchContent implements BiCallback {
    /**
     * Picks the branch in invoke: 0 to 12 are explicit cases, and any other value draws a pair of
     * list entries.
     */
    public final int kind;
    public final int changedFlags;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Takes the Action first and stores it in third, then first and second in order.
     */
    public ComposableSwitchContent(int changedFlags, int kind, Action third, Object first, Object second) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores its third and fourth arguments as third and second respectively; the trailing boolean
     * is not kept.
     */
    public ComposableSwitchContent(int changedFlags, int kind, Object first, Object third, Object second, boolean unused) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is cast to Integer and dereferenced only so that a null or non-Integer fails here;
        // its value is not used.
        Composer comp = (Composer) p1;
        ((Integer) p2).getClass();
        // Computed once before the switch, so every branch receives the same flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
        switch (kind) {
            case 0: {
                TextFieldState field = (TextFieldState) first;
                Modifier mod = (Modifier) second;
                Action onDismiss = (Action) third;
                TextFieldRenderer.render(field, mod, onDismiss, comp, changed);
                break;
            }
            case 1: {
                AccountModel account = (AccountModel) first;
                AccountLabelStyle style = (AccountLabelStyle) second;
                AccountColor color = (AccountColor) third;
                AccountItems.show(account, style, color, comp, changed);
                break;
            }
            case 2: {
                // Error cases 2 and 3 share a layout: the exception in first, retry in third and
                // dismiss in second.
                DetailedErrorException error = (DetailedErrorException) first;
                Action onRetry = (Action) third;
                Action onDismiss = (Action) second;
                AccountErrorScreens.showDetailed(error, onRetry, onDismiss, comp, changed);
                break;
            }
            case 3: {
                ExpiredSessionException error = (ExpiredSessionException) first;
                Action onRetry = (Action) third;
                Action onDismiss = (Action) second;
                AccountErrorScreens.showExpired(error, onRetry, onDismiss, comp, changed);
                break;
            }
            case 4: {
                // Cases 4 and 5 read a Callback from second and the dismiss Action from third.
                ErrorDetails details = (ErrorDetails) first;
                Callback onAction = (Callback) second;
                Action onDismiss = (Action) third;
                BankErrorScreens.showDetails(details, onAction, onDismiss, comp, changed);
                break;
            }
            case 5: {
                ErrorInfo info = (ErrorInfo) first;
                Callback onAction = (Callback) second;
                Action onDismiss = (Action) third;
                BankErrorScreens.showInfo(info, onAction, onDismiss, comp, changed);
                break;
            }
            case 6: {
                // The click Action is taken from third and passed as the first argument of
                // SectionHeader.show.
                Action onClick = (Action) third;
                HeaderContent hdr = (HeaderContent) first;
                ContentPadding pad = (ContentPadding) second;
                SectionHeader.show(onClick, hdr, pad, comp, changed);
                break;
            }
            case 7: {
                StatusInfo info = (StatusInfo) first;
                StatusModel model = (StatusModel) second;
                Action onClick = (Action) third;
                ProgressIndicator.show(info, model, onClick, comp, changed);
                break;
            }
            case 8: {
                // Here first holds an Action rather than a model, and showPrompt takes the flags
                // first and the prompt text last.
                Action onConfirm = (Action) third;
                Action onCancel = (Action) first;
                String text = (String) second;
                ActionBanner.showPrompt(changed, onConfirm, onCancel, comp, text);
                break;
            }
            case 9: {
                String header = (String) first;
                // Content text comes from third and the Modifier from second, the reverse of case
                // 0's Modifier/Action slots.
                String content = (String) third;
                Modifier mod = (Modifier) second;
                LabeledText.show(header, content, mod, comp, changed);
                break;
            }
            case 10: {
                ListEntry entry = (ListEntry) first;
                ItemModel item = (ItemModel) second;
                Callback onSelect = (Callback) third;
                ItemList.show(entry, item, onSelect, comp, changed);
                break;
            }
            case 11: {
                String text = (String) first;
                Action onClick = (Action) third;
                Modifier mod = (Modifier) second;
                SessionStatusCard.show(text, onClick, mod, comp, changed);
                break;
            }
            case 12: {
                SessionState state = (SessionState) first;
                // third holds a SessionHandler in this case, not an Action.
                SessionHandler handler = (SessionHandler) third;
                Modifier mod = (Modifier) second;
                SessionFooter.showState(state, handler, mod, comp, changed);
                break;
            }
            // Any unlisted kind expects two ListEntry values in first and second and an Action in
            // third.
            default: {
                ListEntry left = (ListEntry) first;
                ListEntry right = (ListEntry) second;
                Action onClick = (Action) third;
                EntryScreens.showPair(left, right, onClick, comp, changed);
                break;
            }
        }
        return NoResult.INSTANCE;
    }

    /**
     * Target, tag and content map straight to first, second and third, with the flags and kind
     * last.
     */
    public ComposableSwitchContent(Object target, Object tag, Object content, int changedFlags, int kind) {
        this.kind = kind;
        this.first = target;
        this.second = tag;
        this.third = content;
        this.changedFlags = changedFlags;
    }
}
