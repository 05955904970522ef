/*
 * Adapts a stored composable content value to a two-argument callback that takes a Composer. Kind
 * 0 renders the content through CancelRequest.Content, and any other kind renders it through
 * LoadingComponents.ShimmerPlaceholder. Both branches pass the flags from d_2.W(7) and return
 * C_2.a.
 */
package app.ui;

import El.C_2;

import androidx.compose.runtime.Composer;

import app.core2.CancelRequest;

import app.account.ui.LoadingComponents;

public final class ContentSwitch implements Tl.n_2 {
    public final int kind;
    public final composables.ComposableContent content;

    public ContentSwitch(composables.ComposableContent content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                int changedFlags = androidx.compose.runtime.d_2.W(7);
                CancelRequest.Content(this.content, composer, changedFlags);
                break;
            default:
                int changedFlags2 = androidx.compose.runtime.d_2.W(7);
                LoadingComponents.ShimmerPlaceholder(this.content, composer, changedFlags2);
                break;
        }
        return C_2.a;
    }
}
