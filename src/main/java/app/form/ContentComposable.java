/*
 * A two-argument Tl.n_2 that renders one of four composables with the stored content action,
 * picked by index: 0 gives ActionContent, 1 gives LogoutScreen, 2 gives
 * TrackListAdapter.ListContent, and any other value gives TrackListAdapter.ListFooter.
 */
package app.form;

import androidx.compose.runtime.Composer;

import app.effect.internal.LogoutScreen;
import app.session3.TrackListAdapter;

public final class ContentComposable implements Tl.n_2 {
    public final int index;
    public final Tl.a_2 content;

    public ContentComposable(int parameterCount, int index, Tl.a_2 content) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object l(Object composerObject, Object changedObject) {
        int index = this.index;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (index) {
            case 0:
                {
                    int changed = androidx.compose.runtime.d_2.W(1);
                    PatFetchContinuation.ActionContent(content, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = androidx.compose.runtime.d_2.W(1);
                    LogoutScreen.LogoutScreen(content, composer, changed);
                    break;
                }
            case 2:
                {
                    // Cases 2 and default build their flags from 7, while cases 0 and 1 build them
                    // from 1.
                    int changed = androidx.compose.runtime.d_2.W(7);
                    TrackListAdapter.ListContent(content, composer, changed);
                    break;
                }
            default:
                {
                    int changed = androidx.compose.runtime.d_2.W(7);
                    TrackListAdapter.ListFooter(content, composer, changed);
                    break;
                }
        }
        return El.C_2.a;
    }
}
