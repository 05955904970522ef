/*
 * Packs many small two-argument callbacks into one class. The kind passed to the constructor picks
 * a branch in invoke; the two captured objects are that branch's fixed inputs, and invoke's two
 * arguments arrive per call. Kind 0 hit-tests a touch against the drawn paths and returns the hit
 * path's colour. Kind 1 flags a device for reload and then runs a callback, kind 2 fills an array
 * of context elements in call order, and kind 12 fills payment form fields when the form's
 * validity changes. Every other kind takes a Composer and an Integer, forwards the two captures to
 * a composable function and returns Unit.
 */
package app.captions2;

import accounts.LinkAccountModel;

import accountui.AccountBanner;
import accountui.AccountScreens;
import accountui.EffectCards;

import actioncallbacks.ActionCallback;

import Oi.ActionElement;
import actions.ActionMenu;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import androidx.compose.runtime.Composer;

import audio.browser.LocalGarneRexDevice;

import callbacks.CallbackHolder;

import collections.CollectionUtils;
import collections.CollectionUtils;
import kotlin.collections.MapsKt;
import collections.ListUtils;

import com.fenriro.sdk.veui.ui.widget.DrawView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.K4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.PaymentStatePanel;
import com.google.android.gms.internal.mlkit_vision_face_bundled.q6_2;

import connections.ConnectionsState;

import content.ComposableContent;

import kotlin.Unit;

import coroutines.ContextElement;
import coroutines.WorkContext;

import app.binding.layouts.EditorBinding;

import app.editor.effects.PaintedPath;

import descriptors.EffectDescriptor;
import effects.EffectState;

import fieldstate.FieldState;

import forms.FieldConfig;
import forms.FormField;
import app.payment2.FormFieldKeys;
import forms.PaymentForm;

import formui.FormComposables;

import functions.Callback;
import functions.Function0;
import kotlin.jvm.functions.Function2;

import headers.HeaderState;

import intrinsics.IndexCounter;
import kotlin.jvm.internal.Intrinsics;

import labels.ButtonLabelResolver;

import app.ui.CompletionLocals;
import app.ui.LinkStyle;
import links.UiConfig;

import screens.ToolbarState;
import link.ui.LinkNavigation;

import app.effect.internal.LinkScreens;
import app.effect.internal.ToolbarComponents;
import linkwidgets.ToolbarContainer;

import media.HeaderItem;
import media.ImageSpec;

import androidx.compose.ui.Modifier;

import app.bottomsheet.BottomSheetNavigator;

import paymentstate.PaymentStateHolder;

import paymentui.BottomSheetComposables;
import app.core2.ElementItem;
import paymentui.PaymentHeaders;
import paymentui.PaymentPanels;
import paymentui.PaymentSheets;
import app.core2.PaymentUiComposables;

import app.captions.ActionSupplier;

import androidx.compose.ui.unit.IntSize;

import screens.ScreenComponents;
import screens.ScreenState;

import sessions.SessionItem;
import sessions.SessionSummary;

import viewport.Viewport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class EditorComposableLambda implements Function2 {
    /**
     * Values 0 to 28 select their own branch, and any other value, including a negative one, falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Cast per branch to the type that kind expects, so a capture of the wrong type fails with
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * The order of the parameters differs from the order of the fields: kind comes last.
     */
    public EditorComposableLambda(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // The three fields are read once into locals and only the locals are used below.
        int kind = this.kind;
        Object secondCapture = this.second;
        Object firstCapture = this.first;
        switch (kind) {
            case 0:
                EditorV2Fragment fragment = (EditorV2Fragment) firstCapture;
                EditorBinding binding = (EditorBinding) secondCapture;
                int touchX = (Integer) firstArg;
                int touchY = (Integer) secondArg;
                BottomSheetFactory bottomSheetFactory = EditorV2Fragment.Companion;
                // With no viewport the offset is 0 and the touch x is used unchanged.
                Viewport viewport = fragment.getBinding().pipetteView.getViewport();
                int offset = viewport != null ? viewport.left : 0;
                DrawView drawView = binding.drawView;
                // Only x is shifted by the viewport's left edge, while y is compared as given.
                int localX = touchX - offset;
                ArrayList paths = (ArrayList) drawView.g.paths;
                // The iterator starts past the last element, so previous walks from the last path
                // to the first.
                ListIterator iterator = paths.listIterator(paths.size());
                Object found;
                // Topmost path that passes within its stroke width of the touch point.
                search:
                while (true) {
                    if (!iterator.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = iterator.previous();
                    PaintedPath candidate = (PaintedPath) found;
                    float pointX = localX;
                    float pointY = touchY;
                    float strokeWidth = candidate.paint.getStrokeWidth();
                    Path path = candidate.path;
                    Intrinsics.checkNotNullParameter(path, "path");
                    PathMeasure pathMeasure = new PathMeasure(path, false);
                    float[] position = new float[2];
                    float length = pathMeasure.getLength();
                    // The path is sampled about every hundredth of its length, but never closer
                    // than 1 unit. A path of length 250 gives a step of 2.5, about 100 samples,
                    // while one of length 50 gives a step of 1, 50 samples.
                    float step = Math.max(1.0f, length / 100.0f);
                    float distance = 0.0f;
                    while (true) {
                        // Once the whole length is sampled without a hit, the outer loop moves to
                        // the next path down. A path of length 0 is never sampled and so is never
                        // hit.
                        if (!(distance < length)) {
                            continue search;
                        }
                        pathMeasure.getPosTan(distance, position, null);
                        // The hit needs a distance strictly below the stroke width. With width 10,
                        // a sample 6 units right and 8 units down is 10 away and misses.
                        if (Math.hypot(position[0] - pointX, position[1] - pointY) < strokeWidth) {
                            break;
                        }
                        distance += step;
                    }
                    // Leaves the outer loop with found holding the path that was hit.
                    break;
                }
                PaintedPath hit = (PaintedPath) found;
                if (hit != null) {
                    Paint paint = hit.paint;
                    if (paint != null) {
                        int color = paint.getColor();
                        // Rebuilding the colour from its red, green and blue parts makes it fully
                        // opaque. A half-transparent red 0x80FF0000 comes back as 0xFFFF0000.
                        return Color.rgb(Color.red(color), Color.green(color), Color.blue(color));
                    }
                }
                // Returned when no path is hit or the hit path has no paint.
                return null;
            case 1:
                ActionSupplier selectionCallback = (ActionSupplier) firstCapture;
                LocalGarneRexDevice localGarneRexDevice = (LocalGarneRexDevice) secondCapture;
                ((Integer) firstArg).getClass();
                String selection = (String) secondArg;
                if (Boolean.TRUE.booleanValue()) {
                    // The flag is set before the callback runs, so the callback already sees it.
                    localGarneRexDevice.needsReload = true;
                }
                selectionCallback.invoke();
                return Unit.INSTANCE;
            case 2:
                WorkContext[] contexts = (WorkContext[]) firstCapture;
                IndexCounter counter = (IndexCounter) secondCapture;
                Unit unused = (Unit) firstArg;
                ContextElement element = (ContextElement) secondArg;
                Intrinsics.checkNotNullParameter(unused, "<unused var>");
                Intrinsics.checkNotNullParameter(element, "element");
                // The counter is post-incremented, so calls fill the array in order. A counter at
                // 0 stores at slot 0 and becomes 1. The array must have a slot for every call, or
                // the write throws ArrayIndexOutOfBoundsException.
                int index = counter.value;
                counter.value = index + 1;
                contexts[index] = element;
                return Unit.INSTANCE;
            case 3:
                BottomSheetNavigator bottomSheetNavigator = (BottomSheetNavigator) firstCapture;
                ComposableContent composableContentLambda = (ComposableContent) secondCapture;
                ((Integer) secondArg).getClass();
                BottomSheetComposables.BottomSheetHost(bottomSheetNavigator, composableContentLambda, (Composer) firstArg, androidx.compose.runtime.d_2.W(57));
                return Unit.INSTANCE;
            case 4:
                ComposableContent headerContent = (ComposableContent) firstCapture;
                ComposableContent maskHeader = (ComposableContent) secondCapture;
                ((Integer) secondArg).getClass();
                PaymentHeaders.Header(headerContent, maskHeader, (Composer) firstArg, androidx.compose.runtime.d_2.W(55));
                return Unit.INSTANCE;
            case 5:
                SessionItem item = (SessionItem) firstCapture;
                Callback onSwipeToDelete = (Callback) secondCapture;
                ((Integer) secondArg).getClass();
                PaymentPanels.SessionRow(item, onSwipeToDelete, (Composer) firstArg, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            case 6:
                SessionSummary summary = (SessionSummary) firstCapture;
                Modifier modifier = (Modifier) secondCapture;
                ((Integer) secondArg).getClass();
                PaymentPanels.SessionSummaryPanel(summary, modifier, (Composer) firstArg, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            case 7:
                LinkStyle linkStyle = (LinkStyle) firstCapture;
                ComposableContent composableContent = (ComposableContent) secondCapture;
                ((Integer) secondArg).getClass();
                // The content is cast to Kotlin's Function2 before it is passed, so it must
                // implement that interface as well.
                CompletionLocals.ProvideLinkStyle(linkStyle, (kotlin.jvm.functions.Function2) composableContent, (Composer) firstArg, androidx.compose.runtime.d_2.W(49));
                return Unit.INSTANCE;
            case 8:
                ActionElement item2 = (ActionElement) firstCapture;
                Modifier modifier2 = (Modifier) secondCapture;
                ((Integer) secondArg).getClass();
                PaymentUiComposables.ElementLabel(item2, modifier2, (Composer) firstArg, androidx.compose.runtime.d_2.W(9));
                return Unit.INSTANCE;
            case 9:
                ActionMenu menu = (ActionMenu) firstCapture;
                Modifier modifier3 = (Modifier) secondCapture;
                ((Integer) secondArg).getClass();
                PaymentSheets.ActionMenuSheet(menu, modifier3, (Composer) firstArg, androidx.compose.runtime.d_2.W(9));
                return Unit.INSTANCE;
            case 10:
                actions.ActionElement model = (actions.ActionElement) firstCapture;
                Modifier modifier4 = (Modifier) secondCapture;
                ((Integer) secondArg).getClass();
                ElementItem.ElementItem(model, modifier4, (Composer) firstArg, androidx.compose.runtime.d_2.W(9));
                return Unit.INSTANCE;
            case 11:
                ScreenState state = (ScreenState) firstCapture;
                FieldState fieldState = (FieldState) secondCapture;
                ((Integer) secondArg).getClass();
                ScreenComponents.Screen(state, fieldState, (Composer) firstArg, androidx.compose.runtime.d_2.W(65));
                return Unit.INSTANCE;
            case 12:
                PaymentForm paymentForm = (PaymentForm) firstCapture;
                Map autofillParams = (Map) secondCapture;
                List tapFields = (List) firstArg;
                Boolean autofillComplete = (Boolean) secondArg;
                Intrinsics.checkNotNullParameter(tapFields, "fields");
                // Repeated validity values are dropped. With lastValid true, a call with true
                // nulls the value, fills nothing and returns null. A call with false stores false
                // and goes on. A null argument after a non-null lastValid stores null and also
                // fills nothing.
                if (Intrinsics.areEqual(autofillComplete, paymentForm.lastValid)) {
                    autofillComplete = null;
                } else {
                    paymentForm.lastValid = autofillComplete;
                }
                FieldConfig fieldConfig = paymentForm.config;
                // The form's own config comes first, unless skipConfig is set or the config is
                // null, followed by the tapped fields in their order.
                ArrayList fields = CollectionUtils.plus((Collection) ListUtils.listOfNotNull(paymentForm.skipConfig ? null : fieldConfig), (Iterable) tapFields);
                Unit result = null;
                if (autofillComplete != null) {
                    if (autofillComplete) {
                        // On a valid form the captured params are used as they are, and a missing
                        // map becomes an empty one.
                        if (autofillParams == null) {
                            autofillParams = MapsKt.emptyMap();
                        }
                    } else {
                        // On an invalid form the params are rebuilt from the keys of fieldValues,
                        // in that map's order.
                        LinkedHashMap fieldValues = paymentForm.fieldValues;
                        // Sized from the entry count, so the map does not have to grow while it is
                        // filled.
                        autofillParams = new LinkedHashMap<>(CollectionUtils.mapCapacity(fieldValues.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) fieldValues.entrySet()) {
                            Object key = entry.getKey();
                            Object entryKey = entry.getKey();
                            FormFieldKeys.Companion.getClass();
                            String value;
                            // The pass-through key keeps its own value; other keys take the stored one.
                            if (Intrinsics.areEqual(entryKey, FormFieldKeys.PASSTHROUGH_KEY)) {
                                value = (String) entry.getValue();
                            } else {
                                value = (String) paymentForm.storedValues.get(entry.getKey());
                                if (value == null) {
                                    // A key with no stored value is filled with an empty string.
                                    value = "";
                                }
                            }
                            autofillParams.put(key, value);
                        }
                    }
                    for (FormField formField : (ArrayList<FormField>) fields) {
                        // Every field gets the same map, so each picks its own values from it.
                        formField.fill(autofillParams);
                    }
                    result = Unit.INSTANCE;
                }
                // Unit only when fields were filled, otherwise null.
                return result;
            case 13:
                // Kinds 13 to 28 differ only in the capture types and the composable they call.
                CallbackHolder onFinished = (CallbackHolder) firstCapture;
                String otp = (String) secondCapture;
                ((Integer) secondArg).getClass();
                FormComposables.CodeForm(onFinished, otp, (Composer) firstArg, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            case 14:
                String email = (String) firstCapture;
                Callback callback = (Callback) secondCapture;
                ((Integer) secondArg).getClass();
                AccountScreens.EmailScreen(email, callback, (Composer) firstArg, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            case 15:
                EffectDescriptor item3 = (EffectDescriptor) firstCapture;
                Callback onClick = (Callback) secondCapture;
                ((Integer) secondArg).getClass();
                EffectCards.EffectCard(item3, onClick, (Composer) firstArg, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            case 16:
                List items = (List) firstCapture;
                Callback onClick2 = (Callback) secondCapture;
                ((Integer) secondArg).getClass();
                EffectCards.EffectCardList(items, onClick2, (Composer) firstArg, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            case 17:
                EffectState section = (EffectState) firstCapture;
                Callback onAction = (Callback) secondCapture;
                ((Integer) secondArg).getClass();
                EffectCards.EffectSection(section, onAction, (Composer) firstArg, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            case 18:
                HeaderItem item4 = (HeaderItem) firstCapture;
                Modifier modifier5 = (Modifier) secondCapture;
                ((Integer) secondArg).getClass();
                AccountBanner.Banner(item4, modifier5, (Composer) firstArg, androidx.compose.runtime.d_2.W(49));
                return Unit.INSTANCE;
            case 19:
                ToolbarState model2 = (ToolbarState) firstCapture;
                kotlin.jvm.functions.Function0 onVisited = (kotlin.jvm.functions.Function0) secondCapture;
                ((Integer) secondArg).getClass();
                ToolbarComponents.ToolbarContent(model2, onVisited, (Composer) firstArg, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            case 20:
                Callback onAction2 = (Callback) firstCapture;
                // The capture here is the functions Function0 type, unlike kind 19's Kotlin
                // Function0, so captures made for one of these kinds do not fit the other.
                Function0 onVisited2 = (Function0) secondCapture;
                ((Integer) secondArg).getClass();
                LinkScreens.ActionScreen(onAction2, onVisited2, (Composer) firstArg, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            case 21:
                LinkAccountModel account = (LinkAccountModel) firstCapture;
                Callback onNavigate = (Callback) secondCapture;
                ((Integer) secondArg).getClass();
                LinkScreens.AccountScreen(account, onNavigate, (Composer) firstArg, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            case 22:
                IntSize screenModel = (IntSize) firstCapture;
                // This ComposableContent comes from the composables package and is a different
                // type from the one kinds 3, 4 and 7 use.
                composables.ComposableContent composableContent2 = (composables.ComposableContent) secondCapture;
                ((Integer) secondArg).getClass();
                LinkNavigation.Overlay(screenModel, composableContent2, (Composer) firstArg, androidx.compose.runtime.d_2.W(49));
                return Unit.INSTANCE;
            case 23:
                HeaderState headerState = (HeaderState) firstCapture;
                Modifier modifier6 = (Modifier) secondCapture;
                ((Integer) secondArg).getClass();
                ToolbarContainer.Toolbar(headerState, modifier6, (Composer) firstArg, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            case 24:
                Callback onDismiss = (Callback) firstCapture;
                UiConfig config = (UiConfig) secondCapture;
                ((Integer) secondArg).getClass();
                com.bumptech.glide.e_2.a(onDismiss, config, (Composer) firstArg, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            case 25:
                Function0 onDrawChange = (Function0) firstCapture;
                ImageSpec imageSpec = (ImageSpec) secondCapture;
                ((Integer) secondArg).getClass();
                com.google.android.gms.internal.mlkit_vision_face_bundled.l0_2.e(onDrawChange, imageSpec, (Composer) firstArg, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            case 26:
                String title = (String) firstCapture;
                String imageUrl = (String) secondCapture;
                ((Integer) secondArg).getClass();
                com.google.android.gms.internal.mlkit_vision_face_bundled.l0_2.f(title, imageUrl, (Composer) firstArg, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            case 27:
                ButtonLabelResolver resolver = (ButtonLabelResolver) firstCapture;
                Function0 action = (Function0) secondCapture;
                ((Integer) secondArg).getClass();
                K4_2.c(resolver, action, (Composer) firstArg, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            case 28:
                PaymentStateHolder state2 = (PaymentStateHolder) firstCapture;
                Modifier modifier7 = (Modifier) secondCapture;
                ((Integer) secondArg).getClass();
                PaymentStatePanel.d(state2, modifier7, (Composer) firstArg, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 28 also lands here, so a wrong kind shows up as a failed
                // cast on these captures.
                ConnectionsState state3 = (ConnectionsState) firstCapture;
                ActionCallback action2 = (ActionCallback) secondCapture;
                ((Integer) secondArg).getClass();
                q6_2.g(state3, action2, (Composer) firstArg, androidx.compose.runtime.d_2.W(49));
                return Unit.INSTANCE;
        }
    }

    /**
     * The third argument is ignored, so the result is the same as with the three-argument
     * constructor.
     */
    public EditorComposableLambda(Object first, Object second, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
