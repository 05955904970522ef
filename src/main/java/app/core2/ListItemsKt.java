/*
 * Compose list rows: SelectableListItem resolves its defaults, wraps its display values in a
 * StatusContent lambda, adds a selectable modifier and hands everything to ListItemContent.
 * ListItemContent picks SwitchListItem, BoxedListItem, TrailingListItem or IconListItem by the
 * runtime type of the ListItemStyle. BoxedListItem and TrailingListItem both draw through
 * ListItemLayout, while ListItemWithDivider, IconListItem and ListItemText emit their layout nodes
 * directly. Every function opens a restart group and folds per-argument change bits into a dirty
 * mask. It skips its body when the mask and composer allow it, and ends by registering an updater
 * built from its arguments for later recomposition. When one function calls another, the dirty
 * bits are shifted so each argument's 3-bit slot lands at the callee's parameter position.
 */
package app.core2;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.Composer;
import boxedlist.ListItemLambda;
import app.sheet.content.ComposeContentLambda;
import app.sheet.content.ContentWrapper;
import listcolors.ListItemColors;
import listcolors.ListItemDefaults;
import listlayout.ContentLambda;
import listlayout.ListItemLayoutUpdater;
import liststyle.BoxedStyle;
import liststyle.IconStyle;
import liststyle.IconTint;
import liststyle.ListItemStyle;
import liststyle.SwitchStyle;
import liststyle.TrailingStyle;
import listtext.ListItemTextUpdater;
import app.multi.AuthRedirectAction;
import surfacelist.SurfaceContentLambda;
import trailinglist.TrailingActionLambda;
import ui.ListItemContentUpdater;
import ui.ListItemSpacing;
import ui.ListItemWithDividerUpdater;
import ui.SelectableListItemUpdater;
import ui.StatusContent;
import ui.SwitchListItemUpdater;

/**
 * Holds only static composable functions; being abstract it cannot be instantiated.
 */
public abstract class ListItemsKt {

    /**
     * changedFlags holds 3-bit slots for the first ten parameters, isEnabled in bits 1-3 through
     * actionLabel in bits 28-30, and changedFlags1 holds the slots for modifier, style and
     * enabled. defaultFlags marks omitted parameters by position: bit 2 for onClickEnabled and bit
     * 9 for actionLabel.
     */
    public static final void SelectableListItem(
        boolean isEnabled,
        boolean isSelected,
        boolean onClickEnabled,
        boolean showDivider,
        composables.ComposableContent leadingIcon,
        String title,
        String description,
        String trailingText,
        Tl.a_2 onClick,
        String actionLabel,
        androidx.compose.ui.Modifier modifier,
        ListItemStyle style,
        Tl.o_2 enabled,
        Composer composer,
        int changedFlags,
        int changedFlags1,
        int defaultFlags
    ) {
        int defaultPadding;
        int changedMask;
        int defaultPadding2;
        androidx.compose.ui.Modifier clickableListItem;
        Tl.o_2 contentSlot;
        int i4;

        Ul.l.f(title, "title");
        Ul.l.f(onClick, "onClick");

        // 231197207 keys this function's restart group; the endRestartGroup near the end must pair
        // with it on every path, including the skip path.
        Composer composerImpl = composer.startRestartGroup(231197207);

        // Record which arguments changed so the group can be skipped
        int changed1 = (changedFlags & 6);
        int i4_param = changedFlags;
        // A slot is only filled when the caller left its two bits at zero. A same, different or
        // static value passed in is kept as is, and 4 here marks isEnabled as different from the
        // last composition, 2 as the same.
        if (changed1 == 0) {
            i4_param |= (composerImpl.changed(isEnabled) ? 4 : 2);
        }
        int changed2 = (changedFlags & 0x30);
        int maskWithSelected = i4_param;
        if (changed2 == 0) {
            // Slot 1 uses the same scheme shifted by three bits: 32 for different, 16 for same.
            maskWithSelected |= (composerImpl.changed(isSelected) ? 32 : 16);
        }
        // A defaulted onClickEnabled (bit 2 of defaultFlags) is not compared and its slot is set
        // to "same" (128).
        if ((changedFlags & 0x180) == 0) {
            maskWithSelected |= ((defaultFlags & 4) == 0 && composerImpl.changed(onClickEnabled)) ? 256 : 128;
        }
        int changed3 = (changedFlags & 0xc00);
        int maskWithDivider = maskWithSelected;
        if (changed3 == 0) {
            maskWithDivider |= (composerImpl.changed(showDivider) ? 2048 : 1024);
        }
        int changed4 = (changedFlags & 0x6000);
        int maskWithIcon = maskWithDivider;
        // Lambda-typed arguments such as leadingIcon and onClick are compared by reference with
        // changedInstance, while booleans and strings use changed, which compares by equality.
        if (changed4 == 0) {
            maskWithIcon |= (composerImpl.changedInstance(leadingIcon) ? 16384 : 8192);
        }
        int changed5 = (changedFlags & 0x30000);
        int maskWithTitle = maskWithIcon;
        if (changed5 == 0) {
            maskWithTitle |= (composerImpl.changed(title) ? 131072 : 65536);
        }
        int changed6 = (changedFlags & 0x180000);
        int maskWithDescription = maskWithTitle;
        if (changed6 == 0) {
            maskWithDescription |= (composerImpl.changed(description) ? 1048576 : 524288);
        }
        int changed7 = (changedFlags & 0xc00000);
        int maskWithTrailing = maskWithDescription;
        if (changed7 == 0) {
            maskWithTrailing |= (composerImpl.changed(trailingText) ? 8388608 : 4194304);
        }
        int changed8 = (changedFlags & 0x6000000);
        int maskWithClick = maskWithTrailing;
        if (changed8 == 0) {
            maskWithClick |= (composerImpl.changedInstance(onClick) ? 67108864 : 33554432);
        }
        // When bit 9 of defaultFlags shows actionLabel was omitted, its slot is forced to
        // 0x30000000, the static pattern with both bits set, because the default null cannot
        // change between passes.
        int changed9 = (defaultFlags & 0x200);
        int maskBeforeLabel = maskWithClick;
        if (changed9 != 0) {
            changedMask = maskBeforeLabel | 0x30000000;
        } else {
            int changed10 = (changedFlags & 0x30000000);
            changedMask = maskBeforeLabel;
            if (changed10 == 0) {
                changedMask |= (composerImpl.changed(actionLabel) ? 536870912 : 268435456);
            }
        }
        // The second flags word uses the same layout for the last three parameters: modifier in
        // bits 1-3, style in 4-6 and the enabled lambda in 7-9.
        int secondFlags = changedFlags1;
        if ((changedFlags1 & 6) == 0) {
            defaultPadding = secondFlags | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            defaultPadding = secondFlags;
        }
        int changed11 = (changedFlags1 & 0x30);
        int defaultPadding1 = defaultPadding;
        if (changed11 == 0) {
            defaultPadding2 = defaultPadding1 | (composerImpl.changed(style) ? 32 : 16);
        } else {
            defaultPadding2 = defaultPadding1;
        }
        int changed12 = (changedFlags1 & 0x180);
        int defaultPadding3 = defaultPadding2;
        if (changed12 == 0) {
            defaultPadding3 |= (composerImpl.changedInstance(enabled) ? 256 : 128);
        }

        int dirty = changedMask;

        // Skipping needs bit 0 clear and the low bit of every slot set in both words, so each
        // argument must read same (2) or static (6) at its position. One different (4) or
        // uncertain (0) slot forces the body to run. 0x12492493 covers the ten slots of the first
        // word and 147 the three of the second.
        if (((dirty & 0x12492493) == 306783378) && ((defaultPadding3 & 147) == 146) && composerImpl.getSkipping()) {
            // The children emitted last time stay in place and control goes straight to
            // endRestartGroup.
            composerImpl.skipToGroupEnd();
        } else {
            // Default values are resolved between startDefaults and endDefaults so the composer
            // can track whether they are still valid.
            composerImpl.startDefaults();

            int highestOneBit = (changedFlags & 1);
            // Defaults are recomputed when bit 0 of changedFlags is clear or the composer reports
            // invalid defaults. Otherwise the defaults group is skipped and the passed values are
            // used unchanged.
            if (highestOneBit == 0 || composerImpl.getDefaultsInvalid()) {
                if (changed9 != 0) {
                    // An omitted actionLabel becomes null here, and StatusContent below receives
                    // that null.
                    actionLabel = null;
                }
                // Bit 2 of defaultFlags means onClickEnabled was omitted. It then takes isEnabled.
                if ((defaultFlags & 4) != 0) {
                    onClickEnabled = isEnabled;
                }
                // modifier and enabled pass through unchanged on both branches; only
                // onClickEnabled and actionLabel have defaults.
                clickableListItem = modifier;
                contentSlot = enabled;
                // Clearing bits 7-9 drops onClickEnabled's slot, which is not passed on: its value
                // goes into the selectable modifier.
                i4 = dirty & ~0x380;
            } else {
                composerImpl.skipToGroupEnd();
                i4 = dirty & ~0x380;
                contentSlot = enabled;
                clickableListItem = modifier;
            }

            composerImpl.endDefaults();

            // StatusContent captures isEnabled, showDivider, leadingIcon, the three strings, style
            // and the enabled lambda. Wrapped as composable content below, it becomes
            // ListItemContent's content, so text and icon changes reach the row through this
            // object.
            StatusContent statusContent = new StatusContent(isEnabled, showDivider, leadingIcon, title, description, actionLabel, style, trailingText, contentSlot);
            // ListItemContent adds this to the style's vertical padding. A row with a description
            // gets 8 extra, one without gets 12; for a SwitchStyle with verticalPadding 6 that
            // gives 14 or 18.
            float contentPaddingDp = description != null ? 8 : 12;

            // The selectable modifier starts from the caller's modifier after two calls on it, the
            // second given 52.0f and NaN. It takes isSelected, onClickEnabled and onClick, so a
            // defaulted onClickEnabled follows isEnabled.
            androidx.compose.ui.Modifier clickModifier = androidx.compose.foundation.selection.b_2.b(
                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(clickableListItem, 1.0f), 52.0f, Float.NaN),
                isSelected, onClickEnabled, onClick);

            // 981166017 is the key this content is created under, with statusContent as its body.
            composables.ComposableContent statusContentSlot = composables.ComposableLambdaFactory.create(981166017, statusContent, composerImpl);

            int shiftedMask = i4 << 3;
            // Flags are rebuilt from both dirty words. i4 << 3 moves isEnabled from bits 1-3 to
            // 4-6 and isSelected from 4-6 to 7-9, the callee's enabled and checked. Style moves
            // from the second word's 4-6 to 1-3, enabled from 7-9 to 16-18 and onClick from 25-27
            // to 19-21, while 0xc00000 marks the new content lambda static. contentPadding and
            // clickModifier get 0, so ListItemContent compares them itself.
            ListItemContent(style, isEnabled, isSelected, contentPaddingDp, clickModifier, contentSlot, onClick, statusContentSlot, composerImpl,
                ((defaultPadding3 >> 3) & 0xe) | 0xc00000 | (shiftedMask & 0x70) | (shiftedMask & 0x380) | ((defaultPadding3 << 9) & 0x70000) | (0x380000 & (i4 >> 6)));
        }

        // endRestartGroup returns a scope only when this pass read something that can invalidate
        // it.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();

        if (scopeUpdate != null) {
            // The updater gets the three original flag words, not the dirty masks. onClickEnabled
            // and actionLabel go in as resolved here while defaultFlags still marks them, so a
            // re-run applies the defaults again.
            SelectableListItemUpdater selectableUpdater = new SelectableListItemUpdater(
                isEnabled, isSelected, onClickEnabled, showDivider, leadingIcon, title,
                description, trailingText, onClick, actionLabel, modifier, style,
                enabled, changedFlags, changedFlags1, defaultFlags
            );
            scopeUpdate.updateScope(selectableUpdater);
        }
    }

    /**
     * Draws a row through ListItemLayout, with a lambda built from style and isEnabled as its
     * leading argument and the caller's trailingContent as its trailing one. changedFlags has one
     * 3-bit slot per parameter in declaration order, isEnabled in bits 1-3 through trailingContent
     * in bits 16-18.
     */
    public static final void BoxedListItem(
        boolean isEnabled,
        v0.DpPadding padding,
        Tl.o_2 content,
        androidx.compose.ui.Modifier modifier,
        BoxedStyle style,
        composables.ComposableContent trailingContent,
        Composer composer,
        int changedFlags
    ) {
        Composer composerImpl = composer.startRestartGroup(-110174271);

        int dirty = changedFlags;
        if ((changedFlags & 6) == 0) {
            dirty |= (composerImpl.changed(isEnabled) ? 4 : 2);
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= (composerImpl.changed(padding) ? 32 : 16);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= (composerImpl.changedInstance(content) ? 256 : 128);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= (composerImpl.changed(modifier) ? 2048 : 1024);
        }
        // Bit 15 is the high bit of style's slot. When it is set, style is compared by identity
        // with changedInstance, otherwise by equality with changed; either way the result lands as
        // 16384 (different) or 8192 (same).
        int styleFlag = (changedFlags & 0x8000);
        int dirtyWithStyle = dirty;
        if ((changedFlags & 0x6000) == 0) {
            if (styleFlag == 0) {
                dirtyWithStyle |= (composerImpl.changed(style) ? 16384 : 8192);
            } else {
                dirtyWithStyle |= (composerImpl.changedInstance(style) ? 16384 : 8192);
            }
        }
        if ((changedFlags & 0x30000) == 0) {
            dirtyWithStyle |= (composerImpl.changedInstance(trailingContent) ? 131072 : 65536);
        }

        // 0x12493 checks bit 0 and the low bit of all six slots; 74898 (0x12492) means every one
        // reads same or static.
        if ((dirtyWithStyle & 0x12493) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // isEnabled and style reach the layout only through this lambda, which is marked
            // static (0xc00) in the forwarded flags.
            composables.ComposableContent listItemContent = composables.ComposableLambdaFactory.create(-1987188695, new ListItemLambda(3, style, isEnabled), composerImpl);
            // Each forwarded slot drops three bits because ListItemLayout has no isEnabled:
            // padding 4-6 to 1-3, content 7-9 to 4-6, modifier 10-12 to 7-9 and trailingContent
            // 16-18 to 13-15. Style's bits 13-15 are not forwarded, since style lives only inside
            // the lambda.
            ListItemLayout(padding, content, modifier, listItemContent, trailingContent, composerImpl,
                (dirtyWithStyle >> 3 & 0x70) | 0xc00 | (dirtyWithStyle >> 3 & 0x380) | (dirtyWithStyle >> 3 & 0xe000) | (dirtyWithStyle >> 3 & 0xe));
        }

        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ContentWrapper is the recomposition block here, built from all six arguments and the
            // original changedFlags.
            scopeUpdate.updateScope(new ContentWrapper(isEnabled, padding, content, modifier, style, trailingContent, changedFlags));
        }
    }

    /**
     * Same route as BoxedListItem without an enabled flag: a TrailingActionLambda built from style
     * fills ListItemLayout's leading slot, and the other arguments keep their positions.
     */
    public static final void TrailingListItem(
        v0.DpPadding padding,
        Tl.o_2 content,
        androidx.compose.ui.Modifier modifier,
        TrailingStyle style,
        composables.ComposableContent trailingContent,
        Composer composer,
        int changedFlags
    ) {
        Composer composerImpl = composer.startRestartGroup(-957582171);

        int dirty = changedFlags;
        if ((changedFlags & 6) == 0) {
            dirty |= (composerImpl.changed(padding) ? 4 : 2);
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= (composerImpl.changedInstance(content) ? 32 : 16);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= (composerImpl.changed(modifier) ? 256 : 128);
        }
        if ((changedFlags & 0xc00) == 0) {
            // Bit 12, the high bit of style's slot, selects identity comparison over equality, as
            // in BoxedListItem.
            dirty |= ((changedFlags & 0x1000) == 0 ? composerImpl.changed(style) : composerImpl.changedInstance(style)) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= (composerImpl.changedInstance(trailingContent) ? 16384 : 8192);
        }

        // 0x2493 and 9362 test bit 0 and the low bit of slots 0-4.
        if ((dirty & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composables.ComposableContent listItemContent = composables.ComposableLambdaFactory.create(2051463437, new TrailingActionLambda(style, 20), composerImpl);
            // Padding, content and modifier already sit at the callee's positions in bits 1-9, and
            // trailingContent in 13-15, so they are masked without shifting. Style's bits 10-12
            // are replaced by 0xc00, marking the new lambda static.
            ListItemLayout(padding, content, modifier, listItemContent, trailingContent, composerImpl, (dirty & 0xe) | 0xc00 | (dirty & 0x70) | (dirty & 0x380) | (dirty & 0xe000));
        }

        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ListItemLayout registers the same updater class with six arguments; this call adds a
            // seventh, 3.
            scopeUpdate.updateScope(new ListItemLayoutUpdater(padding, content, modifier, style, trailingContent, changedFlags, 3));
        }
    }

    /**
     * Draws content on a card-shaped surface. enabled and checked feed only the modifier chain and
     * the border here, and changedFlags has one slot per parameter in declaration order.
     */
    public static final void SwitchListItem(
        boolean enabled,
        boolean checked,
        v0.DpPadding padding,
        androidx.compose.ui.Modifier modifier,
        composables.ComposableContent content,
        Composer composer,
        int changedFlags
    ) {
        Composer composerImpl = composer.startRestartGroup(-1870888012);

        int dirty = changedFlags;
        if ((changedFlags & 6) == 0) {
            dirty |= (composerImpl.changed(enabled) ? 4 : 2);
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= (composerImpl.changed(checked) ? 32 : 16);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= (composerImpl.changed(padding) ? 256 : 128);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= (composerImpl.changed(modifier) ? 2048 : 1024);
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= (composerImpl.changedInstance(content) ? 16384 : 8192);
        }

        // Skips only when bit 0 is clear and all five slots read same or static.
        if ((dirty & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Dimmed when disabled, outlined with a 1.5 border when checked
            androidx.compose.foundation.shape.CornerBasedShape shape = G0.T0_2.c(composerImpl).getMedium();
            // The clip is applied to Modifier.Companion and the caller's modifier is chained after
            // it. The medium shape is also the card's own shape, and its fill is surfaceColor from
            // ListItemDefaults.localColors. borderColor receives only checked's slot bits (0x70),
            // and padding and content reach the card only through SurfaceContentLambda.
            com.google.android.gms.internal.mlkit_vision_face_bundled.Cards.a(
                app.account.ui.ClipModifier.a(androidx.compose.ui.Modifier.Companion, shape).then(app.account.ui.K2_2.a(modifier, enabled ? 1.0F : 0.6F)),
                G0.T0_2.c(composerImpl).getMedium(),
                ((ListItemColors) composerImpl.consume(ListItemDefaults.localColors)).surfaceColor,
                ListItemDefaults.borderColor(checked, composerImpl, dirty & 0x70),
                checked ? (float) 1.5 : 0,
                composables.ComposableLambdaFactory.create(-2015561193, new SurfaceContentLambda(padding, content, 24), composerImpl),
                composerImpl, 1572864, 8);
        }

        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The updater gets all five arguments and the original changedFlags.
            scopeUpdate.updateScope(new SwitchListItemUpdater(enabled, checked, padding, modifier, content, changedFlags));
        }
    }

    /**
     * Emits one node holding the caller's content, then ListItemText, then an optional divider.
     * Unlike the other functions here, it ORs a fresh comparison of all seven arguments into
     * changedFlags without checking which slots the caller already set.
     */
    public static final void ListItemWithDivider(
        boolean enabled,
        boolean showDivider,
        composables.ComposableContent content,
        String title,
        String subtitle,
        String description,
        ListItemStyle style,
        Composer composer,
        int changedFlags
    ) {
        Composer composerImpl = composer.startRestartGroup(-547504241);

        int dirty = changedFlags | (composerImpl.changed(enabled) ? 4 : 2) |
                 (composerImpl.changed(showDivider) ? 32 : 16) |
                 (composerImpl.changedInstance(content) ? 256 : 128) |
                 (composerImpl.changed(title) ? 2048 : 1024) |
                 (composerImpl.changed(subtitle) ? 16384 : 8192) |
                 (composerImpl.changed(description) ? 131072 : 65536) |
                 (composerImpl.changed(style) ? 1048576 : 524288);

        // 0x92493 covers bit 0 and the low bits of slots 0-6; 599186 is 0x92492.
        if ((dirty & 0x92493) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = v0.i_2.a;
            int density = 12;
            // The local named density only carries the 12 given to v0.f_2 for this policy.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = v0.RowMeasurePolicies.a(new v0.f_2(density), W0.Alignments.k, composerImpl, 54);

            // The compound key hash and composition-local map are read before the node starts
            // because the node setters below need them.
            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();

            androidx.compose.ui.Modifier fillModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materializeModifier = W0.a_2.c(fillModifier, composerImpl);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 composeNode = v1.j_2.b;

            // A node is only emitted when an applier exists; the other branch ends by throwing, so
            // nothing after it runs.
            if (composerImpl.getApplier() != null) {
                // The node is created with createNode on first insertion and reused with useNode
                // on later passes. The setters below then update its measure policy, locals and
                // modifier.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeNode);
                } else {
                    composerImpl.useNode();
                }

                androidx.compose.runtime.d_2.S(v1.j_2.f, composerImpl, columnMeasurePolicy);
                androidx.compose.runtime.d_2.S(v1.j_2.e, composerImpl, currentCompositionLocalMap);

                kotlin.jvm.functions.Function2 nodeSetter = v1.j_2.g;
                // The compound key is written on insertion or when the remembered value differs
                // from the current hash.
                if (composerImpl.getInserting() || !Ul.l.a(composerImpl.rememberedValue(), compoundKeyHash)) {
                    ia.d_2.z(compoundKeyHash, composerImpl, compoundKeyHash, nodeSetter);
                }

                androidx.compose.runtime.d_2.S(v1.j_2.d, composerImpl, materializeModifier);

                // 6 marks the RowScopeInstance receiver static in slot 0, and content's own slot
                // moves from bits 7-9 to 4-6.
                Integer contentFlags = 6 | ((dirty >> 3) & 0x70);
                content.f(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composerImpl, contentFlags);

                // Slots move to ListItemText's order, which also shifts roles: enabled 1-3 to 7-9,
                // title and subtitle 10-15 to 1-6 with subtitle becoming description, description
                // 16-18 to 10-12 as link, and style 19-21 to 13-15.
                ListItemText(title, subtitle, enabled, description, style, composerImpl, (dirty << 6) & 0x380 | (dirty >> 9) & 0x7e | (dirty >> 6) & 0x1c00 | (dirty >> 6) & 0xe000);

                // The replace group keeps the divider's slots apart, so toggling showDivider
                // inserts or removes only this part.
                composerImpl.startReplaceGroup(357963647);
                if (showDivider) {
                    float verticalPadding = 4;
                    androidx.compose.ui.Modifier dividerModifier = androidx.compose.foundation.layout.a_2.n(fillModifier, 0.0f, verticalPadding, 6, verticalPadding, 1);
                    TimelineItem.divider(dividerModifier, composerImpl, 6);
                }
                composerImpl.endReplaceGroup();

                // Closes the node opened by startReusableNode above; each start needs exactly one
                // endNode.
                composerImpl.endNode();
            } else {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
        }

        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ListItemWithDividerUpdater(enabled, showDivider, content, title, subtitle, description, style, changedFlags));
        }
    }

    /**
     * Chooses one of four row functions by the runtime subtype of style and derives padding from
     * the style's own values plus contentPadding. Each branch wraps content in a ContentLambda
     * with its own tag and remaps the dirty bits to the chosen function's parameter order.
     */
    public static final void ListItemContent(
        ListItemStyle style,
        boolean enabled,
        boolean checked,
        float contentPadding,
        androidx.compose.ui.Modifier modifier,
        Tl.o_2 enabledHandler,
        Tl.a_2 onContentClick,
        composables.ComposableContent content,
        Composer composer,
        int changedFlags
    ) {
        Composer composerImpl = composer.startRestartGroup(-1478134784);

        int dirty = changedFlags;
        if ((changedFlags & 6) == 0) {
            dirty |= (composerImpl.changed(style) ? 4 : 2);
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= (composerImpl.changed(enabled) ? 32 : 16);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= (composerImpl.changed(checked) ? 256 : 128);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= (composerImpl.changed(contentPadding) ? 2048 : 1024);
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= (composerImpl.changed(modifier) ? 16384 : 8192);
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= (composerImpl.changedInstance(enabledHandler) ? 131072 : 65536);
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= (composerImpl.changedInstance(onContentClick) ? 1048576 : 524288);
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= (composerImpl.changedInstance(content) ? 8388608 : 4194304);
        }

        // 0x492493 and 4793490 (0x492492) test bit 0 and the low bit of slots 0-7.
        if ((dirty & 0x492493) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else if (style instanceof SwitchStyle) {
            composerImpl.startReplaceGroup(-1996577502);
            int basePadding = 12;
            SwitchStyle switchStyle = (SwitchStyle) style;
            // SwitchStyle pads 12 horizontally and verticalPadding plus contentPadding vertically;
            // verticalPadding 6 with contentPadding 8 gives DpPadding(12, 14, 12, 14).
            float padding = switchStyle.verticalPadding + contentPadding;
            v0.DpPadding paddingValues = new v0.DpPadding(basePadding, padding, basePadding, padding);

            composables.ComposableContent switchContent = composables.ComposableLambdaFactory.create(-2114012823, new ContentLambda(content, 7), composerImpl);
            // enabled moves from bits 4-6 to 1-3, checked from 7-9 to 4-6 and modifier from 13-15
            // to 10-12. Padding is new, so its slot stays 0 and SwitchListItem compares it, and
            // 0x6000 marks the wrapped content static.
            SwitchListItem(enabled, checked, paddingValues, modifier, switchContent, composerImpl, ((dirty >> 3) & 0x70) | ((dirty >> 3) & 0xe) | 0x6000 | ((dirty >> 3) & 0x1c00));
            composerImpl.endReplaceGroup();
        } else if (style instanceof BoxedStyle) {
            composerImpl.startReplaceGroup(-1996081068);
            BoxedStyle boxedStyle = (BoxedStyle) style;
            float padding = boxedStyle.horizontalPadding;
            // Boxed, trailing and icon styles take both paddings from the style, and only the
            // vertical one gets contentPadding added.
            float padding2 = boxedStyle.verticalPadding + contentPadding;
            v0.DpPadding paddingValues = new v0.DpPadding(padding, padding2, padding, padding2);
            composables.ComposableContent boxedContent = composables.ComposableLambdaFactory.create(-1179832534, new ContentLambda(content, 8), composerImpl);

            // BoxedListItem's first parameter is filled from checked, so checked's slot moves from
            // 7-9 to 1-3. enabledHandler goes from 16-18 to the content slot 7-9, modifier from
            // 13-15 to 10-12, and 0x30000 marks boxedContent static; padding and style stay 0 and
            // are compared by the callee.
            BoxedListItem(checked, paddingValues, enabledHandler, modifier, boxedStyle, boxedContent, composerImpl, (dirty >> 6) & 0xe | (dirty >> 9) & 0x380 | (dirty >> 3) & 0x1c00 | 0x30000);
            composerImpl.endReplaceGroup();
        } else if (style instanceof TrailingStyle) {
            composerImpl.startReplaceGroup(-1995543745);
            TrailingStyle trailingStyle = (TrailingStyle) style;
            float padding = trailingStyle.horizontalPadding;
            float padding2 = trailingStyle.verticalPadding + contentPadding;
            v0.DpPadding paddingValues = new v0.DpPadding(padding, padding2, padding, padding2);
            composables.ComposableContent trailingContent = composables.ComposableLambdaFactory.create(1305469678, new ContentLambda(content, 9), composerImpl);

            // enabledHandler moves from 16-18 to TrailingListItem's content slot at 4-6 and
            // modifier from 13-15 to 7-9, and 0x6000 marks trailingContent static.
            TrailingListItem(paddingValues, enabledHandler, modifier, trailingStyle, trailingContent, composerImpl, (dirty >> 12) & 0x70 | 0x6000 | (dirty >> 6) & 0x380);
            composerImpl.endReplaceGroup();
        } else if (style instanceof IconStyle) {
            composerImpl.startReplaceGroup(-1995047838);
            IconStyle iconStyle = (IconStyle) style;
            float padding = iconStyle.horizontalPadding;
            float padding2 = iconStyle.verticalPadding + contentPadding;
            v0.DpPadding paddingValues = new v0.DpPadding(padding, padding2, padding, padding2);
            composables.ComposableContent iconContent = composables.ComposableLambdaFactory.create(-1402715633, new ContentLambda(content, 10), composerImpl);

            // onContentClick becomes IconListItem's onClick, moving from 19-21 to 10-12, and
            // enabled and checked each move down one slot. modifier keeps bits 13-15, and 0x180000
            // marks iconContent static.
            IconListItem(enabled, checked, paddingValues, onContentClick, modifier, iconStyle, iconContent, composerImpl, 0x180000 | (dirty >> 3) & 0xe | (dirty >> 3) & 0x70 | (dirty >> 9) & 0x1c00 | dirty & 0xe000);
            composerImpl.endReplaceGroup();
        } else {
            // Reached only when style is none of the four handled subtypes; the call's result is
            // thrown.
            throw K.GeneratedCodeHelpers.c(composerImpl, 2013804223);
        }

        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The updater gets all eight arguments and the original changedFlags.
            scopeUpdate.updateScope(new ListItemContentUpdater(style, enabled, checked, contentPadding, modifier, enabledHandler, onContentClick, content, changedFlags));
        }
    }

    /**
     * Emits an outer node with a G0.E1_2.a control bound to checked, onClick and enabled, then an
     * inner node holding content. The control's colors come from one of the style's two tints.
     */
    public static final void IconListItem(
        boolean enabled,
        boolean checked,
        v0.DpPadding padding,
        Tl.a_2 onClick,
        androidx.compose.ui.Modifier modifier,
        IconStyle style,
        composables.ComposableContent content,
        Composer composer,
        int changedFlags
    ) {
        Composer composerImpl = composer.startRestartGroup(490649193);

        int dirty = changedFlags;
        if ((changedFlags & 6) == 0) {
            dirty |= (composerImpl.changed(enabled) ? 4 : 2);
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= (composerImpl.changed(checked) ? 32 : 16);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= (composerImpl.changed(padding) ? 256 : 128);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= (composerImpl.changed(modifier) ? 16384 : 8192);
        }
        if ((changedFlags & 0x30000) == 0) {
            // Bit 18 is the high bit of style's slot and switches comparison to identity.
            dirty |= ((changedFlags & 0x40000) == 0 ? composerImpl.changed(style) : composerImpl.changedInstance(style)) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= (composerImpl.changedInstance(content) ? 1048576 : 524288);
        }

        // Same skip rule over slots 0-6 as in ListItemWithDivider.
        if ((dirty & 0x92493) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // alternateTint is taken when DarkTheme.a returns true and defaultTint otherwise; its
            // selectedColor and unselectedColor feed the control below.
            IconTint iconTint = com.google.android.gms.internal.mlkit_vision_face_bundled.DarkTheme.a(composerImpl) ? style.alternateTint : style.defaultTint;

            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = v0.RowMeasurePolicies.a(v0.i_2.a, W0.Alignments.j, composerImpl, 0);

            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            // The modifier built from the caller's modifier and padding goes on the outer node,
            // which holds both the control and the inner node.
            androidx.compose.ui.Modifier materializedModifier = W0.a_2.c(paddedModifier, composerImpl);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 composeNode = v1.j_2.b;

            if (composerImpl.getApplier() != null) {
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeNode);
                } else {
                    composerImpl.useNode();
                }

                androidx.compose.runtime.d_2.S(v1.j_2.f, composerImpl, columnMeasurePolicy);
                androidx.compose.runtime.d_2.S(v1.j_2.e, composerImpl, currentCompositionLocalMap);

                kotlin.jvm.functions.Function2 nodeKeySetter = v1.j_2.g;
                if (composerImpl.getInserting() || !Ul.l.a(composerImpl.rememberedValue(), compoundKeyHash)) {
                    ia.d_2.z(compoundKeyHash, composerImpl, compoundKeyHash, nodeKeySetter);
                }

                androidx.compose.runtime.d_2.S(v1.j_2.d, composerImpl, materializedModifier);

                androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.c_2.k(new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically()), 20);

                // The control's flags are checked 4-6 to 1-3, onClick 10-12 to 4-6 and enabled 1-3
                // to 10-12, matching its parameter order; iconModifier's slot stays 0.
                G0.E1_2.a(checked, onClick, iconModifier, enabled,
                    com.google.android.gms.internal.mlkit_vision_face_bundled.x5.a(graphics.canvas.ComposeColors.c(iconTint.selectedColor), graphics.canvas.ComposeColors.c(iconTint.unselectedColor), composerImpl, 0, 4),
                    composerImpl, (dirty >> 3) & 0xe | (dirty >> 6) & 0x70 | (dirty << 9) & 0x1c00, 16);

                // v0.c_2.b gets a modifier built with 12 and is emitted between the control and
                // the inner node.
                v0.c_2.b(androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 12), composerImpl);

                VerticalAlignElement rowAlignModifier = new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically());
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = v0.t_2.a(v0.i_2.d, W0.Alignments.m, composerImpl, 6);

                int compoundKeyHash1 = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = W0.a_2.c(rowAlignModifier, composerImpl);

                // The inner node reuses composeNode and nodeKeySetter from the outer one, and it
                // must close before the outer node, hence the two endNode calls in that order.
                if (composerImpl.getApplier() != null) {
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeNode);
                    } else {
                        composerImpl.useNode();
                    }

                    androidx.compose.runtime.d_2.S(v1.j_2.f, composerImpl, rowMeasurePolicy);
                    androidx.compose.runtime.d_2.S(v1.j_2.e, composerImpl, currentCompositionLocalMap2);

                    if (composerImpl.getInserting() || !Ul.l.a(composerImpl.rememberedValue(), compoundKeyHash1)) {
                        ia.d_2.z(compoundKeyHash1, composerImpl, compoundKeyHash1, nodeKeySetter);
                    }

                    androidx.compose.runtime.d_2.S(v1.j_2.d, composerImpl, rowModifier);

                    // content's slot moves from bits 19-21 to 4-6, and 6 marks the
                    // ColumnScopeInstance receiver static.
                    Integer contentFlags = 6 | ((dirty >> 15) & 0x70);
                    content.f(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composerImpl, contentFlags);

                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    androidx.compose.runtime.d_2.G();
                    throw null;
                }
            } else {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
        }

        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeContentLambda(enabled, checked, padding, onClick, modifier, style, content, changedFlags));
        }
    }

    /**
     * Builds three nested nodes: an outer one with the modifier built from modifier and padding, a
     * middle one holding trailing and then an inner one with the optional action, followed in the
     * outer node by a weighted element and leading. trailing is composed first and leading last.
     */
    public static final void ListItemLayout(
        v0.DpPadding padding,
        Tl.o_2 action,
        androidx.compose.ui.Modifier modifier,
        composables.ComposableContent leading,
        composables.ComposableContent trailing,
        Composer composer,
        int changedFlags
    ) {
        Composer composerImpl = composer.startRestartGroup(373162312);

        int dirty = changedFlags;
        if ((changedFlags & 6) == 0) {
            dirty |= (composerImpl.changed(padding) ? 4 : 2);
        }
        // action, leading and trailing are compared by reference with changedInstance, while
        // padding and modifier use changed.
        if ((changedFlags & 0x30) == 0) {
            dirty |= (composerImpl.changedInstance(action) ? 32 : 16);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= (composerImpl.changed(modifier) ? 256 : 128);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= (composerImpl.changedInstance(leading) ? 2048 : 1024);
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= (composerImpl.changedInstance(trailing) ? 16384 : 8192);
        }

        // Skips only when bit 0 is clear and all five slots read same or static.
        if ((dirty & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding);

            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = v0.RowMeasurePolicies.a(v0.i_2.a, W0.Alignments.k, composerImpl, 48);
            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = W0.a_2.c(paddedModifier, composerImpl);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 composeNode = v1.j_2.b;

            if (composerImpl.getApplier() != null) {
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeNode);
                } else {
                    composerImpl.useNode();
                }

                androidx.compose.runtime.d_2.S(v1.j_2.f, composerImpl, columnMeasurePolicy);
                androidx.compose.runtime.d_2.S(v1.j_2.e, composerImpl, currentCompositionLocalMap);

                kotlin.jvm.functions.Function2 nodeKeySetter = v1.j_2.g;
                if (composerImpl.getInserting() || !Ul.l.a(composerImpl.rememberedValue(), compoundKeyHash)) {
                    ia.d_2.z(compoundKeyHash, composerImpl, compoundKeyHash, nodeKeySetter);
                }
                androidx.compose.runtime.d_2.S(v1.j_2.d, composerImpl, columnModifier);

                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = v0.t_2.a(v0.i_2.d, W0.Alignments.m, composerImpl, 6);
                int compoundKeyHash1 = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = W0.a_2.c(androidx.compose.ui.Modifier.Companion, composerImpl);

                if (composerImpl.getApplier() != null) {
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(composeNode);
                    } else {
                        composerImpl.useNode();
                    }

                    androidx.compose.runtime.d_2.S(v1.j_2.f, composerImpl, rowMeasurePolicy);
                    androidx.compose.runtime.d_2.S(v1.j_2.e, composerImpl, currentCompositionLocalMap2);

                    if (composerImpl.getInserting() || !Ul.l.a(composerImpl.rememberedValue(), compoundKeyHash1)) {
                        ia.d_2.z(compoundKeyHash1, composerImpl, compoundKeyHash1, nodeKeySetter);
                    }

                    androidx.compose.runtime.d_2.S(v1.j_2.d, composerImpl, rowModifier);

                    // trailing's slot moves from bits 13-15 to 4-6, with 6 marking its receiver
                    // static.
                    Integer trailingFlags = 6 | ((dirty >> 9) & 0x70);
                    trailing.f(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composerImpl, trailingFlags);

                    androidx.compose.ui.layout.MeasurePolicy trailingColumnMeasurePolicy = v0.RowMeasurePolicies.a(v0.i_2.a, W0.Alignments.j, composerImpl, 0);
                    int compoundKeyHash2 = composerImpl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier trailingColumnModifier = W0.a_2.c(androidx.compose.ui.Modifier.Companion, composerImpl);

                    if (composerImpl.getApplier() != null) {
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(composeNode);
                        } else {
                            composerImpl.useNode();
                        }

                        androidx.compose.runtime.d_2.S(v1.j_2.f, composerImpl, trailingColumnMeasurePolicy);

                        androidx.compose.runtime.d_2.S(v1.j_2.e, composerImpl, currentCompositionLocalMap3);

                        if (composerImpl.getInserting() || !Ul.l.a(composerImpl.rememberedValue(), compoundKeyHash2)) {
                            ia.d_2.z(compoundKeyHash2, composerImpl, compoundKeyHash2, nodeKeySetter);
                        }

                        androidx.compose.runtime.d_2.S(v1.j_2.d, composerImpl, trailingColumnModifier);

                        // The replace group isolates the optional action, so switching between
                        // null and a lambda across passes changes only this part.
                        composerImpl.startReplaceGroup(-1963362304);
                        androidx.compose.foundation.layout.RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                        // A null action leaves the inner node empty; otherwise an element built
                        // from ListItemSpacing.spacing + 12 comes before it.
                        if (action != null) {
                            androidx.compose.ui.Modifier spacerModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, ListItemSpacing.spacing + 12);
                            v0.c_2.b(spacerModifier, composerImpl);

                            // action already sits in bits 4-6 of dirty, so its bits stay in place.
                            Integer actionFlags = 6 | (dirty & 0x70);
                            action.f(rowScope, composerImpl, actionFlags);
                        }
                        composerImpl.endReplaceGroup();

                        // These close the inner and then the middle node, so the calls after them
                        // land in the outer node.
                        composerImpl.endNode();
                        composerImpl.endNode();

                        // This element gets RowScope.weight with 1.0f and fill true and is emitted
                        // just before leading.
                        v0.c_2.b(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), composerImpl);

                        // leading's slot moves from bits 10-12 to 4-6.
                        Integer leadingFlags = 6 | ((dirty >> 6) & 0x70);
                        leading.f(rowScope, composerImpl, leadingFlags);

                        // Closes the outer node opened at the top.
                        composerImpl.endNode();
                    } else {
                        androidx.compose.runtime.d_2.G();
                        throw null;
                    }
                } else {
                    androidx.compose.runtime.d_2.G();
                    throw null;
                }
            } else {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
        }

        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ListItemLayoutUpdater(padding, action, modifier, leading, trailing, changedFlags));
        }
    }

    /**
     * Emits a node with the title, whose modifier carries a remembered callback built from link,
     * and a second text when description is non-null. Colors depend on whether style is a
     * SwitchStyle and go through d1.w_2.b with 0.6 when the row is disabled.
     */
    public static final void ListItemText(
        String title,
        String description,
        boolean enabled,
        String link,
        ListItemStyle style,
        Composer composer,
        int changedFlags
    ) {
        Composer composerImpl = composer.startRestartGroup(945502109);

        int dirty = changedFlags;
        if ((changedFlags & 6) == 0) {
            dirty |= (composerImpl.changed(title) ? 4 : 2);
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= (composerImpl.changed(description) ? 32 : 16);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= (composerImpl.changed(enabled) ? 256 : 128);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= (composerImpl.changed(link) ? 2048 : 1024);
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= (composerImpl.changed(style) ? 16384 : 8192);
        }

        if ((dirty & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The outer replace group wraps the style-dependent color choice, and each branch has
            // its own inner group because they read different locals.
            composerImpl.startReplaceGroup(1560972604);

            long titleColor;
            if (style instanceof SwitchStyle) {
                composerImpl.startReplaceGroup(-1444324820);
                ListItemColors colors = (ListItemColors) composerImpl.consume(ListItemDefaults.localColors);
                titleColor = colors.switchTitleColor;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1444323382);
                // Non-switch titles take their color from the Material Colors local via
                // G0.MaterialColors.e.
                androidx.compose.material.Colors contentColor = (androidx.compose.material.Colors) composerImpl.consume(G0.LocalColorsHolder.a);
                titleColor = G0.MaterialColors.e(contentColor);
                composerImpl.endReplaceGroup();
            }

            composerImpl.endReplaceGroup();

            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = v0.t_2.a(v0.i_2.c, W0.Alignments.m, composerImpl, 0);
            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textRowModifier = W0.a_2.c(androidx.compose.ui.Modifier.Companion, composerImpl);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 composeNode = v1.j_2.b;

            if (composerImpl.getApplier() != null) {
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(composeNode);
                } else {
                    composerImpl.useNode();
                }

                androidx.compose.runtime.d_2.S(v1.j_2.f, composerImpl, rowMeasurePolicy);
                androidx.compose.runtime.d_2.S(v1.j_2.e, composerImpl, currentCompositionLocalMap);

                kotlin.jvm.functions.Function2 nodeKeySetter = v1.j_2.g;
                if (composerImpl.getInserting() || !Ul.l.a(composerImpl.rememberedValue(), compoundKeyHash)) {
                    ia.d_2.z(compoundKeyHash, composerImpl, compoundKeyHash, nodeKeySetter);
                }

                androidx.compose.runtime.d_2.S(v1.j_2.d, composerImpl, textRowModifier);

                // The title uses the theme's body1 style copied with font weight J1.FontWeights.h.
                androidx.compose.ui.text.TextStyle titleStyle = E1.TextStyleCopy.a(G0.T0_2.d(composerImpl).getBody1(), 0L, 0L, J1.FontWeights.h, null, 0L, 0, 0L, null, null, 16777211);

                // Only the color changes when disabled; the description applies the same 0.6
                // treatment below.
                if (!enabled) {
                    titleColor = d1.w_2.b(titleColor, 0.6f);
                }

                composerImpl.startReplaceGroup(1679249735);
                androidx.compose.ui.Modifier clickableModifier = androidx.compose.ui.Modifier.Companion;
                // link's slot counts as changed only when it reads exactly 0x800. Same (0x400),
                // static (0xc00) or a value with the high bit set keep the old callback, and a
                // zero slot cannot occur here because it was filled from changed(link) above.
                boolean linkChanged = (dirty & 0x1c00) == 0x800;
                Object newLambda = composerImpl.rememberedValue();

                // Reuse the remembered lambda unless the link changed
                remember: {
                    if (!linkChanged) {
                        Composer.Companion.getClass();
                        // If the remembered value is o_2.b, a new callback is built even when link
                        // is unchanged.
                        if (newLambda != androidx.compose.runtime.o_2.b) {
                            break remember;
                        }
                    }
                    // The new AuthRedirectAction captures the current link and is stored with
                    // updateRememberedValue, so later passes reuse it until link changes.
                    newLambda = new AuthRedirectAction(link, 17);
                    composerImpl.updateRememberedValue(newLambda);
                }
                Tl.k_2 clickCallback = (Tl.k_2) newLambda;
                composerImpl.endReplaceGroup();

                // Only title's slot in bits 1-3 is forwarded to the text call.
                int titleFlags = dirty & 0xe;
                // The remembered callback goes to C1.k_2.a with false, and the result becomes the
                // title's modifier.
                androidx.compose.ui.Modifier clickableModifier2 = C1.k_2.a(clickableModifier, false, clickCallback);

                G0.D2_2.b(title, clickableModifier2, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composerImpl, titleFlags, 3120, 55288);

                composerImpl.startReplaceGroup(1679255321);
                // This replace group holds the description part, so adding or removing a
                // description inserts or removes only its slots.
                if (description != null) {
                    composerImpl.startReplaceGroup(-1092687050);

                    long descriptionColor;
                    // Both branches read ListItemDefaults.localColors; only the field taken
                    // differs.
                    if (style instanceof SwitchStyle) {
                        composerImpl.startReplaceGroup(-878423446);
                        ListItemColors switchColors = (ListItemColors) composerImpl.consume(ListItemDefaults.localColors);
                        descriptionColor = switchColors.switchDescriptionColor;
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-878421693);
                        ListItemColors defaultColors = (ListItemColors) composerImpl.consume(ListItemDefaults.localColors);
                        descriptionColor = defaultColors.descriptionColor;
                        composerImpl.endReplaceGroup();
                    }

                    composerImpl.endReplaceGroup();

                    // The description uses the theme's caption style copied with J1.FontWeights.g.
                    androidx.compose.ui.text.TextStyle descriptionStyle = E1.TextStyleCopy.a(G0.T0_2.d(composerImpl).getCaption(), 0L, 0L, J1.FontWeights.g, null, 0L, 0, 0L, null, null, 16777211);

                    if (!enabled) {
                        descriptionColor = d1.w_2.b(descriptionColor, 0.6f);
                    }

                    // dirty >> 3 moves description's slot from bits 4-6 to 1-3 for the text call.
                    int descriptionFlags = dirty >> 3;
                    G0.D2_2.b(description, null, descriptionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, (descriptionFlags & 0xe), 0, 65530);
                }
                composerImpl.endReplaceGroup();
                // Closes the row node after both texts on every path that does not throw.
                composerImpl.endNode();
            } else {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
        }

        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The updater gets the original five arguments and changedFlags.
            scopeUpdate.updateScope(new ListItemTextUpdater(title, description, enabled, link, style, changedFlags));
        }
    }
}
