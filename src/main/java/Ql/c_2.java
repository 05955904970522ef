package Ql;

import java.io.File;

/**
 * FileAlreadyExistsException (kotlin.io.FileAlreadyExistsException, which is final) under its
 * short name: other already exists.
 */
public final class c_2 extends kotlin.io.FileSystemException {
    public c_2(File file, File other, String reason) {
        super(file, other, reason);
    }
}
