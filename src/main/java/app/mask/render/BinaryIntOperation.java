/*
 * Contract combining two int values into one int result.
 */
package app.mask.render;

public interface BinaryIntOperation {

    int apply(int first, int second);
}
