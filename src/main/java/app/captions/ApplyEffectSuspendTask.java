/*
 * Opens a draft and then starts export preparation once a Boolean result arrives. The draft is
 * resumed from the saved args when the controller's editor state has a draft cover, and created
 * from the args otherwise. After that, the captured range list, animation flag, items, radius and
 * effect stacks go to prepareExportTask. The continuation then receives the flag together with the
 * draft.
 */
package app.captions;

import android.os.Bundle;

import app.account.ui.DraftStateUtils;
import app.media2.Draft;
import editor.model.VideoRangeList;
import effects.timed.EffectStacks;

import java.util.List;

public final class ApplyEffectSuspendTask implements Tl.k_2, functions.Callback {
    public final Tl.n_2 continuation;
    public final Bundle args;
    public final float radius;
    public final EffectStacks callback;
    public final ExportViewModel controller;
    public final List items;
    public final VideoRangeList request;
    public final boolean animated;

    public ApplyEffectSuspendTask(ExportViewModel controller, Bundle args, VideoRangeList request, boolean animated, List items, float radius, EffectStacks callback, Tl.n_2 continuation) {
        this.controller = controller;
        this.args = args;
        this.request = request;
        this.animated = animated;
        this.items = items;
        this.radius = radius;
        this.callback = callback;
        this.continuation = continuation;
    }

    @Override
    public Object a(Object result) {
        // The result must be a Boolean. Any other type throws ClassCastException before any draft
        // work starts.
        Boolean flag = (Boolean)result;
        Draft draft;
        // The draft-cover check picks between resuming and creating. Either way the draft exists
        // before prepareExportTask runs.
        if(DraftStateUtils.hasDraftCover(this.controller.editorState)) {
            draft = this.controller.resumeDraft(this.args);
        }
        else {
            draft = this.controller.createDraft(this.args);
        }
        this.controller.prepareExportTask(this.request, this.animated, this.items, this.radius, this.callback);
        // The continuation runs only after export preparation, so it sees the prepared task and
        // gets the draft that was opened here.
        this.continuation.l(flag, draft);
        return El.C_2.a;
    }
}
