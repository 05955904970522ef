package app.link;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import app.launcher.Launcher;

/**
 * View model of the Link sheet: its configuration and settings, the saved values, the state it
 * shows, the requests it got and its navigator. This build has no Link service: requests are kept
 * and nothing is sent.
 */
public final class LinkSheetViewModel extends ViewModel {
    /** Values kept across process death, by key. */
    public static final class SavedValues {
        public final Map<String, Object> values = new HashMap<>();

        public void put(Object value, String key) {
            this.values.put(key, value);
        }
    }

    public static final class Config {
        public final Supplier<SettingsFlags> flags;

        public Config(Supplier<SettingsFlags> flags) {
            this.flags = flags;
        }
    }

    /** Closes the sheet. */
    public static final class Navigator {
        public boolean closed;

        public void close() {
            this.closed = true;
        }
    }

    public final SavedValues savedState = new SavedValues();
    public final Object configuration;
    public final Config config;
    public final Navigator navigator = new Navigator();
    /** Starts the Link flow; null when no Link flow can be started. */
    public final Launcher launcher;
    public final Object arguments;
    public Object state = ViewState.INSTANCE;
    public LinkRequest lastRequest;

    public LinkSheetViewModel(Object configuration, Config config, Launcher launcher, Object arguments) {
        this.configuration = configuration;
        this.config = config;
        this.launcher = launcher;
        this.arguments = arguments;
    }

    /** Takes a request for the customer's account; without a Link service it is only kept. */
    public void handle(LinkRequest request) {
        this.lastRequest = request;
    }

    /** Moves the sheet to a new state; with notify the state is set even when it is the same. */
    public static void setState(LinkSheetViewModel viewModel, Object state, boolean notify) {
        if (notify || viewModel.state != state) {
            viewModel.state = state;
        }
    }
}
