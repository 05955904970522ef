package coroutines;

/** The coroutine dispatchers the screens' view models run on (app.di3.DefinitionFactory 13, 14, 22, default). */
public interface CoroutineDispatchers {
}
