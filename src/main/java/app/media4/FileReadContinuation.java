/*
 * Holds a file, a result and a label for GenerateTrackTask.readFile. t stores its argument, sets
 * the label's sign bit and calls readFile again with itself.
 */
package app.media4;

import java.io.File;

public final class FileReadContinuation extends Ll.c_2 {
    public File file;
    public Object result;
    public int label;

    public FileReadContinuation(Jl.InteropContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GenerateTrackTask.readFile(null, 0, this);
    }

}
