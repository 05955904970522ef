package Y4;

/** The network a unit of work needs (androidx.work.NetworkType's constants). */
public enum s_2 {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
