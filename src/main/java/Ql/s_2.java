package Ql;

import java.io.File;

/**
 * The exception that stops a recursive copy when its error handler answers TERMINATE (kotlin.io's
 * own is private), naming the file (mask 6: no other file, no reason). It is unchecked, so the
 * walk's failure handler can throw it through the iterator to the copy that catches it.
 */
public final class s_2 extends RuntimeException {
    public s_2(File file, int mask) {
        super(file.toString());
    }
}
