/*
 * A value wrapper around one environment type: equality, hash and text all depend on that type
 * alone, and two instances are equal when they hold the same type object.
 */
package app.session4;

import java.util.Objects;

/**
 * The environment a verification is sent from.
 */
public final class VerificationEnvironment {
    public final EnvironmentType type;

    public VerificationEnvironment(EnvironmentType type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof VerificationEnvironment && this.type == ((VerificationEnvironment) other).type;
    }

    @Override
    public final int hashCode() {
        // A null type hashes to 0, consistent with equals treating two null types as equal.
        return Objects.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return "VerificationEnvironment(type=" + this.type + ')';
    }
}
