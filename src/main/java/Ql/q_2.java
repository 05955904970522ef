package Ql;

import java.io.File;

/**
 * NoSuchFileException (kotlin.io.NoSuchFileException, which is final) under its short name: the
 * file does not exist.
 */
public final class q_2 extends kotlin.io.FileSystemException {
    public q_2(File file) {
        super(file, null, null);
    }
}
