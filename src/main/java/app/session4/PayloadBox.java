/*
 * A box of the given type whose body is the payload buffer, copied into the output by
 * RecordingHelper.copyBuffer in writeTo.
 */
package app.session4;

import java.nio.ByteBuffer;

import mp4.BoxType;

public final class PayloadBox extends ContainerBox {
    public final ByteBuffer payload;

    public PayloadBox(BoxType boxtype, ByteBuffer payload) {
        super(boxtype);
        this.payload = payload;
    }

    @Override
    public final void writeTo(ByteBuffer buff) {
        RecordingHelper.copyBuffer(buff, this.payload);
    }
}
