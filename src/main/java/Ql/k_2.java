package Ql;

import java.io.File;
import java.util.Iterator;

/** The iterator of a file tree walk (m): hands on to the library walk's iterator. */
public final class k_2 extends Fl.b_2<File> {
    private final Iterator<File> files;

    public k_2(m walk) {
        this.files = walk.iterator();
    }

    @Override
    protected void computeNext() {
        if (files.hasNext()) {
            setNext(files.next());
        } else {
            done();
        }
    }
}
