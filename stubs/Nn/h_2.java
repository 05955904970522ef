// Stand-in for a disk LRU cache library's internals under their renamed names (not the library's own code).
package Nn;

import ao.Sink;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

/** A sink that hides its write errors from the writer: the first one goes to onException, later writes are dropped. */
public final class h_2 implements Sink {
    public final Sink delegate;
    public final Function1 onException;
    private boolean hasErrors;

    public h_2(Sink delegate, Function1 onException) {
        this.delegate = delegate;
        this.onException = onException;
    }

    @Override
    public void write(byte[] source, int offset, int count) {
        if (hasErrors) {
            return;
        }
        try {
            delegate.write(source, offset, count);
        } catch (IOException e) {
            fail(e);
        }
    }

    @Override
    public void flush() {
        if (hasErrors) {
            return;
        }
        try {
            delegate.flush();
        } catch (IOException e) {
            fail(e);
        }
    }

    @Override
    public void close() {
        try {
            delegate.close();
        } catch (IOException e) {
            fail(e);
        }
    }

    private void fail(IOException e) {
        hasErrors = true;
        onException.invoke(e);
    }
}
