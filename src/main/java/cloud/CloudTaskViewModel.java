package cloud;

import androidx.lifecycle.ViewModel;

import core.TaskScheduler;

import network.NetworkSettings;

/** Follows a cloud task: its scheduler, the "taskDelayMs" delay and the network settings (app.di3.DefinitionFactory 18). */
public final class CloudTaskViewModel extends ViewModel {
    public final TaskScheduler taskScheduler;
    public final long taskDelayMs;
    public final NetworkSettings networkSettings;

    public CloudTaskViewModel(TaskScheduler taskScheduler, long taskDelayMs, NetworkSettings networkSettings) {
        this.taskScheduler = taskScheduler;
        this.taskDelayMs = taskDelayMs;
        this.networkSettings = networkSettings;
    }
}
