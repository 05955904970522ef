package Ql;

/** OnErrorAction (kotlin.io.OnErrorAction) under its short name: what a copy does after a file error. */
public enum r_2 {
    SKIP,
    TERMINATE
}
