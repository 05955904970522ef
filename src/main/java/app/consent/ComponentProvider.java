/*
 * Supplies shared services to components; HandlerTask uses the context for the main looper, the
 * logger for failures and the task runner.
 */
package app.consent;

import android.content.Context;

import app.media.ValueProvider;

import app.task.TaskRunner;

public interface ComponentProvider {
    TaskRunner getTaskRunner();

    AbstractTask getSettings();

    ValueProvider getClock();

    Context getContext();

    Logger getLogger();
}
