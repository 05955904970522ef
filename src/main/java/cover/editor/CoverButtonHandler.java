/*
 * Routes a click from the cover editor to one of three actions, picked by the kind given at
 * construction. Kind 0 passes a back press to the fragment's action callback. Kind 1 opens an
 * image picker when the view model's permission checker allows it, and otherwise calls R on the
 * callback. Any other kind resets the cover to an empty, non-gallery one. The only view-model
 * state it changes is coverLive and coverChanged.
 */
package cover.editor;

import Tl.k_2;

import El.C_2;

import Ul.l;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.D_2;
import androidx.lifecycle.K_2;

import app.editor4.EditorListener;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import companions.CoverFragmentCompanion;

import gallery.PermissionChecker;

public final class CoverButtonHandler implements k_2 {
    /**
     * Chooses the branch in a; every value other than 0 and 1 falls through to the reset branch.
     */
    public final int kind;
    public final ExtendedCoverFragment fragment;

    public CoverButtonHandler(ExtendedCoverFragment fragment, int type) {
        this.kind = type;
        this.fragment = fragment;
    }

    @Override
    public final Object a(Object obj) {
        Object result = C_2.a;
        View v = (View) obj;
        int switchKey = this.kind;

        switch (switchKey) {
            case 0:
                CoverFragmentCompanion b2 = ExtendedCoverFragment.Companion;
                l.f(v, "it");
                EditorListener listener = this.fragment.getCoverActionCallback();
                // With no callback, the back click is ignored. The cast assumes any callback that
                // is set is a VideoCreationActivity.
                if (listener != null) {
                    ((VideoCreationActivity) listener).onBackPressed();
                }
                break;

            case 1:
                CoverFragmentCompanion b2_1 = ExtendedCoverFragment.Companion;
                l.f(v, "it");
                CoverViewModel vm = this.fragment.getViewModel();
                D_2 activity = this.fragment.y0();

                PermissionChecker settingsStore = vm.settingsStore;
                // The permission is checked again on every click, so a grant made since the last
                // click counts at once.
                boolean hasPerms = settingsStore.hasPermission(activity);

                if (hasPerms) {
                    this.fragment.contentLauncher.launch("image/*", null);
                } else {
                    EditorListener callback = this.fragment.getCoverActionCallback();
                    if (callback != null) {
                        ((VideoCreationActivity) callback).R();
                    }
                }
                break;

            default:
                CoverFragmentCompanion b2_2 = ExtendedCoverFragment.Companion;
                l.f(v, "it");
                CoverViewModel vm2 = this.fragment.getViewModel();
                K_2 coverLive = vm2.coverLive;
                Uri emptyUri = Uri.EMPTY;
                l.e(emptyUri, "EMPTY");

                CoverData emptyCover = new CoverData(false, emptyUri);
                coverLive.l(emptyCover);
                // Clearing the flag lets the view model's clearCover reset the cover again on its
                // next call.
                vm2.coverChanged = false;
                break;
        }
        return result;
    }
}
