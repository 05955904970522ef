package helpers;

/** Names new drafts; the screens' module builds one per request (app.di3.DefinitionFactory 0). */
public final class DraftNameGenerator {
}
