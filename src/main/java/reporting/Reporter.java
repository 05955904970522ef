package reporting;

import events.EventBus;

import stats.StatsStore;

/** Reports the statistics kept in the store on the event bus (app.di.definitions.ModuleDefinition 18). */
public final class Reporter {
    public final StatsStore statsStore;
    public final EventBus eventBus;

    public Reporter(StatsStore statsStore, EventBus eventBus) {
        this.statsStore = statsStore;
        this.eventBus = eventBus;
    }
}
