package media;

/** A group of items: how many it holds. */
public class SequenceSpec {
    public final int length;

    public SequenceSpec(int length) {
        this.length = length;
    }
}
