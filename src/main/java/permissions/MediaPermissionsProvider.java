package permissions;

/** Media permissions; requested as "mediaPermissionsProvider" (app.di3.DefinitionFactory 13, 14, 16). */
public interface MediaPermissionsProvider {
}
