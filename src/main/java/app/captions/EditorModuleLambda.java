package app.captions;

import java.util.ArrayList;
import java.util.List;

import app.tracks.TrackState;
import kotlin.Unit;

/**
 * One-argument functions of the editor screens, picked by kind:
 * 0 and 3 an item as a line of a log message,
 * 2, 5, 7 and 14 default callbacks that do nothing,
 * 22 a track list with every track's download indicator switched off,
 * 25 and 27 screen state reducers that keep the state as it is.
 */
public final class EditorModuleLambda implements Tl.k_2, functions.Callback {
    public final int kind;

    public EditorModuleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Tl.k_2.super.invoke(value);
    }

    @Override
    public final Object a(Object value) {
        switch (this.kind) {
            case 0:
            case 3:
                return String.valueOf(value);
            case 22: {
                List items = (List) value;
                ArrayList result = new ArrayList(items.size());
                for (Object item : items) {
                    if (item instanceof TrackState) {
                        item = TrackState.copy((TrackState) item, false, false, 3);
                    }
                    result.add(item);
                }
                return result;
            }
            case 25:
            case 27:
                return value;
            default:
                return Unit.INSTANCE;
        }
    }
}
