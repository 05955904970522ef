// Stand-in for Google Play services' timing metrics (the Play services SDK is not part of this build): a wrapped list of timings that allows fast random access.
package metrics;

import java.util.List;
import java.util.RandomAccess;

import app.core2.WrappedList;

public class RandomAccessWrappedList extends WrappedList implements RandomAccess {
    public RandomAccessWrappedList(Object owner, Object key, List delegate, Object ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
