package media;

/** MediaStore access for the export manager (app.di3.DefinitionFactory 27). */
public interface MediaStoreAccess {
}
