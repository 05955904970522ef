/*
 * Bundles many unrelated single-argument functions behind one Tl.k_2, chosen by the index given at
 * construction; a(object) casts the argument to the type its branch expects and returns that
 * branch's result. Indices 0 to 2 serve the form state flows in FormStateHolder by turning
 * FormElement lists into combined flows and filtering field maps. The other branches cover a Koin
 * module for gallery and media picker types, semantics setup, NavHost transitions, state copies
 * and simple field extraction. A non-null argument of the wrong type fails with ClassCastException
 * at the cast.
 */
package app.form;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.definition.BeanDefinition;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import android.database.Cursor;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.actions.CombineFlows;
import app.actions.ListTransform;
import app.coroutine.ViewState;
import app.di2.ModuleDefinition;
import app.editor.koin.InlineSignUpState;
import app.events.FieldEvent;
import app.fields.FormFieldEntry;
import app.flow3.CombinedFlow;
import app.gallery.data.GalleryLoader;
import app.gallery.data.GalleryStore;
import app.gallery.preview.PreviewFlag;
import app.gallery.preview.PreviewViewModel;
import app.media2.MediaStoreGalleryLoader;
import app.media2.ThumbRange;
import app.navigation.NavRoutes;
import app.payment2.FormElement;
import app.payment2.ProviderLambda;
import app.screen.ScreenState;
import app.util.ScreenUtils;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.veui.data.captions.Segment;

import gallery.permissions.MediaPermissionsProvider;
import gallery.PermissionChecker;
import gallery.resource.GalleryConfig;


import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FormStateMapper implements Tl.k_2 {
    /**
     * Fixed for the life of the instance; values from 29 upward, and negative values, all fall to
     * the default branch.
     */
    public final int index;

    public FormStateMapper(int n) {
        this.index = n;
    }

    @Override
    public final Object a(Object object) {
        int index = this.index;
        // Fl.w_2.a seeds the empty-list branches of cases 0 and 2.
        Fl.w_2 emptyList = Fl.w_2.a;
        String missing = null;
        El.C_2 unit = El.C_2.a;
        switch (index) {
            case 0:
                {
                    List list = (List) object;
                    Ul.l.f(list, "elementsList");
                    Iterable iterable = (Iterable) list;
                    int capacity = Fl.p_2.e(iterable, 10);
                    ArrayList flows = new ArrayList<>(capacity);
                    for (FormElement element : (Iterable<FormElement>) iterable) {
                        // fieldValuesFlow is called once per element when this branch runs, so the
                        // set of flows is fixed at that moment; a changed element list needs
                        // another call.
                        flows.add(element.fieldValuesFlow());
                    }
                    rn.i_2 combined;
                    // An empty element list is never passed to CombineFlows as a zero-length
                    // array; it gets a state holder built from the empty list instead, so the
                    // result still wraps a flow.
                    if (flows.isEmpty()) {
                        combined = ScreenUtils.toStateHolder(Fl.D_2.p(Fl.p_2.g((Iterable) Fl.o_2.q0(emptyList))));
                    } else {
                        // The array keeps element order, and the same flows list goes to
                        // ListTransform, so the combined flow and the transform are built from one
                        // list.
                        rn.i_2[] flowArray = (rn.i_2[]) ((Collection) Fl.o_2.q0(flows)).toArray(new rn.i_2[0]);
                        combined = new CombineFlows(flowArray, 13);
                    }
                    ListTransform transform = new ListTransform(12, flows);
                    return new CombinedFlow(combined, transform);
                }
            case 1:
                {
                    Map map = (Map) object;
                    Ul.l.f(map, "map");
                    // LinkedHashMap keeps the input iteration order for the kept entries. Example:
                    // {a: complete, b: incomplete, c: complete} gives {a, c}. An empty map gives
                    // an empty map, and a null value fails with NullPointerException on the
                    // isComplete read.
                    Map completeEntries = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (((FormFieldEntry) entry.getValue()).isComplete) {
                            completeEntries.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // The result is a new map, and the input map is left unmodified.
                    return completeEntries;
                }
            case 2:
                {
                    List list = (List) object;
                    Ul.l.f(list, "elementsList");
                    Iterable iterable = (Iterable) list;
                    int capacity = Fl.p_2.e(iterable, 10);
                    ArrayList flows = new ArrayList<>(capacity);
                    for (FormElement element : (Iterable<FormElement>) iterable) {
                        flows.add(element.textFieldIdsFlow());
                    }
                    rn.i_2 combined;
                    // Same empty handling as case 0, except that the empty list goes straight to
                    // Fl.p_2.g without the Fl.D_2.p step. The non-empty path uses CombineFlows tag
                    // 14 and ListTransform tag 13.
                    if (flows.isEmpty()) {
                        combined = ScreenUtils.toStateHolder(Fl.p_2.g((Iterable) Fl.o_2.q0(emptyList)));
                    } else {
                        rn.i_2[] flowArray = (rn.i_2[]) ((Collection) Fl.o_2.q0(flows)).toArray(new rn.i_2[0]);
                        combined = new CombineFlows(flowArray, 14);
                    }
                    ListTransform transform = new ListTransform(13, flows);
                    return new CombinedFlow(combined, transform);
                }
            case 3:
                Ul.l.f((InlineSignUpState) object, "it");
                // This branch has no normal return: any InlineSignUpState that reaches it throws.
                throw new IllegalStateException("`InlineSignUpViewState` updates should not be received by `FormController`!");
            case 4:
                Ul.l.f((androidx.compose.material.ModalBottomSheetValue) object, "it");
                // Any ModalBottomSheetValue maps to TRUE; the argument is not inspected.
                return Boolean.TRUE;
            case 5:
                {
                    ThumbRange range = (ThumbRange) object;
                    // Returns El.C_2.a for any ThumbRange.
                    return unit;
                }
            case 6:
                {
                    FieldEvent event = (FieldEvent) object;
                    Ul.l.f(event, "it");
                    // Yields the event's value field as it stands.
                    return event.value;
                }
            case 7:
                {
                    ViewState state = (ViewState) object;
                    Ul.l.f(state, "$this$setState");
                    // Cases 7 and 8 both copy the ViewState with five null arguments and differ
                    // only in the final argument, 31 versus 59.
                    return ViewState.copy(state, null, null, null, null, null, 31);
                }
            case 8:
                {
                    ViewState state = (ViewState) object;
                    Ul.l.f(state, "$this$setState");
                    return ViewState.copy(state, null, null, null, null, null, 59);
                }
            case 9:
                {
                    Void nothing = (Void) object;
                    // The cast to Void lets only null through, since Void has no instances; the
                    // result is a0.f_2.b in every case.
                    return a0.f_2.b;
                }
            case 10:
                {
                    ArEffect effect = (ArEffect) object;
                    Ul.l.f(effect, "it");
                    return effect.getName();
                }
            case 11:
                {
                    Cursor cursor = (Cursor) object;
                    Ul.l.f(cursor, "c");
                    // This is the branch that the constructor taking a MediaStoreGalleryLoader
                    // selects.
                    return MediaStoreGalleryLoader.resourceFromCursor(cursor);
                }
            case 12:
                {
                    // Koin module with the gallery and media picker definitions
                    Module module = (Module) object;
                    Ul.l.f(module, "$this$module");
                    // Registration order: PermissionChecker, MediaStoreGalleryLoader, GalleryStore
                    // and GalleryConfig use Singleton and are wrapped in SingleInstanceFactory. Every other
                    // definition uses Factory and FactoryInstanceFactory.
                    ProviderLambda permissionCheckerDefinition = new ProviderLambda(22, (byte) 0);
                    Kind singleton = Kind.Singleton;
                    Ul.ReflectionFactory reflection = Ul.y_2.a;
                    // By class, the singleton definitions are gallery.GalleryRepository,
                    // MediaStoreGalleryLoader, PreviewFlag and GalleryConfig. The seven factories
                    // cover the two gallery view models, both ActivityLaunchers, PreviewViewModel,
                    // PermissionChecker and MediaSource.
                    kotlin.reflect.KClass permissionCheckerClass = reflection.b(gallery.GalleryRepository.class);
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    // Every definition here is registered in the root scope with an empty
                    // secondary type list, so it is indexed only under its own primary class and
                    // any qualifier.
                    BeanDefinition permissionCheckerBean = new BeanDefinition(rootQualifier, permissionCheckerClass, null, permissionCheckerDefinition, singleton, CollectionsKt.emptyList());
                    // In Koin, a SingleInstanceFactory creates its instance once and reuses it,
                    // while a FactoryInstanceFactory creates a new instance on every resolution.
                    module.indexPrimaryType(new SingleInstanceFactory(permissionCheckerBean));
                    ProviderLambda galleryLoaderDefinition = new ProviderLambda(24, (byte) 0);
                    kotlin.reflect.KClass galleryLoaderClass = reflection.b(MediaStoreGalleryLoader.class);
                    BeanDefinition galleryLoaderBean = new BeanDefinition(rootQualifier, galleryLoaderClass, null, galleryLoaderDefinition, singleton, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(galleryLoaderBean));
                    ProviderLambda galleryStoreDefinition = new ProviderLambda(25, (byte) 0);
                    kotlin.reflect.KClass galleryStoreClass = reflection.b(PreviewFlag.class);
                    BeanDefinition galleryStoreBean = new BeanDefinition(rootQualifier, galleryStoreClass, null, galleryStoreDefinition, singleton, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(galleryStoreBean));
                    ProviderLambda previewViewModelDefinition = new ProviderLambda(26, (byte) 0);
                    Kind factory = Kind.Factory;
                    kotlin.reflect.KClass previewViewModelClass = reflection.b(app.gallery.ui.GalleryViewModel.class);
                    BeanDefinition previewViewModelBean = new BeanDefinition(rootQualifier, previewViewModelClass, null, previewViewModelDefinition, factory, CollectionsKt.emptyList());
                    module.indexPrimaryType(new FactoryInstanceFactory(previewViewModelBean));
                    ProviderLambda galleryConfigDefinition = new ProviderLambda(27, (byte) 0);
                    kotlin.reflect.KClass galleryConfigClass = reflection.b(GalleryConfig.class);
                    BeanDefinition galleryConfigBean = new BeanDefinition(rootQualifier, galleryConfigClass, null, galleryConfigDefinition, singleton, CollectionsKt.emptyList());
                    module.indexPrimaryType(new SingleInstanceFactory(galleryConfigBean));
                    ProviderLambda previewFlagDefinition = new ProviderLambda(28, (byte) 0);
                    kotlin.reflect.KClass previewFlagClass = reflection.b(app.gallery.ui.GalleryViewModel2.class);
                    BeanDefinition previewFlagBean = new BeanDefinition(rootQualifier, previewFlagClass, null, previewFlagDefinition, factory, CollectionsKt.emptyList());
                    module.indexPrimaryType(new FactoryInstanceFactory(previewFlagBean));
                    // ActivityLauncher is registered twice. Only the qualifiers
                    // "mediaDataProvider" and "openFromGalleryMediaDataProvider" tell the two
                    // apart, so resolving either one must name its qualifier.
                    StringQualifier mediaDataProviderQualifier = new StringQualifier("mediaDataProvider");
                    ProviderLambda mediaDataProviderDefinition = new ProviderLambda(29, (byte) 0);
                    kotlin.reflect.KClass mediaDataProviderClass = reflection.b(app.dialog.ActivityLauncher.class);
                    BeanDefinition mediaDataProviderBean = new BeanDefinition(rootQualifier, mediaDataProviderClass, mediaDataProviderQualifier, mediaDataProviderDefinition, factory, CollectionsKt.emptyList());
                    module.indexPrimaryType(new FactoryInstanceFactory(mediaDataProviderBean));
                    StringQualifier galleryMediaDataProviderQualifier = new StringQualifier("openFromGalleryMediaDataProvider");
                    // The second ActivityLauncher definition builds its instance through
                    // ModuleDefinition(0) rather than a ProviderLambda.
                    ModuleDefinition galleryMediaDataProviderDefinition = new ModuleDefinition(0);
                    kotlin.reflect.KClass galleryMediaDataProviderClass = reflection.b(app.dialog.ActivityLauncher.class);
                    BeanDefinition galleryMediaDataProviderBean = new BeanDefinition(rootQualifier, galleryMediaDataProviderClass, galleryMediaDataProviderQualifier, galleryMediaDataProviderDefinition, factory, CollectionsKt.emptyList());
                    module.indexPrimaryType(new FactoryInstanceFactory(galleryMediaDataProviderBean));
                    ProviderLambda galleryLoaderFactoryDefinition = new ProviderLambda(20, (byte) 0);
                    kotlin.reflect.KClass galleryLoaderFactoryClass = reflection.b(PreviewViewModel.class);
                    BeanDefinition galleryLoaderFactoryBean = new BeanDefinition(rootQualifier, galleryLoaderFactoryClass, null, galleryLoaderFactoryDefinition, factory, CollectionsKt.emptyList());
                    module.indexPrimaryType(new FactoryInstanceFactory(galleryLoaderFactoryBean));
                    // gallery.PermissionChecker is registered as a factory under the
                    // mediaPermissionsProvider qualifier, so resolving it has to name that
                    // qualifier.
                    StringQualifier permissionsProviderQualifier = new StringQualifier("mediaPermissionsProvider");
                    ProviderLambda permissionsProviderDefinition = new ProviderLambda(21, (byte) 0);
                    kotlin.reflect.KClass permissionsProviderClass = reflection.b(gallery.PermissionChecker.class);
                    BeanDefinition permissionsProviderBean = new BeanDefinition(rootQualifier, permissionsProviderClass, permissionsProviderQualifier, permissionsProviderDefinition, factory, CollectionsKt.emptyList());
                    module.indexPrimaryType(new FactoryInstanceFactory(permissionsProviderBean));
                    StringQualifier pickerTypeQualifier = new StringQualifier("mediaPickerType");
                    ProviderLambda pickerTypeDefinition = new ProviderLambda(23, (byte) 0);
                    // The picker type is the MediaSource the screens ask for under this name (the
                    // in-app gallery's GALLERY replaces the editor module's default).
                    kotlin.reflect.KClass pickerTypeClass = reflection.b(mediapicker.MediaSource.class);
                    BeanDefinition pickerTypeBean = new BeanDefinition(rootQualifier, pickerTypeClass, pickerTypeQualifier, pickerTypeDefinition, factory, CollectionsKt.emptyList());
                    module.indexPrimaryType(new FactoryInstanceFactory(pickerTypeBean));
                    // Registration happens as a side effect on the Module passed in; the branch
                    // itself returns El.C_2.a.
                    return unit;
                }
            case 13:
                Ul.l.f((String) object, "it");
                // Cases 13, 18 and 19 accept a String and return El.C_2.a whatever its content.
                return unit;
            case 14:
                {
                    Segment segment = (Segment) object;
                    Ul.l.f(segment, "it");
                    return segment.getEndMs();
                }
            case 15:
                {
                    kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) object;
                    Ul.l.f(builder, "$this$Json");
                    // Sets encodeDefaults on the builder received as $this$Json.
                    builder.setEncodeDefaults(true);
                    return unit;
                }
            case 16:
                {
                    SemanticsConfiguration configuration = (SemanticsConfiguration) object;
                    Ul.l.f(configuration, "$this$semantics");
                    // Cases 16, 17 and 20 make the same single call on the semantics
                    // configuration.
                    C1.p_2.a(configuration);
                    return unit;
                }
            case 17:
                {
                    SemanticsConfiguration configuration = (SemanticsConfiguration) object;
                    Ul.l.f(configuration, "$this$semantics");
                    C1.p_2.a(configuration);
                    return unit;
                }
            case 18:
                Ul.l.f((String) object, "it");
                return unit;
            case 19:
                Ul.l.f((String) object, "it");
                return unit;
            case 20:
                {
                    SemanticsConfiguration configuration = (SemanticsConfiguration) object;
                    Ul.l.f(configuration, "$this$semantics");
                    C1.p_2.a(configuration);
                    return unit;
                }
            case 21:
                {
                    ScreenState state = (ScreenState) object;
                    Ul.l.f(state, "$this$setState");
                    // Copies the ScreenState with three null arguments and 7 as the final
                    // argument.
                    return ScreenState.copy(state, null, null, null, 7);
                }
            case 22:
                {
                    SemanticsConfiguration configuration = (SemanticsConfiguration) object;
                    Ul.l.f(configuration, "$this$semantics");
                    bm.u_2[] properties = C1.o_2.a;
                    // Setting InvisibleToUser hides this node from accessibility services; the
                    // node itself is still drawn.
                    configuration.set(SemanticsProperties.INSTANCE.getInvisibleToUser(), kotlin.Unit.INSTANCE);
                    return unit;
                }
            case 23:
                Ul.l.f((androidx.compose.animation.AnimatedContentTransitionScope) object, "$this$NavHost");
                // Cases 23 to 25 return, for any transition scope, the pop-enter, enter and exit
                // transitions held in NavRoutes.transitions.
                return NavRoutes.transitions.popEnter;
            case 24:
                Ul.l.f((androidx.compose.animation.AnimatedContentTransitionScope) object, "$this$NavHost");
                return NavRoutes.transitions.enter;
            case 25:
                Ul.l.f((androidx.compose.animation.AnimatedContentTransitionScope) object, "$this$NavHost");
                return NavRoutes.transitions.exit;
            case 26:
                {
                    SemanticsConfiguration configuration = (SemanticsConfiguration) object;
                    Ul.l.f(configuration, "$this$semantics");
                    // Cases 26 and 27 make the same call with different string labels,
                    // CircularProgressIndicator and CompletedIcon.
                    C1.o_2.g(configuration, "CircularProgressIndicator");
                    return unit;
                }
            case 27:
                {
                    SemanticsConfiguration configuration = (SemanticsConfiguration) object;
                    Ul.l.f(configuration, "$this$semantics");
                    C1.o_2.g(configuration, "CompletedIcon");
                    return unit;
                }
            case 28:
                Ul.l.f((Drawable) object, "<unused var>");
                // Any Drawable yields El.C_2.a.
                return unit;
            default:
                {
                    FormFieldEntry entry = (FormFieldEntry) object;
                    Ul.l.f(entry, "it");
                    // Returns the entry's value only when isComplete is true and null otherwise;
                    // for example, an incomplete entry whose value is x yields null.
                    if (!entry.isComplete) {
                        entry = null;
                    }
                    return entry != null ? entry.value : missing;
                }
        }
    }

    public FormStateMapper(MediaStoreGalleryLoader loader) {
        // Fixes index 11, so a() turns each Cursor into a resource through
        // MediaStoreGalleryLoader.resourceFromCursor.
        this.index = 11;
    }
}
