/*
 * Creates the objects behind a set of Koin dependency definitions, with one instance of this class
 * per definition id. The method l casts its first argument to a Koin Scope and its second to a
 * ParametersHolder, passes each with a label to l.f, and then switches on definitionId to build
 * the object for that id. Many branches resolve further dependencies through Scope.get by type,
 * and some also by a StringQualifier name, so those definitions must be available in the same
 * scope before a branch runs. No branch reads the ParametersHolder beyond that check, so none of
 * them takes call-time parameters.
 */
package app.di3;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.StringQualifier;

import Tl.n_2;

import Ul.l;
import Ul.y_2;

import android.content.Context;

import app.media.AudioFilterProcessor;
import app.media.FFmpegRunner;

import ui.blur.BlurContext;

import app.camera.config2.ConfigSnapshot;

import scaling.ScaleType;

import app.gallery.model.TextColorPalette;

import com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers;

import app.editor4.EditorConfig;

import app.core3.AskToSaveMode;
import app.core3.AspectRatioProvider;
import app.core3.EffectBitmapLoader;
import app.core3.VibrationHelper;

import dialog.AlertDialogKt;

import drafts.DraftOptionsPopup;
import drafts.SortKeys;

import editor.EditorState;

import effects.CancelSessionResult;
import app.editor.effects.ContextHolder;
import app.editor.effects.EditHistory;
import app.editor.effects.EditorEffects;
import app.editor.effects.EditorEffectsRepository;
import app.editor.effects.EffectExpansionMode;
import app.editor.effects.EffectsController;
import app.editor.effects.EffectsManager;
import app.editor.effects.SizePairFactory;
import effects.TouchBlocker;

import app.media4.ErrorHandler;

import export.ExportSettings;
import app.video.export.ImageFileWriter;

import app.gallery.EffectGroup;
import gallery.EffectsProvider;

import app.loading.LoadingScreenController;

import app.media2.DurationFormatter;
import app.media2.PermissionsHelper;

import app.media6.MediaDurationExtractor;
import app.media6.MediaFileNameHelper;

import mediapicker.CaptionsSource;
import app.mediapicker.DraftsManager;

import ordering.EffectOrderComparator;

import platform.AndroidContexts;

import app.voice.VoiceRecorder;

import app.effects.EffectRegistry;

import app.dispatch6.EditorSession;
import app.dispatch6.SessionHolder;

import editor.model.OutputSizeCalculator;

import sorting.OrderComparator;

import app.text2.TextRenderer;

import java.util.Collection;
import java.util.List;

/**
 * Dependency definitions; the definition id selects which instance is created.
 */
public final class DefinitionProvider implements n_2 {
    /**
     * Fixed at construction and never changed. Ids 0 to 28 each have their own branch in l, and
     * any other value, negative ones included, reaches the default branch and yields a
     * DraftOptionsPopup.
     */
    public final int definitionId;

    public DefinitionProvider(int i) {
        this.definitionId = i;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Each case repeats the same casts and label checks before doing its own work, so a caller
        // passing arguments of other types gets a ClassCastException. The label is "$this$single"
        // in most branches and "$this$factory" in ids 6, 7, 17, 18, 19, 20 and 22.
        switch (this.definitionId) {
            case 0:
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                l.f(single, "$this$single");
                l.f(it, "it");
                return new TextColorPalette();
            case 1:
                Scope single2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                l.f(single2, "$this$single");
                l.f(it2, "it");
                return new TouchBlocker();
            case 2:
                Scope single3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                l.f(single3, "$this$single");
                l.f(it3, "it");
                return new CancelSessionResult();
            case 3:
                Scope single4 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                l.f(single4, "$this$single");
                l.f(it4, "it");
                return new LoadingScreenController();
            case 4:
                Scope single5 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                l.f(single5, "$this$single");
                l.f(it5, "it");
                // The context comes from AndroidContexts for this scope, and every effect and
                // provider list built below is created with this same context.
                Context context = AndroidContexts.context(single5);
                EffectsProvider effectsProvider = (EffectsProvider) single5.get(y_2.a.b(EffectsProvider.class), new StringQualifier("fxEffectsProvider"), null);
                EffectRegistry.INSTANCE.getClass();
                // Builds the visual effects from the registry's list of visual effect names; the
                // result is the first list handed to the ordering step below.
                List createEnabledVisualEffects = EffectRegistry.createEnabledVisualEffects(context, EffectRegistry.visualEffectNames);
                // Qualifier names must match the registered definitions exactly, because Koin's
                // get throws when no definition matches type and qualifier instead of returning
                // null. Two different EffectGroup definitions are read in this branch, told apart
                // only by these names.
                EffectGroup effectGroup = (EffectGroup) single5.get(y_2.a.b(EffectGroup.class), new StringQualifier("fxEffectsOrderProvider"), null);
                // CollectionHelpers.c receives the visual effects, the configured names and an
                // EffectOrderComparator built with the same context, and its result is the visual
                // list passed to EditorEffects.
                List sortedWith = CollectionHelpers.c(createEnabledVisualEffects, effectGroup.getEffectNames(), new EffectOrderComparator(context, 2));
                // Transition providers are created from the context alone and need no name list
                // from the registry.
                List createTransitionProviders = EffectRegistry.createTransitionProviders(context);
                // Read under its own qualifier, so a change to the visual-effect order in
                // fxEffectsOrderProvider never affects how transitions are arranged.
                EffectGroup effectGroup3 = (EffectGroup) single5.get(y_2.a.b(EffectGroup.class), new StringQualifier("transitionEffectsOrderProvider"), null);
                // Transitions are only reordered when an order is configured
                List transitionProviders = !((Collection) effectGroup3.getEffectNames()).isEmpty() ? CollectionHelpers.c(createTransitionProviders, effectGroup3.getEffectNames(), new OrderComparator(17)) : createTransitionProviders;
                // The constructor takes visual effects, speed providers, equalizer providers and
                // transitions in that order; the speed and equalizer lists come straight from the
                // registry with no ordering step.
                return new EditorEffects(sortedWith, EffectRegistry.createSpeedProviders(context), EffectRegistry.createEqualizerProviders(context), transitionProviders);
            case 5:
                Scope single6 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                l.f(single6, "$this$single");
                l.f(it6, "it");
                return new VibrationHelper(AndroidContexts.context(single6));
            case 6:
                Scope factory = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                l.f(factory, "$this$factory");
                l.f(it7, "it");
                // Three dependencies are resolved by type with no qualifier, so each needs an
                // unqualified definition. After the context, the constructor takes
                // OutputSizeCalculator, ConfigSnapshot and AspectRatioProvider in that order.
                return new EffectBitmapLoader(AndroidContexts.context(factory), (OutputSizeCalculator) factory.get(y_2.a.b(OutputSizeCalculator.class), null, null), (ConfigSnapshot) factory.get(y_2.a.b(ConfigSnapshot.class), null, null), (AspectRatioProvider) factory.get(y_2.a.b(AspectRatioProvider.class), null, null));
            case 7:
                Scope factory2 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                l.f(factory2, "$this$factory");
                l.f(it8, "it");
                return new BlurContext(AndroidContexts.context(factory2));
            case 8:
                Scope single7 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                l.f(single7, "$this$single");
                l.f(it9, "it");
                // Wraps the scope's EditorSession. EditorEffectsRepository in id 27 resolves the
                // same EditorSession type, so both see whichever instance the scope provides for
                // it.
                return new SessionHolder((EditorSession) single7.get(y_2.a.b(EditorSession.class), null, null));
            case 9:
                Scope single8 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                l.f(single8, "$this$single");
                l.f(it10, "it");
                // Returns a bare number autoboxed to Long, because l returns Object; consumers
                // must resolve it as Long, not Integer.
                return 500L;
            case 10:
                Scope single9 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                l.f(single9, "$this$single");
                l.f(it11, "it");
                return new AlertDialogKt();
            case 11:
                Scope single10 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                l.f(single10, "$this$single");
                l.f(it12, "it");
                return new ExportSettings();
            case 12:
                Scope single11 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                l.f(single11, "$this$single");
                l.f(it13, "it");
                // Ids 12 and 15 build DurationFormatter with the same argument 2, while id 13 uses
                // 1. Each call creates a new object, so the instances from 12 and 15 are distinct
                // objects despite equal arguments.
                return new DurationFormatter(2);
            case 13:
                Scope single12 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                l.f(single12, "$this$single");
                l.f(it14, "it");
                return new DurationFormatter(1);
            case 14:
                Scope single13 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                l.f(single13, "$this$single");
                l.f(it15, "it");
                // The five dependencies are fetched first and then passed on in a different order.
                // EffectsController takes editHistory before effectsManager and puts the
                // application context third, so both orders matter when editing this branch.
                EffectsManager effectsManager = (EffectsManager) single13.get(y_2.a.b(EffectsManager.class), null, null);
                EditHistory editHistory = (EditHistory) single13.get(y_2.a.b(EditHistory.class), null, null);
                SizePairFactory sizePairFactory = (SizePairFactory) single13.get(y_2.a.b(SizePairFactory.class), null, null);
                EditorConfig editorConfig = (EditorConfig) single13.get(y_2.a.b(EditorConfig.class), null, null);
                TextRenderer textRenderer = (TextRenderer) single13.get(y_2.a.b(TextRenderer.class), null, null);
                // Unlike the other branches, this one starts from hostContext and takes its
                // application context; l.e receives the result together with a label naming the
                // call.
                Context applicationContext = AndroidContexts.hostContext(single13).getApplicationContext();
                l.e(applicationContext, "getApplicationContext(...)");
                return new EffectsController(editHistory, effectsManager, applicationContext, sizePairFactory, textRenderer, editorConfig);
            case 15:
                Scope single14 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                l.f(single14, "$this$single");
                l.f(it16, "it");
                return new DurationFormatter(2);
            case 16:
                Scope single15 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                l.f(single15, "$this$single");
                l.f(it17, "it");
                // Resolves the MediaDurationExtractor registered under the audioDurationExtractor
                // name, so a definition registered under another name, or with no name, will not
                // satisfy this lookup.
                return new PermissionsHelper((MediaDurationExtractor) single15.get(y_2.a.b(MediaDurationExtractor.class), new StringQualifier("audioDurationExtractor"), null));
            case 17:
                Scope factory3 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                l.f(factory3, "$this$factory");
                l.f(it18, "it");
                return new SortKeys(15);
            case 18:
                Scope factory4 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                l.f(factory4, "$this$factory");
                l.f(it19, "it");
                // The FFmpegRunner comes from the scope by type; this branch only wires it into a
                // new processor each time it runs.
                return new AudioFilterProcessor((FFmpegRunner) factory4.get(y_2.a.b(FFmpegRunner.class), null, null));
            case 19:
                Scope factory5 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                l.f(factory5, "$this$factory");
                l.f(it20, "it");
                return new CaptionsSource(9);
            case 20:
                Scope factory6 = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                l.f(factory6, "$this$factory");
                l.f(it21, "it");
                // Enum constants returned here and in ids 22 and 26 are not created anew, so every
                // resolution yields the same constant object.
                return AskToSaveMode.ENABLED_ASK_TO_SAVE;
            case 21:
                Scope single16 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                l.f(single16, "$this$single");
                l.f(it22, "it");
                // Reads slideShowSourceVideoDurationMs from the resolved EditorConfig at the
                // moment this branch runs and returns that value; EffectsController in id 14
                // resolves the same EditorConfig type.
                return ((EditorConfig) single16.get(y_2.a.b(EditorConfig.class), null, null)).slideShowSourceVideoDurationMs;
            case 22:
                Scope factory7 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                l.f(factory7, "$this$factory");
                l.f(it23, "it");
                return ScaleType.FIT_SCREEN_HEIGHT;
            case 23:
                Scope single17 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                l.f(single17, "$this$single");
                l.f(it24, "it");
                // ContextHolder, VibrationHelper, ErrorHandler, BlurContext and EffectBitmapLoader
                // all take their context from AndroidContexts.context for the scope they are
                // resolved in.
                return new ContextHolder(AndroidContexts.context(single17));
            case 24:
                Scope single18 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                l.f(single18, "$this$single");
                l.f(it25, "it");
                return new EditorState();
            case 25:
                Scope single19 = (Scope) obj;
                ParametersHolder it26 = (ParametersHolder) obj2;
                l.f(single19, "$this$single");
                l.f(it26, "it");
                return new ErrorHandler(AndroidContexts.context(single19));
            case 26:
                Scope single20 = (Scope) obj;
                ParametersHolder it27 = (ParametersHolder) obj2;
                l.f(single20, "$this$single");
                l.f(it27, "it");
                return EffectExpansionMode.EXTENDED;
            case 27:
                Scope single21 = (Scope) obj;
                ParametersHolder it28 = (ParametersHolder) obj2;
                l.f(single21, "$this$single");
                l.f(it28, "it");
                // Resolves EditorSession and ImageFileWriter by type, in the same order the
                // constructor takes them.
                return new EditorEffectsRepository((EditorSession) single21.get(y_2.a.b(EditorSession.class), null, null), (ImageFileWriter) single21.get(y_2.a.b(ImageFileWriter.class), null, null));
            case 28:
                Scope single22 = (Scope) obj;
                ParametersHolder it29 = (ParametersHolder) obj2;
                l.f(single22, "$this$single");
                l.f(it29, "it");
                // VoiceRecorder gets a MediaFileNameHelper and a DraftsManager from the scope,
                // both resolved without a qualifier.
                return new VoiceRecorder((MediaFileNameHelper) single22.get(y_2.a.b(MediaFileNameHelper.class), null, null), (DraftsManager) single22.get(y_2.a.b(DraftsManager.class), null, null));
            // Catches every id outside 0 to 28, so a wrong id produces a DraftOptionsPopup instead
            // of failing.
            default:
                Scope single23 = (Scope) obj;
                ParametersHolder it30 = (ParametersHolder) obj2;
                l.f(single23, "$this$single");
                l.f(it30, "it");
                return new DraftOptionsPopup();
        }
    }
}
