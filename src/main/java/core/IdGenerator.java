package core;

/** Makes ids for new items in the screens (app.di3.DefinitionFactory 2). */
public final class IdGenerator {
}
