/*
 * Declares one method, count, through which an implementer reports an int.
 */
package app.core2;

public interface Countable {
    int count();
}
