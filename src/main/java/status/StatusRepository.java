package status;

import androidx.lifecycle.O_2;

/** Holds the current status as live data, idle at first (app.di3.DefinitionFactory 21). */
public final class StatusRepository {
    public final O_2 liveData = new O_2(IdleStatus.INSTANCE);
}
