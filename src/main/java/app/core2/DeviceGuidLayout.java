/*
 * Holds two unrelated static helpers. ControllerContent is a Compose function. It reads the
 * controller's current item list and drops items whose id is in excludedIds. It then emits one
 * layout node holding a FormFieldItem per remaining item, with a themed divider between
 * neighbours, or skips all of that when nothing changed. getAnonymousDeviceGuid returns the id
 * stored under "anonymousAppDeviceGUID" in shared preferences; when none is stored, it generates
 * and persists one under a lock, so racing callers settle on a single value.
 */
package app.core2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import account.FormFieldItemKt;
import app.auth.JwtKeyUtilKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import payment.ControllerContentRestart;
import app.payment2.FormField;
import app.payment2.FormFieldKeys;
import payment.PaymentController;
import theme.AppColors;
import theme.AppDimens;
import theme.ThemeLocals;
import util.ComposeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public abstract class DeviceGuidLayout {
    /**
     * Renders the controller's items in a column, leaving out those whose id is in excludedIds,
     * with a divider between consecutive items.
     *
     * @param enabled        Passed on to each rendered field.
     * @param controller     The controller whose items are rendered.
     * @param excludedIds    Ids of the fields to leave out.
     * @param fieldKeys      Passed on to each rendered field.
     * @param modifier       Modifier passed on to each rendered field.
     */
    public static final void ControllerContent(
            boolean enabled,
            PaymentController controller,
            Set excludedIds,
            FormFieldKeys fieldKeys,
            androidx.compose.ui.Modifier modifier,
            Composer composer,
            int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Composer current = composer.startRestartGroup(1316951872);
        int dirty = changed;
        // Each parameter owns three bits: enabled 1-3, controller 4-6, excludedIds 7-9, fieldKeys
        // 10-12, modifier 13-15. A parameter the caller left at zero is compared here, with
        // 4<<shift meaning changed and 2<<shift unchanged.
        if ((changed & 6) == 0) {
            dirty |= current.changed(enabled) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= current.changedInstance(controller) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= current.changedInstance(excludedIds) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= current.changed(fieldKeys) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        // Bit 4 of defaults means modifier was omitted, so its slot gets 24576 (both bits, static)
        // and the value is replaced by Modifier.Companion below.
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((24576 & changed) == 0) {
            dirty |= current.changed(modifier) ? 16384 : 8192;
        }
        // 9363 tests bit 0 plus the low bit of each parameter. All five unchanged gives
        // 2|16|128|1024|8192 = 9362, so the body is skipped when the composer allows it. A
        // parameter marked changed (4-style) clears its low bit and forces a full run.
        if ((dirty & 9363) == 9362 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            // Filtering keeps list order and drops items whose getId() is in excludedIds, so an
            // empty or fully excluded list still emits the node, just with no children.
            Iterable<FormField> items = (List) JwtKeyUtilKt.rememberFlowState(controller.items, current, 0).getValue();
            ArrayList visible = new ArrayList();
            for (Object obj : items) {
                if (!excludedIds.contains(((FormField) obj).getId())) {
                    visible.add(obj);
                }
            }
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v0.t_2.a(v0.i_2.c, W0.Alignments.m, current, 0);
            int compoundKeyHash = current.getCompoundKeyHash();
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = W0.a_2.c(companion, current);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = v1.j_2.b;
            if (current.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            current.startReusableNode();
            // A node is created from nodeFactory only while inserting; on recomposition the
            // existing node is reused, and the measure policy, locals and modifier are set on it.
            if (current.getInserting()) {
                current.createNode(nodeFactory);
            } else {
                current.useNode();
            }
            androidx.compose.runtime.d_2.S(v1.j_2.f, current, measurePolicy);
            androidx.compose.runtime.d_2.S(v1.j_2.e, current, localMap);
            kotlin.jvm.functions.Function2 setKeyHash = v1.j_2.g;
            // The key hash is written only when inserting or when the remembered value differs
            // from compoundKeyHash.
            if (current.getInserting() || !Intrinsics.areEqual(current.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                ComposeUtils.updateCompositeKeyHash(compoundKeyHash, current, compoundKeyHash, setKeyHash);
            }
            androidx.compose.runtime.d_2.S(v1.j_2.d, current, materialized);

            current.startReplaceGroup(1145867502);
            int index = 0;
            for (Object item : visible) {
                int next = index + 1;
                // index goes negative only after passing Integer.MAX_VALUE, which
                // throwIndexOverflow reports.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                FormField formField = (FormField) item;
                // The flags remap dirty into FormFieldItem's slot order. enabled stays in bits 1-3
                // (mask 14), and modifier moves from 13-15 to 7-9 (>>6, mask 896). excludedIds
                // moves from 7-9 to 10-12 and fieldKeys from 10-12 to 13-15 (<<3, masks 7168 and
                // 57344). formField's slot is left 0.
                FormFieldItemKt.FormFieldItem(enabled, formField, modifier, excludedIds, fieldKeys, current,
                        (dirty & 14) | ((dirty >> 6) & 896) | ((dirty << 3) & 7168) | ((dirty << 3) & 57344), 0);
                current.startReplaceGroup(1145877811);
                // Divider after every item except the last one
                if (index != CollectionsKt.getLastIndex(visible)) {
                    // Divider colour and thickness are read from the LocalAppColors and
                    // LocalAppDimens theme locals on each pass; a single visible item gets no
                    // divider.
                    com.google.android.gms.internal.mlkit_vision_face_bundled.t5_2.a(null,
                            ((AppColors) current.consume(ThemeLocals.LocalAppColors)).divider,
                            ((AppDimens) current.consume(ThemeLocals.LocalAppDimens)).dividerThickness,
                            0.0f, current, 0, 9);
                }
                current.endReplaceGroup();
                index = next;
            }
            current.endReplaceGroup();
            current.endNode();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        // A non-null scope receives ControllerContentRestart carrying the same arguments, with the
        // original changed and defaults flags, so a restart re-runs this function.
        if (scope != null) {
            ControllerContentRestart restart = new ControllerContentRestart(enabled, controller, excludedIds, fieldKeys, modifier, changed, defaults, 0);
            scope.updateScope(restart);
        }
    }


    public static String getAnonymousDeviceGuid(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The outer null test skips the lock once y9.j_2.a() is non-null, and the inner test stops
        // two racing callers from both generating an id.
        if (y9.j_2.a() == null) {
            synchronized (y9.j_2.c()) {
                if (y9.j_2.a() == null) {
                    String string = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getString("anonymousAppDeviceGUID", null);
                    // y9.j_2.g is assigned only when V9.a_2.b returns false for y9.j_2, and a
                    // Throwable from the assignment goes to V9.a_2.a instead of escaping.
                    if (!V9.a_2.b(y9.j_2.class)) {
                        try {
                            y9.j_2.g = string;
                        } catch (Throwable error) {
                            V9.a_2.a(error, y9.j_2.class);
                        }
                    }
                    if (y9.j_2.a() == null) {
                        // A generated id is "XZ" plus UUID.toString(), so 2 + 36 = 38 characters.
                        String generated = "XZ" + UUID.randomUUID();
                        if (!V9.a_2.b(y9.j_2.class)) {
                            try {
                                y9.j_2.g = generated;
                            } catch (Throwable error) {
                                V9.a_2.a(error, y9.j_2.class);
                            }
                        }
                        // The value of y9.j_2.a() is persisted with apply(), which does not wait
                        // for the disk write.
                        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("anonymousAppDeviceGUID", y9.j_2.a()).apply();
                    }
                }
            }
        }
        String guid = y9.j_2.a();
        // If y9.j_2.a() is still null, the method throws IllegalStateException instead of
        // returning null.
        if (guid != null) {
            return guid;
        }
        throw new IllegalStateException("Required value was null.");
    }
}
