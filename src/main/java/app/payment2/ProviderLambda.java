/*
 * Two-argument callback whose behaviour is picked by caseId in invoke, covering unrelated jobs.
 * Some cases are form helpers that build FormFieldEntry values, check errors, format strings,
 * filter maps or pick the last visible field id. Others make Compose intrinsic size queries,
 * render content, copy a TaskState, or act as Koin definitions that build gallery and preview
 * objects from a Scope. Each case casts p1 and p2 to the types it expects, so passing other types
 * throws ClassCastException.
 */
package app.payment2;

import android.app.Application;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.IntrinsicMeasurable;

import app.account.ui.AccountContent;
import app.core2.ContextResolver;
import forms.FormFieldEntry;
import app.forminput.FormInput;
import app.gallery.preview.PreviewFlag;
import app.gallery.preview.PreviewViewModel;
import app.gallery.ui.GalleryViewModel;
import app.gallery.ui.GalleryViewModel2;
import app.media2.MediaStoreGalleryLoader;
import app.media2.UriRouter;
import app.media2.UriLoader;
import mediapicker.MediaSource;
import app.core3.VibrationHelper;
import app.timeline2.ExoPreviewVideoPlayer;
import app.tasks.TaskState;
import app.multi.MultiItem;
import app.holder.BooleanHolder;
import ai.clipping.TrackListHolder;
import gallery.GalleryDataSource;
import gallery.GalleryLauncher;
import gallery.GalleryRepository;
import gallery.PermissionChecker;
import gallery.resource.GalleryConfig;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class ProviderLambda implements Function2 {
    /**
     * Chooses the branch of invoke; values 0 to 28 have their own case and any other value,
     * negative included, reaches the GalleryLauncher branch.
     */
    public final int caseId;

    // This form always selects the composable content case.
    public ProviderLambda(int caseId) {
        this.caseId = 12;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseId) {
            case 0: {
                // Cases 0 and 5 are identical. The Boolean is passed straight to showsError.
                FieldState defaultFieldState = (FieldState) p1;
                boolean passwordVisible = ((Boolean) p2).booleanValue();
                Intrinsics.checkNotNullParameter(defaultFieldState, "fieldState");
                return defaultFieldState.showsError(passwordVisible);
            }
            case 1: {
                // Cases 1, 2, 4 and 6 all build FormFieldEntry(text, flag), but the argument order
                // differs: here and in cases 2 and 6 the Boolean is p1 and the String p2, while
                // case 4 takes the String first.
                boolean isVisible = ((Boolean) p1).booleanValue();
                String nextField = (String) p2;
                Intrinsics.checkNotNullParameter(nextField, "value");
                return new FormFieldEntry(nextField, isVisible);
            }
            case 2: {
                // Unlike case 1, the String is not checked, so a null value reaches the
                // FormFieldEntry constructor.
                String nextField = (String) p2;
                boolean isVisible = ((Boolean) p1).booleanValue();
                return new FormFieldEntry(nextField, isVisible);
            }
            case 3: {
                String logTag = (String) p1;
                ColorFormat activeInput = (ColorFormat) p2;
                Intrinsics.checkNotNullParameter(logTag, "value");
                Intrinsics.checkNotNullParameter(activeInput, "formatter");
                // Returns whatever the ColorFormat produces for the string; both arguments are
                // checked for null first.
                return activeInput.format(logTag);
            }
            case 4: {
                String rawFieldValue = (String) p1;
                boolean isVisible = ((Boolean) p2).booleanValue();
                Intrinsics.checkNotNullParameter(rawFieldValue, "rawFieldValue");
                return new FormFieldEntry(rawFieldValue, isVisible);
            }
            case 5: {
                FieldState defaultFieldState = (FieldState) p1;
                boolean confirmPasswordVisible = ((Boolean) p2).booleanValue();
                Intrinsics.checkNotNullParameter(defaultFieldState, "fieldState");
                return defaultFieldState.showsError(confirmPasswordVisible);
            }
            case 6: {
                boolean mobileNumberVisible = ((Boolean) p1).booleanValue();
                String firstNameValue = (String) p2;
                Intrinsics.checkNotNullParameter(firstNameValue, "value");
                return new FormFieldEntry(firstNameValue, mobileNumberVisible);
            }
            case 7: {
                String reason = (String) p1;
                Throwable message = (Throwable) p2;
                // Only checks that message and error are non-null and returns Unit; nothing is
                // logged or stored here.
                Intrinsics.checkNotNullParameter(reason, "message");
                Intrinsics.checkNotNullParameter(message, "error");
                return Unit.INSTANCE;
            }
            case 8: {
                // Cases 8 and 9 give the same result: a new LinkedHashMap with every entry whose
                // key is not in the hidden set, in the input map's iteration order. Example: {a=1,
                // b=2, c=3} with hidden {b} gives {a=1, c=3}; an empty hidden set copies every
                // entry, and the input map is left as it was.
                Map elementsList = (Map) p1;
                Set hiddenIdentifiers = (Set) p2;
                Intrinsics.checkNotNullParameter(elementsList, "elementsList");
                Intrinsics.checkNotNullParameter(hiddenIdentifiers, "hiddenIdentifiers");
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = elementsList.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (!hiddenIdentifiers.contains(entry.getKey())) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                return linkedHashMap;
            }
            case 9: {
                Map baseMetadata = (Map) p1;
                Set keysToFilter = (Set) p2;
                Intrinsics.checkNotNullParameter(baseMetadata, "elementsList");
                Intrinsics.checkNotNullParameter(keysToFilter, "hiddenIdentifiers");
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = baseMetadata.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (!keysToFilter.contains(entry.getKey())) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                return linkedHashMap;
            }
            case 10: {
                Set<AnimationStartListener> hiddenIds = (Set) p1;
                List<AnimationStartListener> textFieldControllerIds = (List) p2;
                Intrinsics.checkNotNullParameter(hiddenIds, "hiddenIds");
                Intrinsics.checkNotNullParameter(textFieldControllerIds, "textFieldControllerIds");
                // Last id that is not hidden, searching from the end.
                ListIterator<AnimationStartListener> listIterator = textFieldControllerIds.listIterator(textFieldControllerIds.size());
                while (true) {
                    if (listIterator.hasPrevious()) {
                        AnimationStartListener previous = listIterator.previous();
                        if (hiddenIds.contains(previous)) {
                            continue;
                        } else {
                            return previous;
                        }
                    } else {
                        return null;
                    }
                }
            }
            case 11: {
                FormInput fieldEntry = (FormInput) p1;
                Boolean isFocused = (Boolean) p2;
                // Pairs the input with its focus flag without null checks, so a null flag is kept
                // in the Pair as is.
                return new Pair(fieldEntry, isFocused);
            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The Int argument is unboxed but not used; AccountContent is rendered with the
                // value W returns for 1.
                AccountContent.render(composer, androidx.compose.runtime.d_2.W(1));
                return Unit.INSTANCE;
            }
            case 13: {
                TaskState execute = (TaskState) p1;
                MultiItem oldTrackHolder = (MultiItem) p2;
                Intrinsics.checkNotNullParameter(execute, "$this$execute");
                Intrinsics.checkNotNullParameter(oldTrackHolder, "it");
                // Returns TaskState.copy$default with the given item as the first copied argument
                // and null for the others; cases 14 and 15 move the item to the second and third
                // argument and each pass a different final number.
                return TaskState.copy$default(execute, oldTrackHolder, null, null, null, null, 62);
            }
            case 14: {
                TaskState execute = (TaskState) p1;
                MultiItem oldTrackHolder = (MultiItem) p2;
                Intrinsics.checkNotNullParameter(execute, "$this$execute");
                Intrinsics.checkNotNullParameter(oldTrackHolder, "it");
                return TaskState.copy$default(execute, null, oldTrackHolder, null, null, null, 61);
            }
            case 15: {
                TaskState execute = (TaskState) p1;
                MultiItem oldTrackHolder = (MultiItem) p2;
                Intrinsics.checkNotNullParameter(execute, "$this$execute");
                Intrinsics.checkNotNullParameter(oldTrackHolder, "it");
                return TaskState.copy$default(execute, null, null, oldTrackHolder, null, null, 59);
            }
            case 16: {
                IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) p1;
                // Intrinsic width queries take the available height and height queries take the
                // available width, so in cases 16 to 19 the Number argument is the dimension
                // opposite to the one returned.
                int height = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(intrinsicMeasurable, "intrinsicMeasurable");
                return Integer.valueOf(intrinsicMeasurable.minIntrinsicWidth(height));
            }
            case 17: {
                IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) p1;
                int height = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(intrinsicMeasurable, "intrinsicMeasurable");
                return Integer.valueOf(intrinsicMeasurable.maxIntrinsicWidth(height));
            }
            case 18: {
                IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) p1;
                int width = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(intrinsicMeasurable, "intrinsicMeasurable");
                return Integer.valueOf(intrinsicMeasurable.minIntrinsicHeight(width));
            }
            case 19: {
                IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) p1;
                int width = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(intrinsicMeasurable, "intrinsicMeasurable");
                return Integer.valueOf(intrinsicMeasurable.maxIntrinsicHeight(width));
            }
            case 20: {
                Scope scope = (Scope) p1;
                ParametersHolder parameters = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Cases 20 to 28 and the default are Koin definitions: each resolves dependencies
                // with scope.get by class and an optional StringQualifier, which throws when no
                // matching definition exists. Here the player is looked up under the
                // "previewExoPlayer" qualifier and the PreviewFlag without one.
                return new PreviewViewModel((ExoPreviewVideoPlayer) scope.get(Reflection.getOrCreateKotlinClass(ExoPreviewVideoPlayer.class), new StringQualifier("previewExoPlayer"), null), (PreviewFlag) scope.get(Reflection.getOrCreateKotlinClass(PreviewFlag.class), null, null));
            }
            case 21: {
                Scope scope = (Scope) p1;
                ParametersHolder parameters = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Ignores the scope and parameters and builds a new PermissionChecker with 0 on
                // each invocation.
                return new PermissionChecker(0);
            }
            case 22: {
                Scope scope = (Scope) p1;
                ParametersHolder parameters = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Forces GalleryDataSource's static initialisation before its dependencies are resolved.
                Object projection = GalleryDataSource.METADATA_PROJECTION;
                // The context comes from the Application bound in the scope, not from the
                // parameters; the minimum video duration is the Long bound under
                // "minVideoSourceDuration".
                Context applicationContext = ((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null)).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                return new GalleryDataSource(applicationContext, ((Number) scope.get(Reflection.getOrCreateKotlinClass(Long.class), new StringQualifier("minVideoSourceDuration"), null)).longValue(), (UriRouter) scope.get(Reflection.getOrCreateKotlinClass(UriRouter.class), null, null));
            }
            case 23: {
                Scope scope = (Scope) p1;
                ParametersHolder parameters = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Returns the constant MediaSource.GALLERY instead of building an object.
                return MediaSource.GALLERY;
            }
            case 24: {
                Scope scope = (Scope) p1;
                ParametersHolder parameters = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Resolves whatever is bound for GalleryRepository and casts it, so this only
                // works when that binding is a MediaStoreGalleryLoader; any other type throws
                // ClassCastException.
                return (MediaStoreGalleryLoader) scope.get(Reflection.getOrCreateKotlinClass(GalleryRepository.class), null, null);
            }
            case 25: {
                Scope scope = (Scope) p1;
                ParametersHolder parameters = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new PreviewFlag();
            }
            case 26: {
                Scope scope = (Scope) p1;
                ParametersHolder parameters = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Builds a BooleanHolder from the Boolean bound under "autoCutConfigured" together
                // with 9, and takes the PermissionChecker bound under "mediaPermissionsProvider"
                // rather than an unqualified one.
                return new GalleryViewModel((GalleryRepository) scope.get(Reflection.getOrCreateKotlinClass(GalleryRepository.class), null, null), (PreviewFlag) scope.get(Reflection.getOrCreateKotlinClass(PreviewFlag.class), null, null), (UriRouter) scope.get(Reflection.getOrCreateKotlinClass(UriRouter.class), null, null), (TrackListHolder) scope.get(Reflection.getOrCreateKotlinClass(TrackListHolder.class), null, null), new BooleanHolder(((Boolean) scope.get(Reflection.getOrCreateKotlinClass(Boolean.class), new StringQualifier("autoCutConfigured"), null)).booleanValue(), 9), (PermissionChecker) scope.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), new StringQualifier("mediaPermissionsProvider"), null));
            }
            case 27: {
                Scope scope = (Scope) p1;
                ParametersHolder parameters = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new GalleryConfig();
            }
            case 28: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
                Intrinsics.checkNotNullParameter(params, "it");
                // The two UriLoader dependencies share a type and are told apart only by the
                // "imageDataValidator" and "videoDataValidator" qualifiers; the dispatcher is read
                // from a static field rather than looked up in Koin.
                return new GalleryViewModel2(ContextResolver.resolve(scope), (GalleryRepository) scope.get(Reflection.getOrCreateKotlinClass(GalleryRepository.class), null, null), on.DefaultDispatcher.a, (UriLoader) scope.get(Reflection.getOrCreateKotlinClass(UriLoader.class), new StringQualifier("imageDataValidator"), null), (UriLoader) scope.get(Reflection.getOrCreateKotlinClass(UriLoader.class), new StringQualifier("videoDataValidator"), null), (VibrationHelper) scope.get(Reflection.getOrCreateKotlinClass(VibrationHelper.class), null, null), (PreviewFlag) scope.get(Reflection.getOrCreateKotlinClass(PreviewFlag.class), null, null), (GalleryConfig) scope.get(Reflection.getOrCreateKotlinClass(GalleryConfig.class), null, null));
            }
            default: {
                Scope scope = (Scope) p1;
                ParametersHolder params = (ParametersHolder) p2;
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "<destruct>");
                // Only a Boolean parameter is read. If none is given, the launcher falls back to
                // true.
                Boolean bool = (Boolean) params.getOrNull(Reflection.getOrCreateKotlinClass(Boolean.class));
                return new GalleryLauncher(bool != null ? bool.booleanValue() : true);
            }
        }
    }

    /**
     * caseId is kept as passed; the byte argument is neither read nor stored.
     */
    public ProviderLambda(int caseId, byte tag) {
        this.caseId = caseId;
    }
}
