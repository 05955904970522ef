/*
 * Serializes a profile, a level and two lists of byte buffers as an avcC configuration record:
 * five fixed header bytes, then each list as a count byte followed by length-prefixed entries,
 * each copied through ErrorReporter.writeBuffer.
 */
package app.session4;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import mp4.BoxType;

public final class AvcCBox extends ContainerBox {
    public ArrayList spsList = new ArrayList();
    public final int profile;
    public final int level;
    public final ArrayList ppsList;

    public AvcCBox(int profile, int level, ArrayList spsList, ArrayList ppsList) {
        super(new BoxType("avcC"));
        this.profile = profile;
        this.level = level;
        this.spsList = spsList;
        this.ppsList = ppsList;
    }

    @Override
    public final void write(ByteBuffer byteBuffer) {
        // Header order is a constant 1, the profile, a zero byte, the level and 0xFF; profile and
        // level keep only their low 8 bits.
        byteBuffer.put((byte) 1);
        byteBuffer.put((byte) this.profile);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) this.level);
        byteBuffer.put((byte) -1);
        ArrayList arrayList = this.spsList;
        // ORing 224 sets the top three bits beside the count, so two entries write 0xE2.
        byteBuffer.put((byte) (arrayList.size() | 224));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ByteBuffer byteBuffer2 = (ByteBuffer) it.next();
            // The 16-bit length also counts the extra tag byte written before the data, so a
            // 20-byte buffer gets length 21.
            int iRemaining = byteBuffer2.remaining() + 1;
            byteBuffer.putShort((short) iRemaining);
            byteBuffer.put((byte) 103);
            ErrorReporter.writeBuffer(byteBuffer, byteBuffer2);
        }
        ArrayList arrayList2 = this.ppsList;
        byteBuffer.put((byte) arrayList2.size());
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            ByteBuffer byteBuffer3 = (ByteBuffer) it2.next();
            int bRemaining = byteBuffer3.remaining() + 1;
            byteBuffer.putShort((short) bRemaining);
            byteBuffer.put((byte) 104);
            ErrorReporter.writeBuffer(byteBuffer, byteBuffer3);
        }
    }
}
