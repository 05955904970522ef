/*
 * One callback class whose action code, fixed at construction, picks one of three behaviours for
 * the templates list fragment. Code 0 takes a View and forwards a back press to the hosting
 * activity's dispatcher. Code 1 takes a View and launches a coroutine on the view model's scope.
 * Any other code takes a Template, passes a TemplatesEvent for it to launchAction, and then either
 * opens the editor when the device is online or records the pick and shows a snackbar. Every
 * branch returns UnitValue.INSTANCE.
 */
package template.editor;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.z_2;
import androidx.lifecycle.e0_2;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.veui.data.templates.Template;
import com.google.android.gms.internal.mlkit_vision_face_bundled.D_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import analytics.TemplatesEvent;
import app.camera.config2.CacheHolder;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import app.media.decoder.DecoderCallback;
import flow.MutableStateFlow;
import fragments.FragmentCompanion;
import functions.Callback;
import lang.UnitValue;
import lang.ValuePair;
import app.coroutines.CoroutineUtils;
import androidx.activity.OnBackPressedDispatcher;
import app.media4.ErrorHandler;
import Yb.SnackbarHolder;
import support.Checks;
import app.multi.SuspendBranchLambda;
import animation.UiUtils;

import java.util.ArrayList;

/**
 * Handles back navigation (0), retry (1) and template selection (2) for the templates list.
 */
public final class TemplateActionHandler implements Callback {
    public final int action;
    public final TemplatesListFragment fragment;

    /**
     * The action code is not range-checked: any value other than 0 or 1 runs the template branch,
     * which casts its argument to Template.
     */
    public TemplateActionHandler(TemplatesListFragment templatesListFragment, int i) {
        action = i;
        fragment = templatesListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                {
                    z_2 templatesListFragment = fragment;
                    View view = (View) obj;
                    FragmentCompanion companion = TemplatesListFragment.Companion;
                    Checks.checkNotNullArgument(view, "it");
                    // When R() returns null, or the activity's dispatcher is null, the click is
                    // ignored rather than failing.
                    ComponentActivity activity = templatesListFragment.R();
                    if (activity != null) {
                        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                        if (dispatcher != null) {
                            dispatcher.onBackPressed();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    TemplatesListFragment templatesListFragment = fragment;
                    View view = (View) obj;
                    FragmentCompanion companion = TemplatesListFragment.Companion;
                    Checks.checkNotNullArgument(view, "it");
                    TemplatesViewModel templatesViewModel = templatesListFragment.getViewModel();
                    templatesViewModel.getClass();
                    // The coroutine runs on the scope e0_2.m derives from the view model, with the
                    // context held in CacheHolder.cache; the lambda is built from the view model
                    // and the code 12.
                    CoroutineScope scope = e0_2.m(templatesViewModel);
                    DecoderCallback dispatchers = CacheHolder.cache;
                    CoroutineUtils.launch(scope, (CoroutineContext) CacheHolder.cache.context, null,
                            new SuspendBranchLambda(null, templatesViewModel, 12), 2);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    TemplatesListFragment templatesListFragment = fragment;
                    Template template = (Template) obj;
                    FragmentCompanion companion = TemplatesListFragment.Companion;
                    Checks.checkNotNullArgument(template, "template");
                    Checks.checkNotNullArgument("Selected template = " + template, "message");
                    TemplatesViewModel templatesViewModel = templatesListFragment.getViewModel();
                    templatesViewModel.getClass();
                    // The event goes to launchAction before the connectivity check, so it is sent
                    // for offline picks too.
                    templatesViewModel.launchAction(new TemplatesEvent(template.getName()));
                    ErrorHandler monitor = templatesViewModel.networkMonitor;
                    ConnectivityManager connectivityManager = monitor.connectivityManager;
                    // Online means an active network exists and its capabilities include code 12;
                    // a missing network or missing capabilities counts as offline.
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    boolean hasCapability;
                    NetworkCapabilities networkCapabilities;
                    if (activeNetwork != null
                            && (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) != null) {
                        hasCapability = networkCapabilities.hasCapability(12);
                    } else {
                        hasCapability = false;
                    }
                    if (hasCapability) {
                        // With no callback set, an online pick opens nothing.
                        template.editor.Callback callback = templatesListFragment.getCallback();
                        if (callback != null) {
                            // The host must be a VideoCreationActivity. Any other Callback
                            // fails with ClassCastException.
                            FragmentManager supportFragmentManager = ((VideoCreationActivity) callback).s().a;
                            Checks.checkNotNullValue(supportFragmentManager, "getSupportFragmentManager(...)");
                            TemplateEditorFragment.Companion.getClass();
                            TemplateEditorFragment editorFragment = new TemplateEditorFragment();
                            // The template reaches the editor in its arguments under the key
                            // argTemplate; the fragment manager, the editor and the tag
                            // TemplatePreviewFragment then go to D_2.b.
                            editorFragment.D0(h6_2.b(new ValuePair("argTemplate", template)));
                            D_2.b(supportFragmentManager, editorFragment, "TemplatePreviewFragment", false);
                        }
                    } else {
                        try {
                            // Offline: the monitor's callback is registered on the default network
                            // before the pick is stored.
                            monitor.connectivityManager.registerDefaultNetworkCallback(monitor.networkCallback);
                        } catch (IllegalArgumentException alreadyRegistered) {
                            // The callback is already listening for the default network.
                        }
                        MutableStateFlow state = templatesViewModel.state;
                        Object value;
                        // Retry until the selection is stored without a concurrent change
                        while (!state.compareAndSet(value = state.getValue(), ((UiState) value).markSelected(template))) {}
                        ConstraintLayout root = templatesListFragment.getBinding().root;
                        String string = templatesListFragment.X(2131952037);
                        Checks.checkNotNullValue(string, "getString(...)");
                        SnackbarHolder snackbar = UiUtils.makeSnackbar(root, string);
                        FragmentHolder holder = new FragmentHolder(templatesListFragment);
                        // The snackbar's callback list is created lazily, so it is null until the
                        // first callback is added.
                        if (snackbar.callbacks == null) {
                            snackbar.callbacks = new ArrayList<>();
                        }
                        // The holder keeps a reference to the fragment for as long as the snackbar
                        // holds its callbacks.
                        snackbar.callbacks.add(holder);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
