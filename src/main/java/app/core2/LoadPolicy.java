/*
 * Policy carried by each ActionBinding; every binding in the encoders shown uses DEFAULT.
 */
package app.core2;

public enum LoadPolicy {
    DEFAULT,
    SIGNED,
    FIXED;
}
