/*
 * Compose icons for payment methods, plus bookkeeping for activity layout watchers. LoadIcon
 * computes an optional tint filter from the theme and builds a box layout node. Inside it,
 * LoadIcon either shows the remote image at url, with two IconSlot wrappers of the local content
 * as extra slots, or renders that local content directly. PaymentMethodIcon draws a drawable
 * resource with the given tint and alignment. The register and unregister functions share
 * ActivityLayoutWatcher.watchers, keyed by activity hash code, and add or remove the watcher as a
 * global layout listener on the activity's root view.
 */
package app.core2;

import android.app.Activity;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import java.util.HashMap;

import boxlayout.BoxPolicies;
import composable.ComposableContent;
import composable.ContentFactory;
import graphics.BasicColors;
import graphics.ColorMath;
import graphics.TintFilter;
import graphics.TintFilterFactory;
import hashing.KeyHashApplier;
import iconcontent.IconContent;
import iconrestart.LoadIconRestarter;
import iconslots.IconSlot;
import imaging.IconImageLoader;
import checks.Checks;
import layout.MeasureRule;
import layout.ScaleModes;
import layoutwatch.ActivityLayoutWatcher;
import node.KeyHashSetter;
import node.NodeFactory;
import nodes.NodeSetters;
import resources.PainterResources;
import resrestart.ResIconRestarter;
import safety.CrashGuard;
import theme.ThemeLookup;
import ui.ModifierMaterializer;
import ui.UiAlignment;
import viewutil.ViewFinder;
import widgets.RemoteImage;

public abstract class PaymentIconsKt {
    public static final void LoadIcon(final int iconRes, final String url, final IconImageLoader imageLoader, final boolean tintIcon, final Modifier modifier, final UiAlignment alignment, Composer composer, final int changed) {
        Checks.checkNotNullParameter(imageLoader, "imageLoader");
        Checks.checkNotNullParameter(modifier, "modifier");
        Composer groupComposer = composer.startRestartGroup(36976951);
        // Each parameter gets a change slot in dirty: the higher bit when the composer saw a
        // change, the lower bit when it did not. For example, a changed url adds 32 and an
        // unchanged one adds 16.
        int dirty = (groupComposer.changed(iconRes) ? 4 : 2) | changed | (groupComposer.changed(url) ? 32 : 16)
                | (groupComposer.changedInstance(imageLoader) ? 256 : 128) | (groupComposer.changed(tintIcon) ? 2048 : 1024);
        // The modifier is compared only when the caller left its slot bits 8192 and 16384 unset.
        if ((24576 & changed) == 0) {
            dirty |= groupComposer.changed(modifier) ? 16384 : 8192;
        }
        // 74898 sums the unchanged bits 2, 16, 128, 1024, 8192 and 65536; the last comes only from
        // the caller's changed, because alignment is never compared here. When bit 1 is also clear
        // and the composer is skipping, the whole body is skipped.
        if ((74899 & dirty) == 74898 && groupComposer.getSkipping()) {
            groupComposer.skipToGroupEnd();
        } else {
            long baseColor = ThemeLookup.colors(groupComposer).baseColor;
            groupComposer.startReplaceGroup(-1907725357);
            // The tintIcon slot (mask 7168) reads 2048 only when tintIcon changed. The filter is
            // rebuilt then, when the theme base color changes, or when nothing is remembered yet.
            boolean tintChanged = (dirty & 7168) == 2048 | groupComposer.changed(baseColor);
            Object rememberedValue = groupComposer.rememberedValue();
            if (tintChanged || rememberedValue == androidx.compose.runtime.o_2.b) {
                // When tintIcon is false the stored value, and so tintFilter, is null.
                rememberedValue = null;
                if (tintIcon) {
                    // Pick a tint that contrasts with the background's luminance
                    long tint = ColorMath.luminance(baseColor) < 0.5d ? BasicColors.onDark : BasicColors.onLight;
                    // API 29 and later build the filter through TintFilterFactory; older versions
                    // use a PorterDuffColorFilter from the tint's ARGB and blend code 5 converted
                    // by ColorMath.
                    rememberedValue = new TintFilter(tint, 5, Build.VERSION.SDK_INT >= 29 ? TintFilterFactory.INSTANCE.create(tint, 5) : new PorterDuffColorFilter(ColorMath.toArgb(tint), ColorMath.toPorterDuffMode(5)));
                }
                groupComposer.updateRememberedValue(rememberedValue);
            }
            final TintFilter tintFilter = (TintFilter) rememberedValue;
            groupComposer.endReplaceGroup();
            final Modifier fill = androidx.compose.foundation.layout.c_2.c;
            // The local icon content is built once here and used by both branches below.
            final ComposableContent content = ContentFactory.remember(-1193756126, new IconContent(iconRes, tintFilter, alignment, fill), groupComposer);
            // The layout node below uses a measure rule derived from alignment.
            MeasureRule measureRule = BoxPolicies.forAlignment(alignment, false);
            int compoundKeyHash = groupComposer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = groupComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(modifier, groupComposer);
            NodeFactory factory = NodeSetters.factory;
            if (groupComposer.getApplier() != null) {
                // The node is created on first insertion and reused on recomposition. The setters
                // then push the measure rule, composition locals, key hash and modifier into it.
                groupComposer.startReusableNode();
                if (groupComposer.getInserting()) {
                    groupComposer.createNode(factory);
                } else {
                    groupComposer.useNode();
                }
                androidx.compose.runtime.d_2.S(NodeSetters.setMeasureRule, groupComposer, measureRule);
                androidx.compose.runtime.d_2.S(NodeSetters.setLocals, groupComposer, currentCompositionLocalMap);
                KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
                // The key hash is written only on insertion or when the remembered hash differs,
                // which avoids a redundant update.
                if (groupComposer.getInserting() || !Checks.areEqual(groupComposer.rememberedValue(), compoundKeyHash)) {
                    KeyHashApplier.apply(compoundKeyHash, groupComposer, compoundKeyHash, setKeyHash);
                }
                androidx.compose.runtime.d_2.S(NodeSetters.setModifier, groupComposer, materializedModifier);
                if (url != null) {
                    groupComposer.startReplaceGroup(-1026934158);
                    ComposableContent placeholderContent = ContentFactory.remember(-1956875215, new IconSlot(content, 4), groupComposer);
                    ComposableContent fallbackContent = ContentFactory.remember(-155295931, new IconSlot(content, 5), groupComposer);
                    // Shifting right by 3 moves url's slot bits into RemoteImage's first slot
                    // (mask 0xe) and imageLoader's into its second (mask 0x70). A changed url's 32
                    // becomes 4.
                    int shifted = dirty >> 3;
                    RemoteImage.show(url, imageLoader, null, fill, ScaleModes.standard, null, null, alignment, true, placeholderContent, fallbackContent, groupComposer, shifted & 0x70 | (shifted & 0xe | 0x36006dc0) | 0xc00000, 6, 96);
                    groupComposer.endReplaceGroup();
                } else {
                    groupComposer.startReplaceGroup(-1026487727);
                    // Without a url, the local content renders directly inside the box node.
                    content.render(groupComposer, 6);
                    groupComposer.endReplaceGroup();
                }
                groupComposer.endNode();
            } else {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = groupComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter captures every argument and the caller's changed flags, so the runtime
            // can re-invoke LoadIcon on invalidation.
            LoadIconRestarter block = new LoadIconRestarter(iconRes, url, imageLoader, tintIcon, modifier, alignment, changed);
            endRestartGroup.updateScope(block);
        }
    }

    public static final void PaymentMethodIcon(final int iconRes, final TintFilter tintFilter, final UiAlignment alignment, final Modifier modifier, Composer composer, final int changed) {
        Checks.checkNotNullParameter(modifier, "modifier");
        Composer groupComposer = composer.startRestartGroup(-808382466);
        int dirty = (groupComposer.changed(iconRes) ? 4 : 2) | changed;
        // Slot bits already set in changed by the caller mean that argument is not compared again
        // here.
        if ((changed & 48) == 0) {
            dirty |= groupComposer.changed(tintFilter) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= groupComposer.changed(alignment) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= groupComposer.changed(modifier) ? 2048 : 1024;
        }
        // 1170 sums the unchanged bits 2, 16, 128 and 1024 of the four parameter slots. With bit 1
        // clear and the composer skipping, drawing is skipped.
        if ((dirty & 1171) == 1170 && groupComposer.getSkipping()) {
            groupComposer.skipToGroupEnd();
        } else if (iconRes != 0) {
            // Flags are moved into the image call's slots: dirty & 14 passes iconRes's bits to
            // PainterResources.load, << 3 moves alignment's 128 to 1024, and << 15 moves
            // tintFilter's 16 to 524288.
            com.google.android.gms.internal.mlkit_vision_face_bundled.ComposeImage.a(PainterResources.load(iconRes, groupComposer, dirty & 14), null, androidx.compose.ui.platform.a_2.a(modifier, "PaymentMethodIconFomRes"), alignment, null, 0.0f, tintFilter, groupComposer, ((dirty << 3) & 7168) | 48 | ((dirty << 15) & 3670016), 48);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = groupComposer.endRestartGroup();
        if (endRestartGroup != null) {
            ResIconRestarter content = new ResIconRestarter(iconRes, tintFilter, alignment, modifier, changed);
            endRestartGroup.updateScope(content);
        }
    }

    public static void registerLayoutListener(Activity activity) {
        // Watchers are keyed by activity.hashCode(), so repeated calls for one activity find the
        // same watcher instead of adding a second one.
        int hashCode = activity.hashCode();
        HashMap watchers = ActivityLayoutWatcher.watchers;
        boolean disabled = CrashGuard.isDisabled(ActivityLayoutWatcher.class);
        HashMap map = null;
        // Map access is skipped when CrashGuard has disabled ActivityLayoutWatcher, and any
        // throwable is handed to CrashGuard.handle.
        if (!disabled) {
            try {
                map = ActivityLayoutWatcher.watchers;
            } catch (Throwable e) {
                CrashGuard.handle(e, ActivityLayoutWatcher.class);
            }
        }
        Integer key = hashCode;
        Object existing = map.get(key);
        // A watcher is built and stored only when none exists for this key.
        if (existing == null) {
            existing = new ActivityLayoutWatcher(activity);
            map.put(key, existing);
        }
        ActivityLayoutWatcher watcher = (ActivityLayoutWatcher) existing;
        if (!CrashGuard.isDisabled(ActivityLayoutWatcher.class)) {
            try {
                if (!CrashGuard.isDisabled(watcher)) {
                    try {
                        // getAndSet(true) makes attachment happen once per watcher; later calls
                        // see true and do nothing more.
                        if (!watcher.attached.getAndSet(true)) {
                            View view = ViewFinder.rootView((Activity) watcher.activityRef.get());
                            if (view != null) {
                                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                                // The listener is added and refresh is called only on a live
                                // observer of an existing root view.
                                if (viewTreeObserver.isAlive()) {
                                    viewTreeObserver.addOnGlobalLayoutListener(watcher);
                                    watcher.refresh();
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Failures inside one watcher are reported to CrashGuard against that
                        // watcher; outer failures are reported against the watcher class.
                        CrashGuard.handle(e, watcher);
                    }
                }
            } catch (Throwable e) {
                CrashGuard.handle(e, ActivityLayoutWatcher.class);
            }
        }
    }

    public static void unregisterLayoutListener(Activity activity) {
        int hashCode = activity.hashCode();
        HashMap watchers = ActivityLayoutWatcher.watchers;
        boolean disabled = CrashGuard.isDisabled(ActivityLayoutWatcher.class);
        HashMap map = null;
        if (!disabled) {
            try {
                map = ActivityLayoutWatcher.watchers;
            } catch (Throwable e) {
                CrashGuard.handle(e, ActivityLayoutWatcher.class);
            }
        }
        // Removing the entry first means a later register call for this activity creates a fresh
        // watcher.
        ActivityLayoutWatcher watcher = (ActivityLayoutWatcher) map.remove(Integer.valueOf(hashCode));
        if (watcher != null && !CrashGuard.isDisabled(ActivityLayoutWatcher.class)) {
            try {
                if (!CrashGuard.isDisabled(watcher)) {
                    try {
                        // getAndSet(false) removes the listener only when this watcher had been
                        // attached, and marks it detached either way.
                        if (watcher.attached.getAndSet(false)) {
                            View view = ViewFinder.rootView((Activity) watcher.activityRef.get());
                            if (view != null) {
                                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                                if (viewTreeObserver.isAlive()) {
                                    viewTreeObserver.removeOnGlobalLayoutListener(watcher);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        CrashGuard.handle(e, watcher);
                    }
                }
            } catch (Throwable e) {
                CrashGuard.handle(e, ActivityLayoutWatcher.class);
            }
        }
    }
}
