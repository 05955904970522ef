package Ql;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

/**
 * FileTreeWalk (kotlin.io.FileTreeWalk) under its short name: the files under b, walked in
 * direction c; a directory that cannot be read goes to the failure handler when there is one.
 */
public final class m implements Iterable<File> {
    public final File b;
    public final n_2 c;
    private final Tl.n_2 onFail;

    public m(File start, n_2 direction, Tl.n_2 onFail) {
        this.b = start;
        this.c = direction;
        this.onFail = onFail;
    }

    @Override
    public Iterator<File> iterator() {
        FileTreeWalk walk = FilesKt.walk(b, c.toKotlin());
        if (onFail != null) {
            walk = walk.onFail((File file, IOException error) -> {
                onFail.l(file, error);
                return Unit.INSTANCE;
            });
        }
        return walk.iterator();
    }
}
