package preferences;

/** Hands on a store's file request to the producer (kind 0: a Function0 giving the file). */
public final class CorruptionHandlerAdapter {
    public final Object producer;
    public final int kind;

    public CorruptionHandlerAdapter(Object producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    public Object produceFile() {
        return ((kotlin.jvm.functions.Function0) producer).invoke();
    }
}
