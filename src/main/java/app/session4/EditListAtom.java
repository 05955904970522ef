/*
 * Serializes an elst box from a list of TimeWindow entries: 24 bits of flags, the entry count,
 * then three ints per entry.
 */
package app.session4;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import mp4.BoxType;

public final class EditListAtom extends Box {
    public final ArrayList edits;

    public EditListAtom(ArrayList arrayList) {
        super(new BoxType("elst"));
        this.edits = arrayList;
    }

    @Override // app.session4.Box
    public final void appendTo(StringBuilder sb) {
        // The description is the base text, then ": " and the edits field.
        super.appendTo(sb);
        sb.append(": ");
        BoxDescriber.appendFields(this, sb, "edits");
    }

    @Override // app.session4.Box
    public final void write(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.flags & 16777215);
        ArrayList arrayList = this.edits;
        byteBuffer.putInt(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TimeWindow timeWindow = (TimeWindow) it.next();
            // Start and end are cast to int; each entry ends with 65536, which is 1.0 in 16.16
            // fixed point.
            byteBuffer.putInt((int) timeWindow.startTimeMs);
            byteBuffer.putInt((int) timeWindow.endTimeMs);
            byteBuffer.putInt((int) 65536.0f);
        }
    }
}
