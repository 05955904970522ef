package messages;

/**
 * Message patterns for arithmetic failures; {0}, {1} are filled with the operands.
 */
public enum ErrorMessages {
    LCM_OVERFLOW_64_BITS("overflow: lcm({0}, {1}) is 2^63");

    public final String pattern;

    ErrorMessages(String pattern) {
        this.pattern = pattern;
    }
}
