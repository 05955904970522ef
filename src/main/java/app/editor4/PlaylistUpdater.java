/*
 * Pushes beauty effect lists into liveData, with the path chosen by switchId. Kind 0 receives a
 * LoadResult and, only on LoadSuccess, maps its data through editor.toBeautyEffects. Any other
 * kind receives a Set and re-maps the list currently held by editor.effectsLiveData. Both post the
 * mapped list with liveData.l and return El.C_2.a.
 */
package app.editor4;

import androidx.lifecycle.N_2;
import app.effects.result.LoadResult;
import app.effects.result.LoadSuccess;

import java.util.List;
import java.util.Set;

public final class PlaylistUpdater implements Tl.k_2 {
    public final int switchId;
    public final N_2 liveData;
    public final BeautyBackgroundEffectsViewModel editor;


    public PlaylistUpdater(N_2 liveData, BeautyBackgroundEffectsViewModel editor, int switchId) {
        this.switchId = switchId;
        this.liveData = liveData;
        this.editor = editor;


    }

    @Override
    public final Object a(Object value) {
        List list;
        switch (this.switchId) {
            case 0:
                LoadResult result = (LoadResult) value;
                // Any result other than LoadSuccess leaves liveData untouched.
                if (result instanceof LoadSuccess) {
                    list = (List) ((LoadSuccess) result).data;

                    list = editor.toBeautyEffects(list);
                    liveData.l(list);
                }
                return El.C_2.a;

            default:
                Set set = (Set) value;

                // Get the current value from the effects LiveData
                LoadResult effectsResult = (LoadResult) editor.effectsLiveData.getValue();
                // A missing value, a result other than LoadSuccess, or null data all fall back to
                // Fl.w_2.a before mapping.
                if (effectsResult != null) {
                    if (effectsResult instanceof LoadSuccess) {
                        list = (List) ((LoadSuccess) effectsResult).data;
                    } else {
                        list = null;
                    }
                    if (list == null) {
                        list = Fl.w_2.a;
                    }
                } else {
                    list = Fl.w_2.a;
                }

                // Map the effects through the view model
                list = editor.toBeautyEffects(list);

                // Pass the updated list to the LiveData
                liveData.l(list);

                return El.C_2.a;

        }
    }


}
