// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.navigation;

import app.common.flow.EventChannel;
import app.link.events.FailureReason;
import app.link.events.FlowData;
import app.paymentsheet.state.PaneState;
import java.util.function.Supplier;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Navigates the panes of the Link flow: it takes the data events carry, the failures, and the
 * navigation commands; its session holds the pane state and the graph its holders come from.
 */
public class PaneNavigator {
    public final Session session;
    public final EventChannel viewState = new EventChannel();
    public final ViewStateMapper mapper;
    /** The last command, data and failure taken, for the screen to show. */
    public final MutableStateFlow command = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow data = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow failure = StateFlowKt.MutableStateFlow(null);

    public PaneNavigator(Session session, ViewStateMapper mapper) {
        this.session = session;
        this.mapper = mapper;
    }

    public void applyData(FlowData data) {
        this.data.setValue(data);
    }

    public void navigate(NavigationCommand command) {
        this.command.setValue(command);
    }

    public void onFailure(FailureReason failure) {
        this.failure.setValue(failure);
    }

    /** The flow's session: its pane state and the graph of its parts. */
    public static final class Session {
        public final Graph graph;
        public PaneState paneState;

        public Session(Graph graph, PaneState paneState) {
            this.graph = graph;
            this.paneState = paneState;
        }
    }

    /** The parts of the flow; linkStateProvider gives Link's embedded holder. */
    public static final class Graph {
        public final Supplier<Object> linkStateProvider;

        public Graph(Supplier<Object> linkStateProvider) {
            this.linkStateProvider = linkStateProvider;
        }
    }

    /** Maps a pane state to the view state the screen shows. */
    public interface ViewStateMapper {
        Object toViewState(PaneState state);
    }
}
