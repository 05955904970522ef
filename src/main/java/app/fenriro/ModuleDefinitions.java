/*
 * Packs many small two-argument functions into one class, choosing the body with an index fixed at
 * construction. Some indices are Koin definition bodies taking a `Scope` and `ParametersHolder`.
 * They resolve the export pipeline from the scope and build it: decoders, mask renderer, config,
 * the `ExportTask`, then `ExportDependencies` and finally the `ExportViewModel`. Other indices are
 * plain combiners: folding coroutine context elements, updating form-field state, choosing a card
 * brand, and deciding payment visibility and enablement from a session or status. No case keeps
 * state between calls; each result depends only on the two arguments and what the scope resolves.
 */
package app.fenriro;

import kotlin.Unit;

import app.camera.ApiCompatHelper;
import app.camera.config2.ConfigBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.common.kotlin.KClassFactory;
import app.common.kotlin.Reflection;
import app.core3.GreenScreenWeathermanState;
import app.export.Callback;
import app.export.EditRequest;
import export.ExportConfig;
import app.export.ExportInteractor;
import export.ExportLauncher;
import app.export.ExportViewModel;
import app.export.NoOpCallback;
import app.export.ResultMapper;
import app.export.SdkUtil;
import app.export2.ExportDependencies;
import app.export2.ExportTask;
import app.effects.render.EffectHolder;
import app.gallery.ConfigHolder;
import app.mask.render.MaskRendererFactory;
import app.media.GifMaker;
import app.media.VideoDecoderFactory;
import app.media6.MediaDurationExtractor;
import app.media6.MediaFileNameHelper;
import app.payment2.ApiStatus;
import app.payment2.OptionItem;
import payment.PaymentMethod;
import app.payment3.PaymentMethodMetadata;
import payment.PaymentStatus;
import app.video.export.EffectsDownloader;
import analytics.AnalyticsEventMapper;
import entries.FormFieldEntry;
import editor.model.OutputSizeCalculator;
import license.LicenseHelper;
import cards.CardBrand;
import coroutines.CoroutineElement;
import coroutines.CombinedContext;
import coroutines.ContextElement;
import coroutines.ContextKey;
import coroutines.EmptyContext;
import coroutines.WorkContext;
import org.koin.core.parameter.ParametersHolder;
import qualifier.Qualifier;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import collections.CollectionUtils;
import session.PaymentSession;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.fenriro.sdk.veui.ui.widget.DrawView;

import java.io.File;
import java.util.List;

/**
 * Indices 0 to 28 each have their own case. Any other index runs the default branch.
 */
public final class ModuleDefinitions implements Function2 {
    public final int index;

    public ModuleDefinitions(int i) {
        this.index = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Each case casts both arguments to the types it expects, so passing another type throws
        // ClassCastException before any work is done.
        switch (this.index) {
            case 0:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                LicenseHelper licenseHelper = LicenseHelper.INSTANCE;
                // Scope and parameters are only null-checked. The value is the `license` field of
                // `LicenseHelper.getLicense()`.
                return LicenseHelper.getLicense().license;
            case 1:
                String acc = (String) obj;
                CoroutineElement element = (CoroutineElement) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Joins element strings with a comma. For example, with elements A and B the
                // accumulator goes from "" to "A" to "A, B".
                if (acc.length() != 0) {
                    return acc + ", " + element;
                }
                return element.toString();
            case 2:
                WorkContext acc2 = (WorkContext) obj;
                CoroutineElement element2 = (CoroutineElement) obj2;
                WorkContext result = element2;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(result, "element");
                // Removing the new element's key from the accumulator first means an element with
                // the same key is replaced, not duplicated. If nothing remains, the element alone
                // is returned.
                WorkContext minusKey = acc2.minusKey(element2.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (minusKey != emptyContext) {
                    ContextKey contextKey = ContextKey.INSTANCE;
                    // If the remaining context holds an element under `ContextKey`, it is taken
                    // out and put as the first argument of the outermost `CombinedContext`. The
                    // new element goes inside it, so the `ContextKey` element keeps the outer
                    // position however many elements are folded in.
                    ContextElement contextElement = (ContextElement) minusKey.get(contextKey);
                    if (contextElement == null) {
                        result = new CombinedContext(element2, minusKey);
                    } else {
                        WorkContext minusKey2 = minusKey.minusKey(contextKey);
                        if (minusKey2 == emptyContext) {
                            result = new CombinedContext(contextElement, result);
                        } else {
                            result = new CombinedContext(contextElement, new CombinedContext(element2, minusKey2));
                        }
                    }
                }
                return result;
            case 3:
                OptionItem fieldState = (OptionItem) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(fieldState, "fieldState");
                // Returns a copy of the field state carrying the boolean value; case 7 is
                // identical.
                return fieldState.withValue(booleanValue);
            case 4:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                OptionItem fieldState2 = (OptionItem) obj2;
                Intrinsics.checkNotNullParameter(fieldState2, "fieldState");
                ApiStatus status = fieldState2.getStatus();
                // The status is passed through only when the flag is true and a status exists;
                // otherwise the result is null. Case 8 repeats this.
                if (status == null || !booleanValue2) {
                    return null;
                }
                return status;
            case 5:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                String value = (String) obj2;
                Intrinsics.checkNotNullParameter(value, "value");
                // Wraps the value and flag in a `FormFieldEntry`. Cases 9 to 11 do the same, but
                // 10 and 11 skip the null check on the value.
                return new FormFieldEntry(value, booleanValue3);
            case 6:
                List<CardBrand> choices = (List) obj;
                CardBrand selected = (CardBrand) obj2;
                Intrinsics.checkNotNullParameter(choices, "choices");
                Intrinsics.checkNotNullParameter(selected, "selected");
                CardBrand firstOrNull = (CardBrand) CollectionUtils.firstOrNull(choices);
                // Prefers the first available choice, falling back to the selected brand only when
                // the list is empty. For example, choices [B, C] with selected A gives B, while []
                // with A gives A.
                return firstOrNull == null ? selected : firstOrNull;
            case 7:
                OptionItem fieldState3 = (OptionItem) obj;
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(fieldState3, "fieldState");
                return fieldState3.withValue(booleanValue4);
            case 8:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                OptionItem fieldState4 = (OptionItem) obj2;
                Intrinsics.checkNotNullParameter(fieldState4, "fieldState");
                ApiStatus status2 = fieldState4.getStatus();
                if (status2 == null || !booleanValue5) {
                    return null;
                }
                return status2;
            case 9:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                String value2 = (String) obj2;
                Intrinsics.checkNotNullParameter(value2, "value");
                return new FormFieldEntry(value2, booleanValue6);
            case 10:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                String value3 = (String) obj2;
                return new FormFieldEntry(value3, booleanValue7);
            case 11:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                String value4 = (String) obj2;
                return new FormFieldEntry(value4, booleanValue8);
            case 12:
                ((Boolean) obj).booleanValue();
                ((Boolean) obj2).booleanValue();
                // Always returns Unit whatever the two flags are. A null flag still throws when it
                // is unboxed.
                int defaultValue = DrawView.DEFAULT_VALUE;
                return unit;
            case 13:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                boolean booleanValue9 = false;
                // A null for either flag counts as false, so (null, true) gives a state of (false,
                // true).
                boolean booleanValue10 = bool != null ? bool.booleanValue() : false;
                if (bool2 != null) {
                    booleanValue9 = bool2.booleanValue();
                }
                return new GreenScreenWeathermanState(booleanValue10, booleanValue9);
            case 14:
                Scope factory = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory, "$this$factory");
                Intrinsics.checkNotNullParameter(it2, "it");
                KClassFactory reflection = Reflection.factory;
                Context context2 = (Context) factory.get(reflection.getKClass(Context.class), null, null);
                EffectsDownloader effectsDownloader = (EffectsDownloader) factory.get(reflection.getKClass(EffectsDownloader.class), null, null);
                // The offset is resolved as a Long under the `exportPreviewOffsetMs` qualifier.
                // The remaining dependencies are resolved by type alone. Note the constructor
                // order: the export task comes fourth, before the mask renderer.
                long longValue = ((Number) factory.get(reflection.getKClass(Long.class), new Qualifier("exportPreviewOffsetMs"), null)).longValue();
                MaskRendererFactory maskRendererFactory = (MaskRendererFactory) factory.get(reflection.getKClass(MaskRendererFactory.class), null, null);
                EditRequest editRequest = (EditRequest) factory.get(reflection.getKClass(EditRequest.class), null, null);
                OutputSizeCalculator outputSizeCalculator = (OutputSizeCalculator) factory.get(reflection.getKClass(OutputSizeCalculator.class), null, null);
                ExportTask exportTask = (ExportTask) factory.get(reflection.getKClass(ExportTask.class), null, null);
                VideoDecoderFactory videoDecoderFactory = (VideoDecoderFactory) factory.get(reflection.getKClass(VideoDecoderFactory.class), null, null);
                ConfigBuilder configBuilder = (ConfigBuilder) factory.get(reflection.getKClass(ConfigBuilder.class), null, null);
                ConfigHolder configHolder = (ConfigHolder) factory.get(reflection.getKClass(ConfigHolder.class), null, null);
                return new ExportDependencies(context2, effectsDownloader, longValue, exportTask, maskRendererFactory, videoDecoderFactory, editRequest, outputSizeCalculator, configBuilder, configHolder);
            case 15:
                Scope factory2 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory2, "$this$factory");
                Intrinsics.checkNotNullParameter(it3, "it");
                Qualifier exportDirQualifier = new Qualifier("exportDir");
                KClassFactory reflection2 = Reflection.factory;
                // The export directory Uri is resolved under the `exportDir` qualifier, matching
                // the value case 22 builds.
                return new EditRequest((Uri) factory2.get(reflection2.getKClass(Uri.class), exportDirQualifier, null), (MediaFileNameHelper) factory2.get(reflection2.getKClass(MediaFileNameHelper.class), null, null), (EffectHolder) factory2.get(reflection2.getKClass(EffectHolder.class), null, null));
            case 16:
                Scope single2 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single2, "$this$single");
                Intrinsics.checkNotNullParameter(it4, "it");
                // Cases 16, 18, 19 and 24 construct their object with no dependencies.
                return new NoOpCallback();
            case 17:
                Scope viewModel = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel, "$this$single");
                Intrinsics.checkNotNullParameter(it5, "it");
                KClassFactory reflection3 = Reflection.factory;
                // Builds the view model from the dependencies assembled in case 14, plus the
                // callback, export directory, config, launcher and both mappers, each resolved
                // from the scope.
                return new ExportViewModel((ExportDependencies) viewModel.get(reflection3.getKClass(ExportDependencies.class), null, null), (Callback) viewModel.get(reflection3.getKClass(Callback.class), null, null), (Uri) viewModel.get(reflection3.getKClass(Uri.class), new Qualifier("exportDir"), null), (ExportConfig) viewModel.get(reflection3.getKClass(ExportConfig.class), null, null), (ExportLauncher) viewModel.get(reflection3.getKClass(ExportLauncher.class), null, null), (ResultMapper) viewModel.get(reflection3.getKClass(ResultMapper.class), null, null), (AnalyticsEventMapper) viewModel.get(reflection3.getKClass(AnalyticsEventMapper.class), null, null));
            case 18:
                Scope single3 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single3, "$this$single");
                Intrinsics.checkNotNullParameter(it6, "it");
                return new ExportLauncher();
            case 19:
                Scope single4 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single4, "$this$single");
                Intrinsics.checkNotNullParameter(it7, "it");
                return new ExportInteractor();
            case 20:
                Scope single5 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single5, "$this$single");
                Intrinsics.checkNotNullParameter(it8, "it");
                // Cases 20 and 21 return the constants 500 and 2000 as Long values, with no
                // dependencies.
                return 500L;
            case 21:
                Scope single6 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single6, "$this$single");
                Intrinsics.checkNotNullParameter(it9, "it");
                return 2000L;
            case 22:
                Scope single7 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single7, "$this$single");
                Intrinsics.checkNotNullParameter(it10, "it");
                File externalFilesDir = ((Context) single7.get(Reflection.factory.getKClass(Context.class), null, null)).getExternalFilesDir("");
                if (externalFilesDir != null) {
                    Uri fromFile = Uri.fromFile(externalFilesDir);
                    if (fromFile != null) {
                        Uri.Builder builder = fromFile.buildUpon();
                        if (builder != null) {
                            Uri.Builder appended = builder.appendPath("export");
                            if (appended != null) {
                                Uri exportDir = appended.build();
                                if (exportDir != null) {
                                    return exportDir;
                                }
                            }
                        }
                    }
                }
                // Reached when `getExternalFilesDir` returns null, which Android does when shared
                // storage is unavailable, or when any later step yields null.
                throw new NullPointerException("exportDir should't be null!");
            case 23:
                Scope single8 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single8, "$this$single");
                Intrinsics.checkNotNullParameter(it11, "it");
                Object cls = SdkUtil.boolProvider;
                KClassFactory reflection4 = Reflection.factory;
                Context context = (Context) single8.get(reflection4.getKClass(Context.class), null, null);
                NotificationManager notificationManager = (NotificationManager) single8.get(reflection4.getKClass(NotificationManager.class), null, null);
                SdkUtil sdkUtil = new SdkUtil(0);
                // Notification channels exist only from API 26, so on older devices the `SdkUtil`
                // is returned without creating one.
                if (Build.VERSION.SDK_INT >= 26) {
                    ApiCompatHelper.doNothing();
                    notificationManager.createNotificationChannel(ApiCompatHelper.createExportChannel());
                }
                return sdkUtil;
            case 24:
                Scope viewModel2 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(viewModel2, "$this$single");
                Intrinsics.checkNotNullParameter(it12, "it");
                return new ExportConfig();
            case 25:
                Scope factory3 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(factory3, "$this$single");
                Intrinsics.checkNotNullParameter(it13, "it");
                KClassFactory reflection5 = Reflection.factory;
                // The duration extractor is resolved under the `videoDurationExtractor` qualifier.
                // The other four dependencies are resolved by type.
                return new ExportTask((VideoDecoderFactory) factory3.get(reflection5.getKClass(VideoDecoderFactory.class), null, null), (MaskRendererFactory) factory3.get(reflection5.getKClass(MaskRendererFactory.class), null, null), (GifMaker) factory3.get(reflection5.getKClass(GifMaker.class), null, null), (MediaDurationExtractor) factory3.get(reflection5.getKClass(MediaDurationExtractor.class), new Qualifier("videoDurationExtractor"), null), (ConfigBuilder) factory3.get(reflection5.getKClass(ConfigBuilder.class), null, null));
            case 26:
                String message = (String) obj;
                Throwable throwable = (Throwable) obj2;
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(throwable, "error");
                // An error handler that null-checks the message and error, then returns Unit
                // without using them.
                return unit;
            case 27:
                PaymentSession paymentSession = (PaymentSession) obj;
                PaymentStatus paymentStatus = (PaymentStatus) obj2;
                // The session is ignored. Visibility comes from the status, and a missing status
                // counts as hidden.
                return Boolean.valueOf(paymentStatus != null ? paymentStatus.visible : false);
            case 28:
                List paymentMethods = (List) obj;
                PaymentStatus paymentStatus2 = (PaymentStatus) obj2;
                Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
                // Enablement: a null status or an empty method list gives false. More than one
                // method gives `enabled`, and exactly one gives `enabled && valid`. For example,
                // enabled true with valid false gives false for one method but true for two.
                if (paymentStatus2 == null) {
                    return false;
                }
                boolean z = paymentStatus2.enabled;
                boolean z2 = paymentStatus2.valid;
                int size = paymentMethods.size();
                if (size == 0) {
                    return false;
                }
                if (size != 1) {
                    return Boolean.valueOf(z);
                }
                return Boolean.valueOf(z && z2);
            default:
                PaymentSession paymentSession2 = (PaymentSession) obj;
                PaymentMethodMetadata metadata = (PaymentMethodMetadata) obj2;
                // The session value is returned only when metadata is present and its payment
                // method is non-null and valid; every other path gives null.
                if (metadata == null) {
                    return null;
                }
                PaymentMethod paymentMethod = metadata.paymentMethod;
                if (paymentMethod != null && paymentMethod.valid) {
                    if (paymentSession2 != null) {
                        return paymentSession2.value;
                    }
                    return null;
                }
                return null;
        }
    }
}
