package descriptors;

/** The module whose declarations deserialized annotations are resolved in. */
public interface ModuleModel {
}
