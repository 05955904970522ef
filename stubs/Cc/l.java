// Stand-in for library internals under their renamed names (not the library's own code).
package Cc;

/** b: the time a value stands for, given in the caller's unit. */
public interface l {
    long b(long value);
}
