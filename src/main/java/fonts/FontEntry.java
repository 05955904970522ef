package fonts;

/** One font of a font family, e.g. a font resource. */
public interface FontEntry {
}
