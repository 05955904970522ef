package events;

/** The event bus the reporter posts on (app.di.definitions.ModuleDefinition 18). */
public interface EventBus {
}
