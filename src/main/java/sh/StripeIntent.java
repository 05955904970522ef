package sh;

/**
 * A payment or setup intent: its id, the next action it asks for (s, null for none) and whether
 * that action needs the customer (E).
 */
public interface StripeIntent {
    String getId();

    Object s();

    boolean E();
}
