/*
 * Callback for one of the two sources attached to an EffectsMediatorLiveData: with classId 0 it
 * takes the effects list, with any other value the thumbnails meta. Each call stores its value on
 * the shared mediator and then checks both fields. The event therefore fires for whichever source
 * arrives last, and again on any later update while the effects list is non-empty and thumbs is
 * set.
 */
package app.captions3;

import El.C_2;

import app.dialog.OneShot;

import java.util.Collection;
import java.util.List;

// posts an event once the effects list is not empty and the thumbnails are known
public final class EffectsObserver implements Tl.k_2 {
    public final int classId;
    public final EffectsMediatorLiveData mediator;

    public EffectsObserver(EffectsMediatorLiveData effectsMediatorLiveData, int i) {
        this.classId = i;
        this.mediator = effectsMediatorLiveData;
    }

    @Override
    public final Object a(Object obj) {
        List list;
        switch (this.classId) {
            case 0:
                List list2 = (List) obj;
                list = list2;
                EffectsMediatorLiveData effectsMediatorLiveData = this.mediator;
                effectsMediatorLiveData.effects = list2;
                // An empty effects list is stored but never fires, even when thumbs is already
                // set.
                if (!((Collection) list).isEmpty() && effectsMediatorLiveData.thumbs != null) {
                    effectsMediatorLiveData.l(new OneShot(C_2.a));
                    break;
                }
                break;
            default:
                com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta thumbs = (com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta) obj;
                list = this.mediator.effects;
                this.mediator.thumbs = thumbs;
                // The thumbs branch also requires the effects field to be non-null, since the
                // effects source may not have delivered yet.
                if (list != null && !((Collection) list).isEmpty() && this.mediator.thumbs != null) {
                    EffectsMediatorLiveData effectsMediatorLiveData2 = this.mediator;
                    effectsMediatorLiveData2.l(new OneShot(C_2.a));
                    break;
                }
                break;
        }
        return C_2.a;
    }
}
