// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

/**
 * A billing detail or mandate field given by kind alone, resolved by SpecResolver.
 */
public final class KindSpec implements Spec {
    public final FieldKind kind;

    public KindSpec(FieldKind kind) {
        this.kind = kind;
    }
}
