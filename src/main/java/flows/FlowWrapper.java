package flows;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import app.media2.Draft;
import kotlinx.coroutines.flow.Flow;

/**
 * The drafts list as live data: the flow is collected while the data has active observers
 * (androidx asLiveData) and each list it emits becomes the value. kind tells the call site apart
 * and changes nothing.
 */
public final class FlowWrapper extends MediatorLiveData<List<Draft>> {
    public final int kind;

    @SuppressWarnings("unchecked")
    public FlowWrapper(Flow flow, int kind) {
        this.kind = kind;
        addSource(FlowLiveDataConversions.asLiveData((Flow<List<Draft>>) flow), this::setValue);
    }
}
