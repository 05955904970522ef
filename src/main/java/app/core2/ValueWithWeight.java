/*
 * Immutable pairing of a Target with a float weight, set once at construction.
 */
package app.core2;

public final class ValueWithWeight {

    public final Target target;
    public final float weight;

    public ValueWithWeight(Target target, float weight) {
        this.target = target;
        this.weight = weight;
    }

}
