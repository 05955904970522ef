// Stand-in for a Stripe Flutter plug-in holder under its short name (Stripe SDK, not served): b is the pending value (null for none).
package ek;

public class m {
    public Object b;
}
