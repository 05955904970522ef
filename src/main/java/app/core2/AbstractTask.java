/*
 * Abstract Runnable base type with no members of its own, for task classes to extend.
 */
package app.core2;

public abstract class AbstractTask implements Runnable {
}
