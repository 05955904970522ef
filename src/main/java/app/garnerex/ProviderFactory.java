/*
 * Each kind reads the two captured objects as specific types and produces one value, so a wrong
 * pairing fails with ClassCastException when invoke runs. Most kinds do fragment wiring. Some pass
 * a ViewModel class, a ViewModelStore, creation extras and a Koin scope to eb.p_2.b, and others
 * ask a Koin scope for an ImageLoader with second as the parameters function. Kinds 24 to 27 read
 * fields of library objects through LibraryInternals, and 28 walks a ScatterSet. Kinds 19, 26 and
 * 28 and the default branch return Unit after their side effect.
 */
package app.garnerex;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.DeferredActionProvider;
import app.binding.DependencyProvider;
import app.binding.EditorStickersFragment;
import app.binding.StickerSearchViewModel;
import app.camera.pip.PipSettingsDialog;
import app.camera.ui.ArgumentSupplier;
import app.camera.ui.BackgroundMediaPickerDialog;
import app.camera.ui.CameraFragment;
import app.camera.ui.CameraViewModel;
import app.camera.ui.HandsFreeFragment;
import app.common.owner.OwnerProducer;
import app.editor.EditorViewModel;
import app.editor.text.TextEditorFragment;
import app.editor4.ImageLoader;
import app.trimmer.TrimmerLazyProvider;
import app.trimmer.VideoTrimmerFragment;
import app.trimmer.VideoTrimmerViewModel;
import app.ui.binding.ComponentBinder;
import app.captions.CaptionsRepository;
import app.ui.component.ComponentHost;
import app.core2.KoinScopes;
import app.common.reflect.LibraryInternals;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import template.editor.TemplateEditorFragment;
import template.editor.TemplateEditorFragment2;
import template.editor.TemplateEditorPlayer;
import template.editor.TemplateEditorViewModel;
import template.editor.TemplatesListFragment;
import template.editor.TemplatesViewModel;

// Shared lambda body; kind selects which value is produced from the two captured objects.
public final class ProviderFactory extends Lambda implements Function0 {
    /**
     * Fixed at construction; each value from 0 to 28 has its own case, and any other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * The expected types of first and second depend on kind, and neither is checked before the
     * casts.
     */
    public final Object first;
    public final Object second;

    public ProviderFactory(Object first, Object second, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The store and extras come from the host activity of the OwnerProducer's target,
                // while the Koin scope comes from first. requireActivity throws
                // IllegalStateException when that fragment is detached.
                FragmentActivity requireActivity = ((GarneRexBottomSheet) ((OwnerProducer) this.second).target).requireActivity();
                return eb.p_2.b(Reflection.getOrCreateKotlinClass(GarneRexViewModel2.class), requireActivity.getViewModelStore(), requireActivity.getDefaultViewModelCreationExtras(), null, KoinScopes.a((GarneRexBottomSheet) this.first), null);
            case 1:
                // Same pattern as case 0, for the categories fragment.
                FragmentActivity requireActivity2 = ((GarneRexCategoriesFragment) ((OwnerProducer) this.second).target).requireActivity();
                return eb.p_2.b(Reflection.getOrCreateKotlinClass(GarneRexViewModel2.class), requireActivity2.getViewModelStore(), requireActivity2.getDefaultViewModelCreationExtras(), null, KoinScopes.a((GarneRexCategoriesFragment) this.first), null);
            case 2:
                // Resolves an ImageLoader from the scope KoinScopes.a returns for the fragment,
                // with no qualifier; the ArgumentProvider in second is the parameters function.
                Scope scopeOf = KoinScopes.a((GarneRexCategoriesFragment) this.first);
                ArgumentProvider argumentProvider = (ArgumentProvider) this.second;
                return scopeOf.get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, argumentProvider);
            case 3:
                // Cases 3, 5 and 7 repeat case 0 for other fragments. Cases 5 and 7 reach the
                // fragment through a LambdaDispatcher instead of an OwnerProducer.
                FragmentActivity requireActivity3 = ((MusicBrowserFragment) ((OwnerProducer) this.second).target).requireActivity();
                return eb.p_2.b(Reflection.getOrCreateKotlinClass(GarneRexViewModel2.class), requireActivity3.getViewModelStore(), requireActivity3.getDefaultViewModelCreationExtras(), null, KoinScopes.a((MusicBrowserFragment) this.first), null);
            case 4:
                // Cases 4, 6, 8, 9, 11, 17, 20 and 21 repeat case 2, each with the parameters
                // function that second holds for its screen.
                return KoinScopes.a((MusicBrowserFragment) this.first).get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, (ProviderFactory2) this.second);
            case 5:
                FragmentActivity requireActivity4 = ((MusicSearchFragment) ((LambdaDispatcher) this.second).target).requireActivity();
                return eb.p_2.b(Reflection.getOrCreateKotlinClass(GarneRexViewModel2.class), requireActivity4.getViewModelStore(), requireActivity4.getDefaultViewModelCreationExtras(), null, KoinScopes.a((MusicSearchFragment) this.first), null);
            case 6:
                return KoinScopes.a((MusicSearchFragment) this.first).get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, (ViewStateProvider) this.second);
            case 7:
                FragmentActivity requireActivity5 = ((TracksFragment) ((LambdaDispatcher) this.second).target).requireActivity();
                return eb.p_2.b(Reflection.getOrCreateKotlinClass(GarneRexViewModel2.class), requireActivity5.getViewModelStore(), requireActivity5.getDefaultViewModelCreationExtras(), null, KoinScopes.a((TracksFragment) this.first), null);
            case 8:
                return KoinScopes.a((TracksFragment) this.first).get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, (ScreenArgsProvider) this.second);
            case 9:
                return KoinScopes.a((TrackCutBottomSheet) this.first).get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, (ArgumentsProvider) this.second);
            case 10:
                Fragment fragment = (TrackCutBottomSheet) this.first;
                // Unlike the activity-based cases, cases 10, 13, 14, 15 and 18 take the store from
                // the fragment named by second's target, and take the extras and the scope from
                // first.
                return eb.p_2.b(Reflection.getOrCreateKotlinClass(TrackCutViewModel.class), ((TrackCutBottomSheet) ((LambdaDispatcher) this.second).target).getViewModelStore(), fragment.getDefaultViewModelCreationExtras(), null, KoinScopes.a(fragment), null);
            case 11:
                return KoinScopes.a((EditorStickersFragment) this.first).get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, (DeferredActionProvider) this.second);
            case 12:
                Fragment fragment2 = (EditorStickersFragment) this.first;
                // Here the store comes from the owner field of the DependencyProvider.
                return eb.p_2.b(Reflection.getOrCreateKotlinClass(StickerSearchViewModel.class), ((DependencyProvider) this.second).owner.getViewModelStore(), fragment2.getDefaultViewModelCreationExtras(), null, KoinScopes.a(fragment2), null);
            case 13:
                Fragment fragment3 = (TemplateEditorFragment) this.first;
                return eb.p_2.b(Reflection.getOrCreateKotlinClass(TemplateEditorViewModel.class), ((TemplateEditorFragment) ((LambdaDispatcher) this.second).target).getViewModelStore(), fragment3.getDefaultViewModelCreationExtras(), null, KoinScopes.a(fragment3), null);
            case 14:
                Fragment fragment4 = (TemplateEditorFragment2) this.first;
                return eb.p_2.b(Reflection.getOrCreateKotlinClass(TemplateEditorPlayer.class), ((TemplateEditorFragment2) ((LambdaDispatcher) this.second).target).getViewModelStore(), fragment4.getDefaultViewModelCreationExtras(), null, KoinScopes.a(fragment4), null);
            case 15:
                Fragment fragment5 = (TemplatesListFragment) this.first;
                return eb.p_2.b(Reflection.getOrCreateKotlinClass(TemplatesViewModel.class), ((TemplatesListFragment) ((LambdaDispatcher) this.second).target).getViewModelStore(), fragment5.getDefaultViewModelCreationExtras(), null, KoinScopes.a(fragment5), null);
            case 16:
                // Cases 16, 22 and 23 go back to the activity's store and extras, for
                // EditorViewModel or CameraViewModel.
                FragmentActivity requireActivity6 = ((TextEditorFragment) ((LambdaDispatcher) this.second).target).requireActivity();
                return eb.p_2.b(Reflection.getOrCreateKotlinClass(EditorViewModel.class), requireActivity6.getViewModelStore(), requireActivity6.getDefaultViewModelCreationExtras(), null, KoinScopes.a((TextEditorFragment) this.first), null);
            case 17:
                return KoinScopes.a((VideoTrimmerFragment) this.first).get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, (TrimmerLazyProvider) this.second);
            case 18:
                Fragment fragment6 = (VideoTrimmerFragment) this.first;
                return eb.p_2.b(Reflection.getOrCreateKotlinClass(VideoTrimmerViewModel.class), ((VideoTrimmerFragment) ((LambdaDispatcher) this.second).target).getViewModelStore(), fragment6.getDefaultViewModelCreationExtras(), null, KoinScopes.a(fragment6), null);
            case 19:
                ((ComponentBinder) ((ComponentHost) this.first).binder).unbind((CaptionsRepository) this.second);
                return Unit.INSTANCE;
            case 20:
                Scope scopeOf2 = KoinScopes.a((BackgroundMediaPickerDialog) this.first);
                Function0 cameraFactoryProvider = (Function0) this.second;
                return scopeOf2.get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, cameraFactoryProvider);
            case 21:
                Scope scopeOf3 = KoinScopes.a((CameraFragment) this.first);
                ArgumentSupplier argumentSupplier = (ArgumentSupplier) this.second;
                return scopeOf3.get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, argumentSupplier);
            case 22:
                FragmentActivity requireActivity7 = ((HandsFreeFragment) ((LambdaDispatcher) this.second).target).requireActivity();
                return eb.p_2.b(Reflection.getOrCreateKotlinClass(CameraViewModel.class), requireActivity7.getViewModelStore(), requireActivity7.getDefaultViewModelCreationExtras(), null, KoinScopes.a((HandsFreeFragment) this.first), null);
            case 23:
                FragmentActivity requireActivity8 = ((PipSettingsDialog) ((LambdaDispatcher) this.second).target).requireActivity();
                return eb.p_2.b(Reflection.getOrCreateKotlinClass(CameraViewModel.class), requireActivity8.getViewModelStore(), requireActivity8.getDefaultViewModelCreationExtras(), null, KoinScopes.a((PipSettingsDialog) this.first), null);
            case 24:
                // Reads the field named c of first, declared on TypeDeserializer. It then loads
                // the type annotations of the ProtoBuf.Type in second using that context's name
                // resolver.
                DeserializationContext typeContext = (DeserializationContext) LibraryInternals.get(this.first, TypeDeserializer.class, "c");
                return typeContext.getComponents().getAnnotationAndConstantLoader().loadTypeAnnotations((ProtoBuf.Type) this.second, typeContext.getNameResolver());
            case 25:
                DeserializedClassDescriptor source = (DeserializedClassDescriptor) this.first;
                // Loads the annotations of the enum entry in second for the class descriptor in
                // first, and returns what Fl.o_2.q0 makes of that iterable.
                return Fl.o_2.q0((Iterable) source.getC().getComponents().getAnnotationAndConstantLoader().loadEnumEntryAnnotations(source.getThisAsProtoContainer$deserialization(), (ProtoBuf.EnumEntry) this.second));
            // Fetches the block function stored in a CacheDrawModifierNodeImpl held in first, and
            // runs it on the CacheDrawScope in second.
            case 26:
                ((kotlin.jvm.functions.Function1) LibraryInternals.get(this.first, LibraryInternals.type("androidx.compose.ui.draw.CacheDrawModifierNodeImpl"), "block")).invoke((androidx.compose.ui.draw.CacheDrawScope) this.second);
                return Unit.INSTANCE;
            case 27:
                // Runs the computation function held by the LazyWrappedType in second. The
                // getClass call on first throws NullPointerException when first is null, and a
                // null result from the computation fails the check below.
                KotlinTypeMarker typeValue = (KotlinTypeMarker) ((Function0) LibraryInternals.get(this.second, LazyWrappedType.class, "computation")).invoke();
                ((KotlinTypeRefiner.Default) this.first).getClass();
                Intrinsics.checkNotNullParameter(typeValue, "type");
                // A marker that is not a KotlinType fails this cast with ClassCastException.
                return (KotlinType) typeValue;
            case 28:
                // metadata holds one byte per slot, eight slots per long, and the element of a
                // slot sits in elements at the matching index.
                Object[] elements = ((androidx.collection.ScatterSet) this.first).elements;
                long[] metadata = ((androidx.collection.ScatterSet) this.first).metadata;
                // lastGroup is the index of the last word scanned. With 3 metadata words it is 1,
                // so words 0 and 1 are scanned; with 1 word it is -1 and nothing is scanned.
                int lastGroup = metadata.length - 2;
                // Walk the metadata words in groups of 8 slots and visit every occupied slot.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // A word is skipped only when every byte in it has its top bit set and the
                        // bit below it clear.
                        if (((~(word << 7)) & word & -9187201950435737472L) != -9187201950435737472L) {
                            // This gives 8 for every group before the last and 7 for the last.
                            // With group 0 and lastGroup 1, ~(-1) is 0 and the shift gives 0; with
                            // group equal to lastGroup, ~0 is -1 and the shift gives 1.
                            int slots = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slots; slot++) {
                                // A slot is taken when its byte is below 128, that is when its top
                                // bit is clear. Its element is passed to v at index group*8+slot,
                                // so group 1, slot 2 is elements[10].
                                if (((255 & word) < 128 ? 1 : 0) != 0) {
                                    ((androidx.compose.runtime.r_2) ((androidx.compose.runtime.z_2) this.second)).v(elements[(group << 3) + slot]);
                                }
                                // Moves the next slot's byte into the low eight bits.
                                word >>= 8;
                            }
                            // Only the last group scans fewer than 8 slots, so this returns once
                            // that group has been visited.
                            if (slots != 8) {
                                return Unit.INSTANCE;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                return Unit.INSTANCE;
            default:
                ((Ref.ObjectRef) this.first).element = ((androidx.compose.ui.focus.FocusTargetNode) this.second).fetchFocusProperties$ui_release();
                return Unit.INSTANCE;
        }
    }
}
