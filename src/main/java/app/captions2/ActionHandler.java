/*
 * Routes one callback through kind: kind 0 turns an Integer menu choice on an EditorV2Fragment
 * into adding text or lower-third text, and any other kind starts dependency injection for an
 * Application from a KoinApplication. The injection path declares the Android context module and
 * loads it, then enables overrides, builds ten modules and loads them as one list. Each module is
 * filled by calling a builder's invoke on a fresh Module, so it holds nothing until that call.
 * Both paths return Unit.
 */
package app.captions2;

import app.R;
import android.app.Application;
import android.content.ComponentCallbacks;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.camera.ui.EffectMapper;
import app.effects3.LambdaDispatcher;
import app.form.FormStateMapper;
import app.integration.FillClickHandler;
import datamodules.DataModules;
import decoder.DecoderCallback;
import di.AndroidContextDefinitions;
import editor.EditorModules;
import app.captions.EditorTool;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import animation.UiUtils;
import uimodules.UiModules;

/**
 * a casts owner and obj by kind, so the pairing is fixed: kind 0 needs an EditorV2Fragment and an
 * Integer, any other kind an Application and a KoinApplication, or a ClassCastException follows.
 */
public final class ActionHandler implements Tl.k_2 {
    public final int kind;
    public final ComponentCallbacks owner;
    /**
     * For kind 0 it decides what menu item 1 does; for other kinds it is copied into the config
     * holder's registered field.
     */
    public final boolean flag;

    public ActionHandler(ComponentCallbacks componentCallbacks, boolean z, int i) {
        this.kind = i;
        this.owner = componentCallbacks;
        this.flag = z;
    }

    @Override // Tl.k_2
    public final Object a(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean zBooleanValue = this.flag;
        ComponentCallbacks componentCallbacks = this.owner;
        switch (this.kind) {
            case 0:
                EditorV2Fragment editorV2Fragment = (EditorV2Fragment) componentCallbacks;
                // Choices 0 to 2 are handled; any other value changes nothing and still returns
                // Unit. A null obj throws on unboxing.
                switch (((Integer) obj).intValue()) {
                    case 0:
                        EditorTool editorTool = EditorTool.TEXT;
                        // When canAddEffect refuses, the checked type is cleared and a snackbar
                        // shows editor_message_none on bottomContainer, the same fallback items 1
                        // and 2 use.
                        if (editorV2Fragment.getViewModel().canAddEffect(editorTool)) {
                            EditorV2ViewModel viewModel = editorV2Fragment.getViewModel();
                            viewModel.setCheckedType(editorTool);
                            viewModel.addText(false);
                        } else {
                            editorV2Fragment.getViewModel().setCheckedType(null);
                            UiUtils.makeSnackbar(editorV2Fragment.getBinding().bottomContainer, editorV2Fragment.getString(R.string.editor_message_none));
                        }
                        break;
                    case 1:
                        // With flag true, item 1 marks TEXT and opens captions with no
                        // canAddEffect check; with flag false it runs the same steps as item 2.
                        if (zBooleanValue) {
                            editorV2Fragment.getViewModel().setCheckedType(EditorTool.TEXT);
                            editorV2Fragment.onCaptionsClicked();
                        } else {
                            EditorTool lowerThirdTool = EditorTool.LOWER_THIRD;
                            if (editorV2Fragment.getViewModel().canAddEffect(lowerThirdTool)) {
                                EditorV2ViewModel viewModel = editorV2Fragment.getViewModel();
                                viewModel.setCheckedType(EditorTool.TEXT);
                                viewModel.addText(true);
                            } else {
                                editorV2Fragment.getViewModel().setCheckedType(null);
                                UiUtils.makeSnackbar(editorV2Fragment.getBinding().bottomContainer, editorV2Fragment.getString(R.string.editor_message_none));
                            }
                        }
                        break;
                    case 2:
                        EditorTool lowerThirdTool = EditorTool.LOWER_THIRD;
                        // Permission is asked for LOWER_THIRD while TEXT becomes the checked type;
                        // what differs from item 0 is the true passed to addText.
                        if (editorV2Fragment.getViewModel().canAddEffect(lowerThirdTool)) {
                            EditorV2ViewModel viewModel = editorV2Fragment.getViewModel();
                            viewModel.setCheckedType(EditorTool.TEXT);
                            viewModel.addText(true);
                        } else {
                            editorV2Fragment.getViewModel().setCheckedType(null);
                            UiUtils.makeSnackbar(editorV2Fragment.getBinding().bottomContainer, editorV2Fragment.getString(R.string.editor_message_none));
                        }
                        break;
                }
                return unit;
            default:
                Application application = (Application) componentCallbacks;
                KoinApplication koinApplication = (KoinApplication) obj;
                Koin koin = koinApplication.getKoin();
                Logger logger = koin.getLogger();
                Level level = Level.INFO;
                // isAt guards the log, so the message is written only when INFO is enabled; the
                // same test later decides whether loading is timed.
                if (logger.isAt(level)) {
                    logger.log(level, "[init] declare Android Context");
                }
                // The context module is built and loaded before allowOverride and before the ten
                // app modules, so its definitions are registered first.
                AndroidContextDefinitions contextDefinitions = new AndroidContextDefinitions(application, 1);
                Module contextModule = new Module(false);
                contextDefinitions.invoke(contextModule);
                koin.loadModules(CollectionsKt.listOf(contextModule), true, false);
                koinApplication.allowOverride(true);
                LambdaDispatcher appModules = new LambdaDispatcher(9);
                // Slots 0 to 5 are filled inline and slots 6 to 9 after their modules are built
                // below; all ten are assigned before asList, so the list has no null entries and
                // keeps this order.
                Module[] modules = new Module[10];
                appModules.invoke(modules[0] = new Module(false));
                new EffectMapper(3).invoke(modules[1] = new Module(false));
                new DataModules(26).invoke(modules[2] = new Module(false));
                new EditorModules(1).invoke(modules[3] = new Module(false));
                new LambdaDispatcher(8).invoke(modules[4] = new Module(false));
                new UiModules(16).invoke(modules[5] = new Module(false));
                EditorModules editorModules = new EditorModules(13);
                Module editorModule = new Module(false);
                editorModules.invoke(editorModule);
                EditorModules editorExtraModules = new EditorModules(19);
                Module editorExtraModule = new Module(false);
                editorExtraModules.invoke(editorExtraModule);
                FormStateMapper repositoryModules = new FormStateMapper(12);
                Module repositoryModule = new Module(false);
                repositoryModules.invoke(repositoryModule);
                DecoderCallback moduleConfig = new DecoderCallback(0);
                // registered takes flag before configModules fills the module, so it is already
                // set during that invoke.
                moduleConfig.registered = zBooleanValue;
                FillClickHandler configModules = new FillClickHandler(moduleConfig, 18);
                Module configModule = new Module(false);
                configModules.invoke(configModule);
                // The module is stored in work and read back with a cast, so slot 9 holds the same
                // object as configModule.
                moduleConfig.work = configModule;
                Module storedConfigModule = (Module) moduleConfig.work;
                modules[6] = editorModule;
                modules[7] = editorExtraModule;
                modules[8] = repositoryModule;
                modules[9] = storedConfigModule;
                List list = ArraysKt.asList(modules);
                if (logger.isAt(level)) {
                    long nanoTime = System.nanoTime();
                    koin.loadModules(list, true, false);
                    // Nanoseconds over 1E06 give milliseconds: a load of 2,500,000 ns logs 2.5 ms.
                    // The count is the instance registry's size after loading.
                    double duration = (System.nanoTime() - nanoTime) / 1E06;
                    logger.display(level, "Started " + ((ConcurrentHashMap) koin.getInstanceRegistry().getInstances()).size() + " definitions in " + duration + " ms");
                } else {
                    koin.loadModules(list, true, false);
                }
                return unit;
        }
    }
}
