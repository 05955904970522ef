package app.flow3;

import rn.j0_2;

public final class MappedFlowValue implements Tl.a_2 {

    public final int kind;
    public final Tl.k_2 callback;
    public final j0_2 source;

    public MappedFlowValue(Tl.k_2 mapper, j0_2 source, int kind) {
        this.kind = kind;
        this.callback = mapper;
        this.source = source;
    }

    @Override
    public final Object d() {
        // Kind 0 returns the mapped value. Any other kind expects the mapper to return another
        // state and reads its current value, so a non-state result fails the cast.
        switch (kind) {
            case 0 : {
                Object value = source.getValue();
                return callback.a(value);
            }
            default : {
                Object value = source.getValue();
                j0_2 flatMapped = (j0_2) callback.a(value);
                return flatMapped.getValue();
            }
        }
    }
}
