package d;

import android.os.IInterface;

/** A receiver of results across processes (the binder interface of a result receiver). */
public interface b_2 extends IInterface {
    /** The interface descriptor. */
    String c = "android.support.v4.os.IResultReceiver";
}
