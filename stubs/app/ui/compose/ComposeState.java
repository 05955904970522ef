package app.ui.compose;

import java.util.function.Supplier;

/**
 * Stand-in for the payment form's state: the repository whose store holds the saved items (read
 * through current()) and the provider of its event channel.
 */
public final class ComposeState {
    public static final class Items {
        private final Supplier<Object> source;

        public Items(Supplier<Object> source) {
            this.source = source;
        }

        public Object current() {
            return this.source.get();
        }
    }

    public static final class Store {
        public final Items items;

        public Store(Items items) {
            this.items = items;
        }
    }

    public static final class Repository {
        public final Store store;

        public Repository(Store store) {
            this.store = store;
        }
    }

    public final Repository repository;
    public final Supplier<ComposeEvents> eventsProvider;

    public ComposeState(Repository repository, Supplier<ComposeEvents> eventsProvider) {
        this.repository = repository;
        this.eventsProvider = eventsProvider;
    }
}
