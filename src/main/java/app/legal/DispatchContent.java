/*
 * A deferred composable whose kind chooses one of three calls that share the same enabled and
 * selected flags. Kind 0 draws TopAppBarLogo with a LinkStyle payload, and kind 1 shows
 * TrackListAdapter with a String. Any other kind draws a Switch whose callback is the payload. The
 * payload is cast inside invoke, so its type must match the kind the constructor stored.
 */
package app.legal;

import kotlin.Unit;

import app.ui.LinkStyle;

import functions.Callback;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.core2.SwitchComponents;

import app.session3.TrackListAdapter;

public final class DispatchContent implements Function2 {
    public final int kind;
    public final Object payload;
    public final boolean enabled;
    public final boolean selected;

    public DispatchContent(int i, String str, boolean z, boolean z2) {
        // This constructor fixes kind to 1, so the String always reaches the TrackListAdapter
        // branch.
        this.kind = 1;
        this.payload = str;
        this.enabled = z;
        this.selected = z2;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                LinkStyle linkStyleValue = (LinkStyle) this.payload;
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                TopBarKt.TopAppBarLogo(this.enabled, this.selected, linkStyleValue, composer, androidx.compose.runtime.d_2.W(1));
                break;
            case 1:
                String str = (String) this.payload;
                Composer composer2 = (Composer) first;
                ((Number) second).intValue();
                TrackListAdapter.show(str, this.enabled, this.selected, composer2, androidx.compose.runtime.d_2.W(7));
                break;
            default:
                Callback callback = (Callback) this.payload;
                Composer composer3 = (Composer) first;
                ((Number) second).intValue();
                SwitchComponents.Switch(this.enabled, this.selected, callback, composer3, androidx.compose.runtime.d_2.W(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Here kind comes from the last argument; the caller must pass a payload of the type that
     * branch casts to.
     */
    public DispatchContent(boolean enabled, boolean selected, Object payload, int i, int i2) {
        this.kind = i2;
        this.enabled = enabled;
        this.selected = selected;
        this.payload = payload;
    }
}
