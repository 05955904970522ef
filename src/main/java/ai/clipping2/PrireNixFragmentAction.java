/*
 * No-argument callbacks for the theme screen, each bound to one fragment and chosen by caseId.
 * Case 0 builds the sound list adapter, whose item callback forwards to the view model's
 * applyTheme, and case 1 returns what f7_2.b gives for the fragment. Case 2 shows the retry dialog
 * and wires new instances with cases 3, 4 and 5 as its three actions. Case 3 re-applies the
 * manager's pending theme, and case 4 and the default both cancel theme application. Cases 2 and
 * above return unit; cases 0 and 1 return the object they build.
 */
package ai.clipping2;

import kotlinx.coroutines.CoroutineScope;

import ai.clipping.PrireNixManager;

import androidx.fragment.app.W_2;
import androidx.lifecycle.e0_2;

import app.bridge5.CallbackDispatcher;
import app.editor.effects.ConfirmDialogType;
import app.editor4.ImageLoader;
import app.logging.LogUtils;

import com.google.android.gms.internal.mlkit_vision_face_bundled.f7_2;

import dialog.AlertDialogKt;
import app.dialog.PopupFactory;

import java.lang.ref.WeakReference;

public final class PrireNixFragmentAction implements Tl.a_2 {
    public final int caseId;
    public final PrireNixFragment fragment;

    public PrireNixFragmentAction(PrireNixFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        El.C_2 unit = El.C_2.a;
        PrireNixFragment fragment = this.fragment;
        switch (this.caseId) {
            case 0:
                {
                    PrireNixFragment.Companion companion = PrireNixFragment.Companion;
                    // The adapter's callback names applyTheme by method name and JVM signature on
                    // PrireNixViewModel, so renaming that method or changing its parameter type
                    // must be matched here. The adapter also gets the fragment's cover loader.
                    return new SoundListAdapter(new CallbackDispatcher(1, fragment.getViewModel(), PrireNixViewModel.class, "applyTheme",
                            "applyTheme(Lcom/fenriro/sdk/ve/data/prirenix/PrireNixTheme;)V", 0, 2),
                            fragment.getCoverLoader());
                }
            case 1:
                {
                    PrireNixFragment.Companion companion = PrireNixFragment.Companion;
                    return f7_2.b(fragment);
                }
            case 2:
                {
                    PrireNixFragment.Companion companion = PrireNixFragment.Companion;
                    PopupFactory dialogs = fragment.getViewModel().getPopupFactory();
                    // The dialog is given only a weak reference to fragment.T(), so the dialog
                    // does not on its own keep that object reachable.
                    WeakReference reference = new WeakReference<>(fragment.T());
                    W_2 fragmentManager = fragment.S();
                    Ul.l.e(fragmentManager, "getChildFragmentManager(...)");
                    ConfirmDialogType dialogType = ConfirmDialogType.TRY_AGAIN_AI_CLIPPING;
                    // Each dialog action is a new instance on the same fragment: 3 retries the
                    // pending theme, while 4 and 5 both cancel.
                    PrireNixFragmentAction onRetry = new PrireNixFragmentAction(fragment, 3);
                    PrireNixFragmentAction onCancel = new PrireNixFragmentAction(fragment, 4);
                    PrireNixFragmentAction onDismiss = new PrireNixFragmentAction(fragment, 5);
                    dialogs.getClass();
                    AlertDialogKt.showAlertDialog(reference, fragmentManager, dialogType, onRetry, onCancel, onDismiss);
                    return unit;
                }
            case 3:
                {
                    PrireNixFragment.Companion companion = PrireNixFragment.Companion;
                    PrireNixViewModel viewModel = fragment.getViewModel();
                    PrireNixManager manager = viewModel.musicManager;
                    CoroutineScope scope = e0_2.m(viewModel);
                    manager.getClass();
                    // pendingTheme is read twice. The first read feeds the log line, which logs
                    // null when no theme is pending, and the second read guards the apply, so
                    // nothing is applied when no theme is pending.
                    app.prirenix.PrireNixTheme theme = manager.pendingTheme;
                    LogUtils.logWithValue("Retry previous theme = ", theme != null ? theme.getCacheKey() : null, "message", "PrireNixManager");
                    app.prirenix.PrireNixTheme pendingTheme = manager.pendingTheme;
                    if (pendingTheme != null) {
                        // The theme is re-applied in the coroutine scope that e0_2.m returns for
                        // the view model, with true as the third argument.
                        manager.applyTheme(scope, pendingTheme, true);
                    }
                    return unit;
                }
            case 4:
                {
                    PrireNixFragment.Companion companion = PrireNixFragment.Companion;
                    fragment.getViewModel().cancelThemeApply();
                    return unit;
                }
            default:
                {
                    PrireNixFragment.Companion companion = PrireNixFragment.Companion;
                    // The default branch does the same as case 4, so the dialog's last action and
                    // its cancel action lead to the same result.
                    fragment.getViewModel().cancelThemeApply();
                    return unit;
                }
        }
    }
}
