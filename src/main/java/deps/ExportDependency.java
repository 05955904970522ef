package deps;

/** A dependency of the export view model's definition, looked up there but not handed on. */
public final class ExportDependency {
}
