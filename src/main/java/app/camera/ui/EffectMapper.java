/*
 * Holds many small one-argument mappings in one function object and chooses one by the lambdaIndex
 * given at construction. Cases 0 to 28 each have their own body, and any other index falls to the
 * default. The bodies cover effect name and uri readers, and ordinal encoders paired with decoders
 * for effect type, kind and status. They also include a Koin module setup for export dependencies,
 * view geometry and visibility tests, JSON builder settings, null-tolerant readers for payment and
 * button models, and a ResourceState-to-boolean mapping. The index is fixed per instance, so an
 * instance applies the same mapping to every input.
 */
package app.camera.ui;

import org.koin.core.qualifier.StringQualifier;
import app.common.view.AppUtils;
import org.koin.core.definition.BeanDefinition;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import app.fenriro.ModuleDefinitions;
import app.content.TextPayload;
import app.dialog.OneShot;
import app.encoding.Encoder;
import app.errors.IllegalResultException;
import app.export.Callback;
import app.export.EditRequest;
import export.ExportLauncher;
import export.ExportConfig;
import app.export.ExportViewModel;
import app.export.ResultMapper;
import app.export.SdkUtil;
import app.export2.ExportDependencies;
import app.export2.ExportTask;
import app.flag.FlagPayload;
import app.items.ItemsHolder;
import app.payment3.PaymentMethodMetadata;
import app.payment3.PaymentOptions;
import app.payment3.PaymentSettings;
import model.ButtonContent;
import model.ButtonState;
import app.media3.ParcelableValue;
import app.state.Empty;
import app.state.Loading;
import app.state.Payload;
import app.state.Ready;
import app.state.ResourceState;
import app.storage.ArEffectHolder;
import app.storage.ArEffectKind;
import app.storage.ArEffectStatus;
import app.storage.ArEffectType;
import animation3.AnimationDuration;
import animation3.TimeLineView;
import android.net.Uri;
import android.view.View;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.cameraui.ui.widget.TimeLineRecorderView;
import com.fenriro.sdk.core.effects.CheckableArEffect;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineEffectsContainerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.X5_2;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;

import java.util.NoSuchElementException;

public final class EffectMapper implements Tl.k_2 {
    /**
     * Fixed at construction. A value outside 0 to 28 selects the ResourceState mapping. Passing an
     * input of a different type than the chosen body casts to throws ClassCastException.
     */
    public final int lambdaIndex;

    public EffectMapper(int i) {
        this.lambdaIndex = i;
    }

    @Override
    public final Object a(Object obj) {
        El.C_2 unit = El.C_2.a;
        switch (this.lambdaIndex) {
            // Reads the display name of the wrapped AR effect, after handing the effect to Ul.l.f
            // under the name effect.
            case 0:
                CheckableArEffect it = (CheckableArEffect) obj;
                Ul.l.f(it, "effect");
                return it.getArEffect().getName();
            // The Boolean goes through Ul.l.c and is then wrapped in a new OneShot, so each call
            // yields a separate wrapper even for equal values.
            case 1:
                Boolean bool = (Boolean) obj;
                Ul.l.c(bool);
                return new OneShot(bool);
            case 2:
                CheckableArEffect it2 = (CheckableArEffect) obj;
                Ul.l.f(it2, "it");
                return Boolean.valueOf(it2.isLocal());
            case 3:
                // Registers export dependencies in the given Koin module. The first three
                // registrations go through AppUtils.createAndRegister, and each StringQualifier it
                // returns is passed as the qualifier of the next definition. The two Long
                // definitions and the Uri definition are therefore bound under qualifiers produced
                // by the step before them. ExportDependencies and EditRequest use Kind.Factory, so
                // Koin builds a new instance per request; the other types are singletons.
                Module module = (Module) obj;
                Ul.l.f(module, "$this$module");
                StringQualifier create = AppUtils.createAndRegister(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Ul.y_2.a.b(ExportViewModel.class), null, new ModuleDefinitions(17), Kind.Singleton, CollectionsKt.emptyList()), module, "exportPreviewOffsetMs");
                StringQualifier create2 = AppUtils.createAndRegister(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Ul.y_2.a.b(Long.class), create, new ModuleDefinitions(20), Kind.Singleton, CollectionsKt.emptyList()), module, "slideShowSourceVideoDurationMs");
                StringQualifier create3 = AppUtils.createAndRegister(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Ul.y_2.a.b(Long.class), create2, new ModuleDefinitions(21), Kind.Singleton, CollectionsKt.emptyList()), module, "exportDir");
                // The Uri definition takes create3 as its qualifier but, unlike the three above,
                // is wrapped and indexed here directly.
                SingleInstanceFactory moduleEntry = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Ul.y_2.a.b(Uri.class), create3, new ModuleDefinitions(22), Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(moduleEntry);
                SingleInstanceFactory moduleEntry2 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Ul.y_2.a.b(SdkUtil.class), null, new ModuleDefinitions(23), Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(moduleEntry2);
                SingleInstanceFactory moduleEntry3 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Ul.y_2.a.b(ExportConfig.class), null, new ModuleDefinitions(24), Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(moduleEntry3);
                SingleInstanceFactory moduleEntry4 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Ul.y_2.a.b(ExportTask.class), null, new ModuleDefinitions(25), Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(moduleEntry4);
                FactoryInstanceFactory factoryBinding = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Ul.y_2.a.b(ExportDependencies.class), null, new ModuleDefinitions(14), Kind.Factory, CollectionsKt.emptyList()));
                module.indexPrimaryType(factoryBinding);
                FactoryInstanceFactory factoryBinding2 = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Ul.y_2.a.b(EditRequest.class), null, new ModuleDefinitions(15), Kind.Factory, CollectionsKt.emptyList()));
                module.indexPrimaryType(factoryBinding2);
                SingleInstanceFactory moduleEntry5 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Ul.y_2.a.b(Callback.class), null, new ModuleDefinitions(16), Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(moduleEntry5);
                SingleInstanceFactory moduleEntry6 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Ul.y_2.a.b(ExportLauncher.class), null, new ModuleDefinitions(18), Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(moduleEntry6);
                SingleInstanceFactory moduleEntry7 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Ul.y_2.a.b(ResultMapper.class), null, new ModuleDefinitions(19), Kind.Singleton, CollectionsKt.emptyList()));
                module.indexPrimaryType(moduleEntry7);
                return unit;
            case 4:
                // Returns the right edge of the view, its x position plus its measured width,
                // turned into an Integer through Wl.a_2.i.
                int ignored = TimelineEffectsContainerView.x0;
                View it3 = (View) obj;
                Ul.l.f(it3, "it");
                return Integer.valueOf(Wl.a_2.i(it3.getX() + it3.getMeasuredWidth()));
            case 5:
                TimelineVideoContainerView.Companion ignored2 = TimelineVideoContainerView.Companion;
                View it4 = (View) obj;
                Ul.l.f(it4, "it");
                // Same right edge as case 4 but rounded up: an x of 10.2 with a measured width of
                // 50 gives 60.2, which Math.ceil turns into 61.
                return Integer.valueOf((int) ((float) Math.ceil(it4.getX() + it4.getMeasuredWidth())));
            case 6:
                View it5 = (View) obj;
                Ul.l.f(it5, "it");
                // Visibility 0 is View.VISIBLE, so both INVISIBLE and GONE views map to false.
                return Boolean.valueOf(it5.getVisibility() == 0);
            case 7:
                ArEffectType it6 = (ArEffectType) obj;
                Ul.l.f(it6, "it");
                // Cases 7 and 8 form a pair. The effect type is stored as its ordinal and read
                // back by matching that ordinal, so a type with ordinal 2 maps to 2 and back to
                // the same constant. Reordering the enum constants changes which constant a stored
                // number decodes to.
                return Integer.valueOf(it6.ordinal());
            case 8:
                int intValue = ((Integer) obj).intValue();
                // Scans the entries in order and returns the one whose ordinal equals the number.
                // A negative number, or one not below the entry count, matches nothing and ends in
                // NoSuchElementException.
                for (ArEffectType type : (Iterable<ArEffectType>) ArEffectType.getEntries()) {
                    if (type.ordinal() == intValue) {
                        return type;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 9:
                ArEffectHolder it7 = (ArEffectHolder) obj;
                Ul.l.f(it7, "it");
                // Cases 9 and 10 read the name and the uri of the effect kept in the
                // ArEffectHolder.
                return it7.effect.getName();
            case 10:
                ArEffectHolder it8 = (ArEffectHolder) obj;
                Ul.l.f(it8, "it");
                return it8.effect.getUri();
            case 11:
                ArEffectKind it9 = (ArEffectKind) obj;
                Ul.l.f(it9, "it");
                // Cases 11 and 12 encode and decode ArEffectKind by ordinal in the same way as
                // cases 7 and 8, with the same exception for an unmatched number.
                return Integer.valueOf(it9.ordinal());
            case 12:
                int intValue2 = ((Integer) obj).intValue();
                for (ArEffectKind kind : (Iterable<ArEffectKind>) ArEffectKind.getEntries()) {
                    if (kind.ordinal() == intValue2) {
                        return kind;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 13:
                ArEffectStatus it10 = (ArEffectStatus) obj;
                Ul.l.f(it10, "it");
                // Cases 13 and 14 do the same for ArEffectStatus.
                return Integer.valueOf(it10.ordinal());
            case 14:
                int intValue3 = ((Integer) obj).intValue();
                for (ArEffectStatus status : (Iterable<ArEffectStatus>) ArEffectStatus.getEntries()) {
                    if (status.ordinal() == intValue3) {
                        return status;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 15:
                String it11 = (String) obj;
                Ul.l.f(it11, "it");
                return X5_2.e(Encoder.encode(it11));
            case 16:
                kotlinx.serialization.json.JsonBuilder Json = (kotlinx.serialization.json.JsonBuilder) obj;
                Ul.l.f(Json, "$this$Json");
                // Only explicitNulls is set in this body, so properties holding null are written
                // as JSON null rather than left out; case 20 sets the same flag along with three
                // others.
                Json.setExplicitNulls(true);
                return unit;
            // Case 17 returns El.C_2.a but still unboxes its argument first, so a null or
            // non-Integer input throws before returning.
            case 17:
                ((Integer) obj).intValue();
                return unit;
            case 18:
                int ignored3 = TimeLineRecorderView.DEFAULT_FLAGS;
                View it12 = (View) obj;
                Ul.l.f(it12, "it");
                // True for views that are TimeLineView instances, subclasses included, and false
                // for every other view.
                return Boolean.valueOf(it12 instanceof TimeLineView);
            case 19:
                AnimationDuration it13 = (AnimationDuration) obj;
                Ul.l.f(it13, "it");
                return unit;
            case 20:
                kotlinx.serialization.json.JsonBuilder Json2 = (kotlinx.serialization.json.JsonBuilder) obj;
                Ul.l.f(Json2, "$this$Json");
                // Configures a tolerant JSON format. Lenient parsing accepts input that strict
                // JSON rejects, unknown keys are skipped instead of failing decoding, default
                // values are encoded, and null properties are written explicitly.
                Json2.setLenient(true);
                Json2.setExplicitNulls(true);
                Json2.setIgnoreUnknownKeys(true);
                Json2.setEncodeDefaults(true);
                return unit;
            case 21:
                androidx.activity.OnBackPressedCallback callback = (androidx.activity.OnBackPressedCallback) obj;
                int ignored4 = PaymentLauncherConfirmationActivity.p0;
                // The body does nothing with the callback beyond passing it to Ul.l.f, so a back
                // press that reaches it performs no action here.
                Ul.l.f(callback, "$this$addCallback");
                return unit;
            case 22:
                ArEffect it14 = (ArEffect) obj;
                Ul.l.f(it14, "it");
                // Same name lookup as case 0, but on a plain ArEffect rather than a
                // CheckableArEffect.
                return it14.getName();
            case 23:
                ItemsHolder itemsHolder = (ItemsHolder) obj;
                // Cases 23 to 28 accept null input. Here a missing holder or a null items list
                // yields Fl.w_2.a instead of null.
                if (itemsHolder != null && itemsHolder.items != null) {
                    return itemsHolder.items;
                }
                return Fl.w_2.a;
            case 24:
                PaymentOptions paymentOptions = (PaymentOptions) obj;
                // A null options object counts as disabled.
                return Boolean.valueOf(paymentOptions != null ? paymentOptions.enabled : false);
            case 25:
                PaymentMethodMetadata paymentMethodMetadata = (PaymentMethodMetadata) obj;
                // Returns the settings value only when both the metadata and its settings exist;
                // otherwise the result is null.
                if (paymentMethodMetadata != null) {
                    PaymentSettings settings = paymentMethodMetadata.settings;
                    if (settings != null) {
                        return settings.value;
                    }
                }
                return null;
            case 26:
                ParcelableValue parcelableValue = (ParcelableValue) obj;
                return unit;
            case 27:
                PaymentMethodMetadata paymentMethodMetadata2 = (PaymentMethodMetadata) obj;
                return paymentMethodMetadata2 != null ? paymentMethodMetadata2.describe() : null;
            case 28:
                ButtonState buttonUiEvent = (ButtonState) obj;
                // Returns the button text when the state and its button are both present, and null
                // otherwise.
                if (buttonUiEvent != null) {
                    ButtonContent buttonContent = buttonUiEvent.button;
                    if (buttonContent != null) {
                        return buttonContent.text;
                    }
                }
                return null;
            default:
                ResourceState state = (ResourceState) obj;
                Ul.l.f(state, "it");
                // Loading and Empty map to true. A Ready state maps by its payload: TextPayload
                // gives false, FlagPayload gives its flag, and any other payload, including a null
                // one, gives true. Any other ResourceState type throws IllegalResultException(0).
                if (!(state instanceof Loading) && !(state instanceof Empty)) {
                    if (!(state instanceof Ready)) {
                        throw new IllegalResultException(0);
                    }
                    Payload payload = ((Ready) state).payload;
                    if (payload instanceof TextPayload) {
                        return false;
                    }
                    if (payload instanceof FlagPayload) {
                        return Boolean.valueOf(((FlagPayload) payload).flag);
                    }
                    return true;
                }
                return true;
        }
    }
}
