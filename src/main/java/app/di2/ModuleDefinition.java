/*
 * Packs many small two-argument functions into one Function2, and the int id fixed at construction
 * decides which body invoke runs. Ids 0 and 20 to 28, and every other id that falls to the
 * default, read their arguments as a Koin Scope and ParametersHolder and build or look up objects
 * for the dependency graph. Ids 1, 3, 7, 8, 16, 17, 18 and 19 take a state object and an
 * EffectsPreviewUpdate and return a new state carrying that update. Ids 2, 4, 5, 6, 9, 10, 11 and
 * 15 render a Compose composable and return Unit, and ids 12 to 14 work on id sets, controller id
 * lists and form specs.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;

import kotlin.Unit;

import Fl.K_2;

import app.gallery.ScreenRouter;

import app.forms.Spec;
import app.forms.MerchantTextSpec;
import app.forms.MandateSpec;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import Ul.y_2;
import Ul.ReflectionFactory;

import app.editor4.AnimationDuration;
import app.editor4.ImageLoader;

import app.core2.PreviewChecker;

import app.multi.EffectsPreviewScope;
import app.multi.EffectsPreviewUpdate;

import app.gallery.model.GalleryModelImpl;

import app.media2.MediaStoreGalleryLoader;
import app.media2.NetworkStateStore;

import app.editor.effects.EditHistory;

import app.capture.CaptureOptions;

import app.account.ui.AccountComponents;
import app.account.ui.LoadingComponents;

import app.effect.internal.EffectsNotFound;
import app.effect.internal.EffectsPlaceholder;

import analytics.external.ExternalEventListenerImpl;
import analytics.external.AnalyticsTracker;

import link.ui.ClippingTransitionListener;

import mediapicker.MediaPicker;

import app.giphy.GiphyConfig;
import app.giphy.GiphyConfigHolder;
import app.giphy.NetworkSettings;

import app.effects.EffectsState;

import app.effects.sheet.EffectsBottomSheetState;

import app.textfield.TextFieldState;

import app.effects.load.EffectsLoadRequest;

import app.navigation.PaneNavigationState;

import app.preview.PreviewDismissal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class ModuleDefinition implements Function2 {
    /**
     * Selects the branch of invoke; it is final, so one instance always runs the same body.
     */
    public final int id;

    public ModuleDefinition(int id) {
        this.id = id;
    }

    /**
     * The casts at the top of each branch throw ClassCastException when the arguments don't have
     * that branch's types, so a caller must pair each id with the argument types its branch
     * expects.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Only case 13 assigns this, so that case returns null when no id qualifies.
        Object result = null;
        switch (this.id) {
            case 0:
                // A new ScreenRouter(1) is built on each call; the scope and parameters are only
                // null-checked, never read.
                Scope single = (Scope) first;
                ParametersHolder parametersHolder = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(single, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new ScreenRouter(1);
            case 1:
                // The next navigation state keeps the current pane as its referrer and takes the
                // update; if the current state has no pane, the check on pane throws before
                // anything is constructed.
                PaneNavigationState paneNavigationState = (PaneNavigationState) first;
                EffectsPreviewUpdate effectsPreviewUpdate = (EffectsPreviewUpdate) second;
                Intrinsics.checkNotNullParameter(paneNavigationState, "$this$execute");
                Intrinsics.checkNotNullParameter(effectsPreviewUpdate, "it");
                FinancialConnectionsSessionManifest.Pane pane = paneNavigationState.pane;
                Intrinsics.checkNotNullParameter(pane, "referrer");
                return new PaneNavigationState(pane, effectsPreviewUpdate);
            case 2:
                // Composable bodies read only the Composer and ignore second; the Unit they return
                // satisfies the Function2 return type.
                Composer composer = (Composer) first;
                AccountComponents.Content(composer, d_2.W(1));
                return Unit.INSTANCE;
            case 3:
                // Nothing from the old dismissal state is kept; the new one is built from the
                // update alone, as in case 16.
                PreviewDismissal previewDismissal = (PreviewDismissal) first;
                EffectsPreviewUpdate effectsPreviewUpdate2 = (EffectsPreviewUpdate) second;
                Intrinsics.checkNotNullParameter(previewDismissal, "$this$execute");
                Intrinsics.checkNotNullParameter(effectsPreviewUpdate2, "it");
                return new PreviewDismissal(effectsPreviewUpdate2);
            case 4:
                Composer composer2 = (Composer) first;
                LoadingComponents.FullScreenLoading(composer2, d_2.W(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer3 = (Composer) first;
                EffectsPlaceholder.Loading(composer3, d_2.W(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer4 = (Composer) first;
                EffectsPlaceholder.Empty(composer4, d_2.W(1));
                return Unit.INSTANCE;
            case 7:
                // Case 7 puts the update in the first copyWith slot and case 8 in the second; the
                // slots not being set get null, and each call passes its own final int.
                EffectsState effectsState = (EffectsState) first;
                EffectsPreviewUpdate effectsPreviewUpdate3 = (EffectsPreviewUpdate) second;
                Intrinsics.checkNotNullParameter(effectsState, "$this$execute");
                Intrinsics.checkNotNullParameter(effectsPreviewUpdate3, "it");
                return EffectsState.copyWith(effectsState, effectsPreviewUpdate3, null, null, 14);
            case 8:
                EffectsState effectsState2 = (EffectsState) first;
                EffectsPreviewUpdate effectsPreviewUpdate4 = (EffectsPreviewUpdate) second;
                Intrinsics.checkNotNullParameter(effectsState2, "$this$execute");
                Intrinsics.checkNotNullParameter(effectsPreviewUpdate4, "it");
                return EffectsState.copyWith(effectsState2, null, effectsPreviewUpdate4, null, 11);
            case 9:
                Composer composer5 = (Composer) first;
                ClippingTransitionListener.Content(composer5, d_2.W(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer6 = (Composer) first;
                ClippingTransitionListener.ContentPreview(composer6, d_2.W(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer7 = (Composer) first;
                ClippingTransitionListener.ContentLoading(composer7, d_2.W(1));
                return Unit.INSTANCE;
            case 12:
                // Returns K_2.n applied to externalHiddenIdentifiers first and the card billing
                // set second, the reverse of the order the two sets arrive in.
                Set set = (Set) first;
                Set externalHiddenIdentifiers = (Set) second;
                Intrinsics.checkNotNullParameter(set, "cardBillingIdentifiers");
                Intrinsics.checkNotNullParameter(externalHiddenIdentifiers, "externalHiddenIdentifiers");
                return K_2.n(externalHiddenIdentifiers, (Iterable) set);
            case 13:
                Set set2 = (Set) first;
                List list = (List) second;
                Intrinsics.checkNotNullParameter(set2, "hiddenIds");
                Intrinsics.checkNotNullParameter(list, "textFieldControllerIds");
                // Last controller id that is not hidden
                ListIterator listIterator = list.listIterator(list.size());
                // Walking backward from the end means the last qualifying entry wins: for ids [a,
                // b, c] with c hidden the result is b; an empty list, or one whose ids are all
                // hidden, leaves result null.
                while (listIterator.hasPrevious()) {
                    Object previous = listIterator.previous();
                    if (!set2.contains(previous)) {
                        result = previous;
                        break;
                    }
                }
                return result;
            case 14:
                Spec action = (Spec) first;
                Spec action2 = (Spec) second;
                // Orders two specs. A MandateSpec or MerchantTextSpec as the first argument
                // gives 1, one only as the second gives -1, and anything else gives 0. The first
                // argument is checked first, so two such actions also give 1.
                return ((action instanceof MandateSpec) || (action instanceof MerchantTextSpec)) ? 1 : ((action2 instanceof MandateSpec) || (action2 instanceof MerchantTextSpec)) ? -1 : 0;
            case 15:
                Composer composer8 = (Composer) first;
                EffectsNotFound.Message(composer8, d_2.W(1));
                return Unit.INSTANCE;
            case 16:
                EffectsLoadRequest effectsLoadRequest = (EffectsLoadRequest) first;
                EffectsPreviewUpdate effectsPreviewUpdate5 = (EffectsPreviewUpdate) second;
                Intrinsics.checkNotNullParameter(effectsLoadRequest, "$this$execute");
                Intrinsics.checkNotNullParameter(effectsPreviewUpdate5, "it");
                return new EffectsLoadRequest(effectsPreviewUpdate5);
            case 17:
                // The update goes into the first copyWith slot of the text field state.
                TextFieldState textFieldState = (TextFieldState) first;
                EffectsPreviewUpdate effectsPreviewUpdate6 = (EffectsPreviewUpdate) second;
                Intrinsics.checkNotNullParameter(textFieldState, "$this$execute");
                Intrinsics.checkNotNullParameter(effectsPreviewUpdate6, "it");
                return TextFieldState.copyWith(textFieldState, effectsPreviewUpdate6, 5);
            case 18:
                // The update goes into the second copyWith slot of the bottom-sheet state; case 19
                // writes the third slot instead.
                EffectsBottomSheetState effectsBottomSheetState = (EffectsBottomSheetState) first;
                EffectsPreviewUpdate effectsPreviewUpdate7 = (EffectsPreviewUpdate) second;
                Intrinsics.checkNotNullParameter(effectsBottomSheetState, "$this$execute");
                Intrinsics.checkNotNullParameter(effectsPreviewUpdate7, "it");
                return EffectsBottomSheetState.copyWith(effectsBottomSheetState, null, effectsPreviewUpdate7, null, null, 59);
            case 19:
                EffectsBottomSheetState effectsBottomSheetState2 = (EffectsBottomSheetState) first;
                EffectsPreviewUpdate effectsPreviewUpdate8 = (EffectsPreviewUpdate) second;
                Intrinsics.checkNotNullParameter(effectsBottomSheetState2, "$this$execute");
                Intrinsics.checkNotNullParameter(effectsPreviewUpdate8, "it");
                // When PreviewChecker.isPreview accepts the update, a new
                // EffectsPreviewScope(null) is stored in the third slot in place of the update;
                // otherwise the update itself is stored.
                return EffectsBottomSheetState.copyWith(effectsBottomSheetState2, null, null, PreviewChecker.isPreview(effectsPreviewUpdate8) ? new EffectsPreviewScope(null) : effectsPreviewUpdate8, null, 55);
            case 20:
                // Cases 20, 21, 23 and 26 construct their object directly and never query the
                // scope.
                Scope single2 = (Scope) first;
                ParametersHolder parametersHolder2 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                return new CaptureOptions();
            case 21:
                Scope single3 = (Scope) first;
                ParametersHolder parametersHolder3 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                return new EditHistory();
            case 22:
                Scope single4 = (Scope) first;
                ParametersHolder parametersHolder4 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                // Whatever is bound to MediaPicker is cast to MediaStoreGalleryLoader, so that
                // binding must be a MediaStoreGalleryLoader or this throws ClassCastException.
                return (MediaStoreGalleryLoader) single4.get(y_2.a.b(MediaPicker.class), null, null);
            case 23:
                Scope single5 = (Scope) first;
                ParametersHolder parametersHolder5 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(single5, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                return new ScreenRouter(3);
            case 24:
                Scope single6 = (Scope) first;
                ParametersHolder parametersHolder6 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(single6, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                // Only the apiKey field of the NetworkSettings binding is handed out, so
                // NetworkSettings must be resolvable first.
                return ((NetworkSettings) single6.get(y_2.a.b(NetworkSettings.class), null, null)).apiKey;
            case 25:
                Scope single7 = (Scope) first;
                ParametersHolder parametersHolder7 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(single7, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                // One reflection factory serves both lookups; the config is read through getValue
                // and checked non-null before the cast, and the rating is the String bound under
                // the giphyRating qualifier, so both bindings must exist before this runs.
                ReflectionFactory kClassFactory = y_2.a;
                Object value = ((GiphyConfigHolder) single7.get(kClassFactory.b(GiphyConfigHolder.class), null, null)).config.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                GiphyConfig giphyConfig = (GiphyConfig) value;
                return new com.fenriro.sdk.veui.data.stickers.a_2(giphyConfig, (String) single7.get(kClassFactory.b(String.class), new StringQualifier("giphyRating"), null));
            case 26:
                Scope single8 = (Scope) first;
                ParametersHolder parametersHolder8 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(single8, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder8, "it");
                return new AnimationDuration();
            case 27:
                Scope factory = (Scope) first;
                ParametersHolder parametersHolder9 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder9, "<destruct>");
                // Positional parameter 0 is read as Object so that any kind of source can be
                // passed in.
                Object source = parametersHolder9.elementAt(0, y_2.a.b(Object.class));
                // Checks run in the order z_2, View, Context, and the first match wins; each
                // branch fills one of the first three constructor slots, leaves the other two
                // null, adds the NetworkStateStore from the scope and passes its own final int.
                // Any other source, null included, ends in IllegalArgumentException.
                if (source instanceof androidx.fragment.app.z_2) {
                    return new ImageLoader(null, null, (androidx.fragment.app.z_2) source, (NetworkStateStore) factory.get(y_2.a.b(NetworkStateStore.class), null, null), 3);
                }
                if (source instanceof View) {
                    return new ImageLoader(null, (View) source, null, (NetworkStateStore) factory.get(y_2.a.b(NetworkStateStore.class), null, null), 5);
                }
                if (source instanceof Context) {
                    return new ImageLoader((Context) source, null, null, (NetworkStateStore) factory.get(y_2.a.b(NetworkStateStore.class), null, null), 6);
                }
                throw new IllegalArgumentException("Illegal source for GlideImageLoader");
            case 28:
                Scope factory2 = (Scope) first;
                ParametersHolder parametersHolder10 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(factory2, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                AnalyticsTracker eventSource = AnalyticsTracker.INSTANCE;
                // Each request gets a fresh ExternalEventListenerImpl(0).
                return new ExternalEventListenerImpl(0);
            default:
                // Every id not matched above, including negatives and values past 28, lands here
                // and builds a GalleryModelImpl from the Context bound in the scope.
                Scope single9 = (Scope) first;
                ParametersHolder parametersHolder11 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter(single9, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                return new GalleryModelImpl((Context) single9.get(y_2.a.b(Context.class), null, null));
        }
    }

    /**
     * The first int is discarded and only id is stored, so an instance made here behaves the same
     * as one made by the single-argument constructor with that id.
     */
    public ModuleDefinition(int unused, int id) {
        this.id = id;
    }
}
