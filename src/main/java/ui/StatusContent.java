/*
 * Composes a horizontal row holding a list item with divider, an optional weighted filler, an
 * optional link and optional extra content. The constructor captures the item's values. f receives
 * a Boolean, the Composer and change flags, then emits one layout node whose measure policy,
 * composition locals, key hash and modifier are set before its children are composed.
 */
package ui;

import liststyle.ListItemStyle;
import app.bridge3.CompactStatus;
import app.bridge3.InlineStatus;

import androidx.compose.runtime.Composer;

import app.core2.LinkTextKt;
import app.core2.ListItemsKt;

import v0.RowMeasurePolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;

public final class StatusContent implements Tl.o_2 {

    public final boolean visible;
    public final boolean enabled;
    public final composables.ComposableContent colors;
    public final String title;
    public final String description;
    public final String buttonText;
    public final ListItemStyle status;
    public final String linkText;
    public final Tl.o_2 extraContent;

    public StatusContent(boolean visible,
                         boolean enabled,
                         composables.ComposableContent colors,
                         String title,
                         String description,
                         String buttonText,
                         ListItemStyle status,
                         String linkText,
                         Tl.o_2 extraContent) {
        this.visible = visible;
        this.enabled = enabled;
        this.colors = colors;
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.status = status;
        this.linkText = linkText;
        this.extraContent = extraContent;
    }

    @Override
    public final Object f(Object param, Object p2, Object p3) {
        // The Boolean argument gates only extraContent; every other child is composed regardless.
        boolean shouldRender = (Boolean) param;
        Composer composer = (Composer) p2;
        int flags = ((Number) p3).intValue();

        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((((flags & 6) == 0 ? flags | (composer.changed(shouldRender) ? 4 : 2) : flags) & 0x13) == 18
                && composer.getSkipping()) {
            // If bits 1 and 2 of flags are clear, changed() fills them with 4 when shouldRender
            // changed and 2 when it did not. Skipping needs the masked value 18. For example,
            // flags 16 with an unchanged value gives 16|2 = 18, so the row is skipped while the
            // composer allows skipping.
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = v0.i_2.a;
            MeasurePolicy measurePolicy = RowMeasurePolicies.a(new v0.f_2(12), W0.Alignments.k, composer, 54);

            int compositeKeyHashCode = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier = W0.a_2.c(modifierCompanion, composer);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 setMeasurePolicy = v1.j_2.b;

            if (composer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            // A node is created only while inserting for the first time; on recomposition the
            // existing node is reused. Both paths must be closed by the endNode at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(setMeasurePolicy);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.d_2.S(v1.j_2.f, composer, measurePolicy);
            androidx.compose.runtime.d_2.S(v1.j_2.e, composer, compLocals);
            kotlin.jvm.functions.Function2 setCompositeKeyHashCode = v1.j_2.g;

            // The key hash is written on first insertion, or whenever it differs from the
            // remembered value.
            if (composer.getInserting() || !Ul.l.a(composer.rememberedValue(), compositeKeyHashCode)) {
                ia.d_2.z(compositeKeyHashCode, composer, compositeKeyHashCode, setCompositeKeyHashCode);
            }

            androidx.compose.runtime.d_2.S(v1.j_2.d, composer, modifier);

            ListItemsKt.ListItemWithDivider(visible,
                    enabled,
                    colors,
                    title,
                    description,
                    buttonText,
                    status,
                    composer,
                    0);

            // Each optional child sits in its own replace group with a fixed key, so showing or
            // hiding one does not shift the slots of the others.
            composer.startReplaceGroup(-2131527796);
            boolean compact = status instanceof CompactStatus;
            RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // Only a status that is neither compact nor inline gets a filler with weight 1 and
            // fill true, which takes the free width before the link and extra content.
            if (!compact && !(status instanceof InlineStatus)) {
                v0.c_2.b(rowScope.weight(modifierCompanion, 1.0F, true), composer);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-2131522622);
            String localLinkText = linkText;
            if (localLinkText != null) {
                LinkTextKt.LinkText(localLinkText, null, false, false, composer, 0, 14);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-2131519714);
            Tl.o_2 extraContentArg = extraContent;
            // Extra content is composed only when it is present and the Boolean argument is true.
            // It receives the row scope so it can use row modifiers.
            if (extraContentArg != null && shouldRender) {
                extraContentArg.f(rowScope, composer, 6);
            }
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode; the skip branch above emits no node.
            composer.endNode();
        }
        return El.C_2.a;
    }
}
