// Stand-in for the Firebase Crashlytics controller (Firebase is not part of this build): the parts a caller reads when
// it sends or deletes cached reports. g the file store (c its folder), t the filter of report files, m the report
// store holder (b), r the task completed when unsent reports are handled, b the data-collection switch (h its task),
// e the background executor (a).
package Rc;

import java.io.FilenameFilter;
import java.util.concurrent.Executor;

public class l {
    public static final FilenameFilter t = (dir, name) -> name.startsWith(".ae");

    public final Holder g = new Holder();
    public final Holder m = new Holder();
    public final qb.i_2 r = new qb.i_2();
    public final DataCollection b = new DataCollection();
    public final Executors e = new Executors();

    /** Holds one part (c or b). */
    public static final class Holder {
        public Object b;
        public Object c;
    }

    /** The data-collection switch: h is the task completed when collection is allowed. */
    public static final class DataCollection {
        public Object h = new qb.i_2();
    }

    /** The executor work runs on (a). */
    public static final class Executors {
        public Executor a = Runnable::run;
    }
}
