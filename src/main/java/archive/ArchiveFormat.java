package archive;

/** The archive format of the content packs (app.di.definitions.ModuleDefinition default). */
public enum ArchiveFormat {
    ZIP
}
