/*
 * Replays one of two option composables with arguments captured at construction. invoke reads
 * kind, then forwards the shared flags, onClick, modifier and the two typed slots to either
 * TopBarKt.TopAppBarContent or ComposeComponents.SelectableButton, together with the current
 * composer.
 */
package app.legal;

import kotlin.Unit;

import functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.core2.ComposeComponents;

import app.ui.LinkStyle;

import scaffold.ScaffoldDefaults;
import scaffold.ScaffoldPadding;
import scaffold.SkippedEvent;

import composable.ComposableContent;

/**
 * Two deferred composables that share these fields. Kind 0 expects a LinkStyle and an State in
 * `primary` and `secondary`. Kind 1 expects a SkippedEvent and a ComposableContent. The
 * constructor used fixes the kind, which keeps the casts in invoke consistent.
 */
public final class OptionContent implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final boolean checked;
    public final Object primary;
    public final Object secondary;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * The caller's change mask; both branches set its lowest bit and pass it through W before
     * calling the target.
     */
    public final int changedFlags;

    public OptionContent(boolean enabled, boolean z2, LinkStyle linkStyle, State state, boolean z3, Function0 function0, Modifier modifier2, int i) {
        this.kind = 0;
        this.enabled = enabled;
        this.checked = z2;
        this.primary = linkStyle;
        this.secondary = state;
        this.selected = z3;
        this.onClick = function0;
        this.modifier = modifier2;
        this.changedFlags = i;
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The fields are copied into locals once, then each branch casts the generic slots to its
        // own types; a slot of the wrong type for the kind fails here with ClassCastException.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        switch (kind) {
            case 0:
                LinkStyle linkStyleValue = (LinkStyle) primaryValue;
                State state = (State) secondaryValue;
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int changed = androidx.compose.runtime.d_2.W(changedFlags | 1);
                // Kind 0 passes enabled, checked, the LinkStyle, the State and selected in that
                // order, followed by onClick and modifier.
                TopBarKt.TopAppBarContent(this.enabled, this.checked, linkStyleValue, state, this.selected, this.onClick, this.modifier, composer, changed);
                return unit;
            default:
                SkippedEvent skippedEvent = (SkippedEvent) primaryValue;
                ScaffoldPadding scaffoldPadding = ScaffoldDefaults.defaultPadding;
                ComposableContent composableContent = (ComposableContent) secondaryValue;
                Composer composer2 = (Composer) first;
                ((Number) second).intValue();
                int changed2 = androidx.compose.runtime.d_2.W(changedFlags | 1);
                // Kind 1 uses a different order: selected comes before onClick, the SkippedEvent
                // sits between onClick and modifier, and the ComposableContent comes last before
                // the composer.
                ComposeComponents.SelectableButton(this.enabled, this.checked, this.selected, this.onClick, skippedEvent, this.modifier, composableContent, composer2, changed2);
                return unit;
        }
    }

    /**
     * The int argument becomes changedFlags, as in the other constructor, so both kinds replay the
     * caller's mask the same way.
     */
    public OptionContent(boolean enabled, boolean z2, boolean z3, Function0 function0, SkippedEvent skippedEvent, Modifier modifier2, ComposableContent composableContent, int i) {
        this.kind = 1;
        ScaffoldPadding scaffoldPadding = ScaffoldDefaults.defaultPadding;
        this.enabled = enabled;
        this.checked = z2;
        this.selected = z3;
        this.onClick = function0;
        this.primary = skippedEvent;
        this.modifier = modifier2;
        this.secondary = composableContent;
        this.changedFlags = i;
    }
}
