package callbacks;

/**
 * Result hook of a music picker launch that needs no target. Kind 5 (AI clipping): the picked
 * track reaches the screen through its AudioTrackCallback, so the list handed here is not used.
 */
public final class PickResultCallback implements Tl.k_2 {
    public final int kind;

    public PickResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object pickedTracks) {
        return kotlin.Unit.INSTANCE;
    }
}
