package Ql;

/** FileWalkDirection (kotlin.io.FileWalkDirection) under its short name: the order of a file tree walk. */
public enum n_2 {
    TOP_DOWN,
    BOTTOM_UP;

    /** The library's direction of the same name. */
    kotlin.io.FileWalkDirection toKotlin() {
        return kotlin.io.FileWalkDirection.valueOf(name());
    }
}
