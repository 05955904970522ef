/*
 * Holds three shared IndexedAction constants, with indices 2, 3 and 4, created once when the class
 * loads.
 */
package di;

import shared.IndexedAction;

public abstract class ThreadPools {

    public static final IndexedAction pool2;
    public static final IndexedAction pool3;
    public static final IndexedAction pool4;

    static {
        pool2 = new IndexedAction(2);
        pool3 = new IndexedAction(3);
        pool4 = new IndexedAction(4);
    }
}
