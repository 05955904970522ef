package workruntime;

import androidx.work.impl.StartStopToken;

/** The token a unit of work is started and stopped with. */
public final class MapEntryView {
    public final StartStopToken token;

    public MapEntryView(StartStopToken token) {
        this.token = token;
    }
}
