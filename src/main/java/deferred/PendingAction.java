package deferred;

import app.captions2.EditorV2Fragment;
import app.session.TaskRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A V2 editor tool's action, run once the tool is allowed (EditorV2Fragment.runIfAllowed); kind
 * picks it, and its body is TaskRunner's of the same kind: 3 the music tool's menu (a track or a
 * voice-over, EditorV2Handler kind 18; value: the tool), 4 the pixelation tool's shape menu at the
 * clicked view (EditorV2Handler kind 17; value: the view).
 */
public final class PendingAction implements Function0<Unit> {
    public final EditorV2Fragment fragment;
    public final Object value;
    public final int kind;

    public PendingAction(EditorV2Fragment fragment, Object value, int kind) {
        this.fragment = fragment;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        new TaskRunner(fragment, value, kind).invoke();
        return Unit.INSTANCE;
    }
}
