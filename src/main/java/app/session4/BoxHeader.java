/*
 * Box whose write puts a zero int and then its child count ahead of whatever the parent class
 * writes. Its static initializer sets typeCount to 0 and fills a local map from four-character
 * entry type to box class.
 */
package app.session4;

import mp4.BoxType;

import java.nio.ByteBuffer;
import java.util.HashMap;

public final class BoxHeader extends Box2 {
    public static final int typeCount;

    static {
        typeCount = 0;
        new ResetEvent();
        // Box classes by four-character entry type.
        HashMap looukp = new HashMap();
        looukp.put("url ", DataEntryUrlBox.class);
        int pollInterval = SessionBase.defaultCode;
        looukp.put("alis", SessionBase.class);
        looukp.put("cios", SessionBase.class);
    }

    @Override
    public final void write(ByteBuffer byteBuffer) {
        byteBuffer.putInt(0);
        byteBuffer.putInt(children.size());
        super.write(byteBuffer);
    }

    public BoxHeader(BoxType type) {
        super(type);
    }

}
