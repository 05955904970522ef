/*
 * A 24-byte record of kind, level, offset and length that can be written to a file and read back,
 * with value equality over all four fields. read and write go through DataInputStream and
 * DataOutputStream, so the fields are stored big-endian in the order kind, level, offset, length.
 */
package app.io2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {

    public final int kind;
    public final int level;
    public final long offset;
    public final long length;

    /**
     * The parameter order differs from both the field order and the file layout: offset comes
     * first here.
     */
    public FileHeader(long offset, int kind, int level, long length) {
        this.kind = kind;
        this.level = level;
        this.offset = offset;
        this.length = length;
    }

    public static FileHeader read(File file) throws IOException {
        int kind;
        int level;
        long offset, length;

        // Only the first 24 bytes are read. A shorter file throws EOFException, and any bytes
        // after them are ignored.
        try (DataInputStream stream = new DataInputStream(new FileInputStream(file))) {
            kind = stream.readInt();
            level = stream.readInt();
            offset = stream.readLong();
            length = stream.readLong();
        }
        return new FileHeader(offset, kind, level, length);
    }

    public final void write(File file) throws IOException {
        // The existing file is deleted first, and the result of the delete is not checked, so the
        // write replaces the file instead of adding to it.
        file.delete();

        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
            stream.writeInt(kind);
            stream.writeInt(level);
            stream.writeLong(offset);
            stream.writeLong(length);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof FileHeader)) return false;
        FileHeader fileHeader = (FileHeader) o;
        return level == fileHeader.level &&
            offset == fileHeader.offset &&
            kind == fileHeader.kind &&
            length == fileHeader.length;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, which keeps the two methods
        // consistent.
        return Objects.hash(level, offset, kind, length);
    }
}
