package amf;

import java.nio.ByteBuffer;

/** An AMF0 ECMA array: marker 0x08, the 32-bit count of properties, the properties, the end marker. */
public final class AmfEcmaArray extends AmfObject {
    @Override
    public int size() {
        return 5 + propertiesSize();
    }

    @Override
    public void write(ByteBuffer dest) {
        dest.put((byte) 0x08);
        dest.putInt(properties.size());
        writeProperties(dest);
    }
}
