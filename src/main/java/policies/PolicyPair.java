/*
 * Holds two policy components, first and second, to be applied together as one combined policy.
 */
package policies;

/** Two policy parts used together. */
public final class PolicyPair {
    public final PolicyComponent first;
    public final PolicyComponent second;

    public PolicyPair(PolicyComponent first, PolicyComponent second) {
        this.first = first;
        this.second = second;
    }
}
