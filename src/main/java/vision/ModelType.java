package vision;

/** Which model a detector runs: the thin one (downloaded) or the thick one (bundled with the app). */
public enum ModelType {
    TYPE_THIN,
    TYPE_THICK
}
