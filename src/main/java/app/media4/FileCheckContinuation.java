/*
 * Holds fields for GenerateTrackTask.definitelyNotInfinite: a file, two longs, an int, a result
 * and a label. t stores its argument as the result and sets the label's sign bit. It then calls
 * that method again, passing null, 0 and this object.
 */
package app.media4;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.TimeoutException;

public final class FileCheckContinuation extends Ll.c_2 {
    public File file;
    public long firstLong;
    public long secondLong;
    public int savedInt;
    public Object result;
    public int label;

    public FileCheckContinuation(Jl.InteropContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) throws FileNotFoundException, TimeoutException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GenerateTrackTask.definitelyNotInfinite(null, 0, this);
    }

}
