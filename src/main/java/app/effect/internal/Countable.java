/*
 * Contract for any type that reports an integer count through count().
 */
package app.effect.internal;

public interface Countable {
    int count();
}
