/*
 * Holds two unrelated static helpers. selectorLabel is a Compose function: it compares each
 * argument with the previous composition and skips when nothing changed. Otherwise it emits one
 * row node and draws inside it a styled text made of an optional inline icon, a fixed spacer and
 * the label. setUpWebViewApi binds twenty-three named WebView message channels on one messenger.
 * Each gets a handler built from the api and a distinct operation index from 0 to 22, or every
 * handler is cleared when the api is null.
 */
package app.core2;

import adapters.ContentAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import channels.MessageChannel;
import app.runner.DefaultCodec;
import foundation.InlineContentSupport;
import androidx.compose.foundation.text.InlineTextContent;
import graphics.Colors;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;
import layout.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowLayout;
import material.MaterialText;
import material.Typography;
import material.TypographyLocals;
import messaging.Codec;
import app.binary.Messenger;
import node.KeyHashSetter;
import node.ComposeNode;
import node.UiNode;
import node.UiNodeProperties;
import pigeon.ApiRegistrar;
import selector.SelectorIconContent;
import selector.SelectorLabelRestarter;
import spacing.SpacerContent;
import text.InlinePlaceholder;
import text.StyledText;
import text.StyledTextBuilder;
import androidx.compose.ui.text.TextStyle;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.VerticalAlignment;
import hashing.HashUtils;
import webview.WebViewApi;
import webview.WebViewMessageHandler;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class NotFound {
    /**
     * Shows {@code text} in a row, optionally preceded by an inline icon and a spacer.
     */
    public static final void selectorLabel(Integer iconRes, String text, long color, Modifier modifier,
            boolean enabled, boolean tinted, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Opens the restart group under a fixed key; every path must reach endRestartGroup below,
        // and the node, the replace groups and this group must close in the reverse of the order
        // they open.
        Composer restartComposer = composer.startRestartGroup(844293618);
        // Bit 1 of defaults means the caller omitted iconRes; its changed bits are then forced to
        // 6 so it never counts as changed, and the icon becomes null only when the body actually
        // runs.
        int iconDefault = defaults & 1;
        int dirty;
        Integer icon;
        if (iconDefault != 0) {
            dirty = changed | 6;
            icon = iconRes;
        } else {
            icon = iconRes;
            // Each parameter has its own bit group in the dirty flags. A changed value sets the
            // higher bit (4 icon, 32 text, 256 color, 2048 modifier, 16384 enabled, 131072
            // tinted); an unchanged one sets the lower bit (2, 16, 128, 1024, 8192, 65536).
            dirty = (restartComposer.changed(iconRes) ? 4 : 2) | changed;
        }
        int dirtyText = dirty | (restartComposer.changed(text) ? 32 : 16)
                | (restartComposer.changed(color) ? 256 : 128);
        // The modifier is compared only when the caller left bits 0xc00 of changed clear;
        // otherwise the caller's own bits for it are kept as given.
        int dirtyModifier = ((changed & 0xc00) == 0
                ? dirtyText | (restartComposer.changed(modifier) ? 2048 : 1024) : dirtyText)
                | (restartComposer.changed(enabled) ? 16384 : 8192);
        // Bit 0x20 of defaults means tinted was omitted; its group is set to 0x30000 so it counts
        // as unchanged, and it becomes true only when the body runs.
        int tintedDefault = defaults & 0x20;
        int dirtyAll;
        if (tintedDefault != 0) {
            dirtyAll = dirtyModifier | 0x30000;
        } else {
            dirtyAll = dirtyModifier | (restartComposer.changed(tinted) ? 131072 : 65536);
        }
        // The mask keeps bit 0 plus the lower bit of every group, and 74898 is that mask without
        // bit 0. Skipping therefore needs every parameter unchanged and bit 0 of changed clear.
        // Example: a new text puts 32 instead of 16 in its group, the 16 bit is missing from the
        // masked value, and the row is rebuilt.
        if ((dirtyAll & 0x12493) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (iconDefault != 0) {
                icon = null;
            }
            if (tintedDefault != 0) {
                tinted = true;
            }
            // A row laid out from the start, with its children centred vertically.
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically,
                    restartComposer, 48);
            int compoundKeyHash = restartComposer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(modifier, restartComposer);
            UiNode.COMPANION.getClass();
            ComposeNode constructor = UiNodeProperties.constructor;
            // Without an applier, no node is started and the call ends by throwing.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.d_2.G();
                throw null;
            }
            restartComposer.startReusableNode();
            // A new node is created only on first insertion; later passes reuse the existing node.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            androidx.compose.runtime.d_2.S(UiNodeProperties.setMeasurePolicy, restartComposer, measurePolicy);
            androidx.compose.runtime.d_2.S(UiNodeProperties.setCompositionLocalMap, restartComposer,
                    currentCompositionLocalMap);
            KeyHashSetter setCompositeKeyHash = UiNodeProperties.setCompositeKeyHash;
            // The key hash is written on insertion or when the remembered value differs, so an
            // unchanged node skips the write.
            if (restartComposer.getInserting()
                    || !Intrinsics.areEqual(restartComposer.rememberedValue(), compoundKeyHash)) {
                HashUtils.setCompositeKeyHash(compoundKeyHash, restartComposer, compoundKeyHash, setCompositeKeyHash);
            }
            androidx.compose.runtime.d_2.S(UiNodeProperties.setModifier, restartComposer, materializedModifier);
            StyledTextBuilder builder = new StyledTextBuilder();
            // These two ids must match the keys put into the inline map below, so the text can
            // find the icon and spacer content.
            if (icon != null) {
                InlineContentSupport.appendInlineContent(builder, "lpm_selector_text_icon", "[icon]");
                InlineContentSupport.appendInlineContent(builder, "lpm_selector_spacing", "[spacer]");
            }
            // The label always follows the icon and spacer; with no icon, the text holds only the
            // label.
            builder.append(text);
            StyledText styledText = builder.toStyledText();
            // Takes the body style from the typography currently provided to this composition.
            TextStyle bodyStyle = ((Typography) restartComposer.consume(TypographyLocals.localTypography)).bodyStyle;
            // Two nested replace groups wrap the building of the inline map; both close right
            // after it, inner first.
            restartComposer.startReplaceGroup(-1309056879);
            Map map = new LinkedHashMap<>();
            restartComposer.startReplaceGroup(-1309055963);
            if (icon != null) {
                int iconId = icon.intValue();
                // Width and height come from the same pack call with size 1, so the icon
                // placeholder is square.
                float size = 1;
                long iconWidth = TextUnits.pack(8589934592L, size);
                long iconHeight = TextUnits.pack(8589934592L, size);
                // The icon content is remembered under a fixed key and captures the icon id, the
                // colour and the tint flag.
                ComposableBlock iconContent = ComposableBlocks.remember(676858145,
                        new SelectorIconContent(iconId, color, tinted), restartComposer);
                InlinePlaceholder iconPlaceholder = new InlinePlaceholder(4, iconWidth, iconHeight);
                ContentAdapter iconAdapter = new ContentAdapter(iconContent, 11);
                ComposableBlock iconBlock = new ComposableBlock(-905386904, iconAdapter, true);
                map.put("lpm_selector_text_icon", new InlineTextContent(iconPlaceholder, iconBlock));
                // The spacer is 0.4 em wide and built like the icon entry, with the shared spacer
                // block as its content.
                long spacerWidth = TextUnits.em(0.4);
                long spacerHeight = TextUnits.pack(8589934592L, 0);
                ComposableBlock spacerContent = SpacerContent.block;
                InlinePlaceholder spacerPlaceholder = new InlinePlaceholder(4, spacerWidth, spacerHeight);
                ContentAdapter spacerAdapter = new ContentAdapter(spacerContent, 11);
                ComposableBlock spacerBlock = new ComposableBlock(-905386904, spacerAdapter, true);
                map.put("lpm_selector_spacing", new InlineTextContent(spacerPlaceholder, spacerBlock));
            }
            restartComposer.endReplaceGroup();
            restartComposer.endReplaceGroup();
            // A disabled label keeps its colour but at 0.6 alpha. The map is empty when there is
            // no icon, and the text then has no inline content.
            MaterialText.text(styledText, null, enabled ? color : Colors.withAlpha(color, 0.6F), 0L, 0L, null, 0L,
                    2, false, 1, 0, map, null, bodyStyle, restartComposer, 0, 3120, 88058);
            // Closes the node started above, before the restart group ends.
            restartComposer.endNode();
        }
        // When a scope is returned, the restarter lets it re-run selectorLabel with these
        // arguments. Icon is passed after any defaulting above, and changed and defaults are
        // passed as received.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            SelectorLabelRestarter restarter = new SelectorLabelRestarter(icon, text, color, modifier, enabled,
                    tinted, changed, defaults);
            updateScope.updateScope(restarter);
        }
    }

    /**
     * Registers the WebView message channels; a null {@code api} clears their handlers.
     */
    public static void setUpWebViewApi(Messenger binaryMessenger, WebViewApi api) {
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        ApiRegistrar registrar;
        Codec codec;
        // The codec comes from the api's registrar when both exist, otherwise from a new
        // DefaultCodec(2); every channel below shares it.
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new DefaultCodec(2);
        }
        // Each block builds a channel by its full name on the same messenger and codec. It then
        // binds a handler holding the api and an operation index. Indices do not follow
        // registration order (getUrl is 10, goForward 11), so each name must keep its own index.
        MessageChannel defaultConstructorChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_defaultConstructor", codec, null);
        // A null api clears this channel's handler instead of binding one.
        if (api != null) {
            defaultConstructorChannel.setMessageHandler(new WebViewMessageHandler(api, 0));
        } else {
            defaultConstructorChannel.setMessageHandler(null);
        }
        MessageChannel settingsChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.settings", codec, null);
        if (api != null) {
            settingsChannel.setMessageHandler(new WebViewMessageHandler(api, 2));
        } else {
            settingsChannel.setMessageHandler(null);
        }
        MessageChannel loadDataChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.loadData", codec, null);
        if (api != null) {
            loadDataChannel.setMessageHandler(new WebViewMessageHandler(api, 6));
        } else {
            loadDataChannel.setMessageHandler(null);
        }
        MessageChannel loadDataWithBaseUrlChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.loadDataWithBaseUrl", codec, null);
        if (api != null) {
            loadDataWithBaseUrlChannel.setMessageHandler(new WebViewMessageHandler(api, 7));
        } else {
            loadDataWithBaseUrlChannel.setMessageHandler(null);
        }
        MessageChannel loadUrlChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.loadUrl", codec, null);
        if (api != null) {
            loadUrlChannel.setMessageHandler(new WebViewMessageHandler(api, 8));
        } else {
            loadUrlChannel.setMessageHandler(null);
        }
        MessageChannel postUrlChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.postUrl", codec, null);
        if (api != null) {
            postUrlChannel.setMessageHandler(new WebViewMessageHandler(api, 9));
        } else {
            postUrlChannel.setMessageHandler(null);
        }
        MessageChannel getUrlChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.getUrl", codec, null);
        if (api != null) {
            getUrlChannel.setMessageHandler(new WebViewMessageHandler(api, 10));
        } else {
            getUrlChannel.setMessageHandler(null);
        }
        MessageChannel canGoBackChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.canGoBack", codec, null);
        if (api != null) {
            canGoBackChannel.setMessageHandler(new WebViewMessageHandler(api, 12));
        } else {
            canGoBackChannel.setMessageHandler(null);
        }
        MessageChannel canGoForwardChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.canGoForward", codec, null);
        if (api != null) {
            canGoForwardChannel.setMessageHandler(new WebViewMessageHandler(api, 13));
        } else {
            canGoForwardChannel.setMessageHandler(null);
        }
        MessageChannel goBackChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.goBack", codec, null);
        if (api != null) {
            goBackChannel.setMessageHandler(new WebViewMessageHandler(api, 14));
        } else {
            goBackChannel.setMessageHandler(null);
        }
        MessageChannel goForwardChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.goForward", codec, null);
        if (api != null) {
            goForwardChannel.setMessageHandler(new WebViewMessageHandler(api, 11));
        } else {
            goForwardChannel.setMessageHandler(null);
        }
        MessageChannel reloadChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.reload", codec, null);
        if (api != null) {
            reloadChannel.setMessageHandler(new WebViewMessageHandler(api, 15));
        } else {
            reloadChannel.setMessageHandler(null);
        }
        MessageChannel clearCacheChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.clearCache", codec, null);
        if (api != null) {
            clearCacheChannel.setMessageHandler(new WebViewMessageHandler(api, 16));
        } else {
            clearCacheChannel.setMessageHandler(null);
        }
        MessageChannel evaluateJavascriptChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.evaluateJavascript", codec, null);
        if (api != null) {
            evaluateJavascriptChannel.setMessageHandler(new WebViewMessageHandler(api, 17));
        } else {
            evaluateJavascriptChannel.setMessageHandler(null);
        }
        MessageChannel getTitleChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.getTitle", codec, null);
        if (api != null) {
            getTitleChannel.setMessageHandler(new WebViewMessageHandler(api, 18));
        } else {
            getTitleChannel.setMessageHandler(null);
        }
        // Debugging, client and JavaScript channel settings follow the same pattern with indices
        // 19 to 22.
        MessageChannel debuggingChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.setWebContentsDebuggingEnabled", codec, null);
        if (api != null) {
            debuggingChannel.setMessageHandler(new WebViewMessageHandler(api, 19));
        } else {
            debuggingChannel.setMessageHandler(null);
        }
        MessageChannel webViewClientChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.setWebViewClient", codec, null);
        if (api != null) {
            webViewClientChannel.setMessageHandler(new WebViewMessageHandler(api, 20));
        } else {
            webViewClientChannel.setMessageHandler(null);
        }
        MessageChannel addJavaScriptChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.addJavaScriptChannel", codec, null);
        if (api != null) {
            addJavaScriptChannel.setMessageHandler(new WebViewMessageHandler(api, 21));
        } else {
            addJavaScriptChannel.setMessageHandler(null);
        }
        MessageChannel removeJavaScriptChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.removeJavaScriptChannel", codec, null);
        if (api != null) {
            removeJavaScriptChannel.setMessageHandler(new WebViewMessageHandler(api, 22));
        } else {
            removeJavaScriptChannel.setMessageHandler(null);
        }
        // The last four channels use indices 1, 3, 4 and 5, filling the gaps left above, so each
        // index from 0 to 22 is used exactly once.
        MessageChannel downloadListenerChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.setDownloadListener", codec, null);
        if (api != null) {
            downloadListenerChannel.setMessageHandler(new WebViewMessageHandler(api, 1));
        } else {
            downloadListenerChannel.setMessageHandler(null);
        }
        MessageChannel webChromeClientChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.setWebChromeClient", codec, null);
        if (api != null) {
            webChromeClientChannel.setMessageHandler(new WebViewMessageHandler(api, 3));
        } else {
            webChromeClientChannel.setMessageHandler(null);
        }
        MessageChannel backgroundColorChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.setBackgroundColor", codec, null);
        if (api != null) {
            backgroundColorChannel.setMessageHandler(new WebViewMessageHandler(api, 4));
        } else {
            backgroundColorChannel.setMessageHandler(null);
        }
        MessageChannel destroyChannel = new MessageChannel(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.WebView.destroy", codec, null);
        // The early return keeps the final clear below from undoing this handler.
        if (api != null) {
            destroyChannel.setMessageHandler(new WebViewMessageHandler(api, 5));
            return;
        }
        destroyChannel.setMessageHandler(null);
    }
}
