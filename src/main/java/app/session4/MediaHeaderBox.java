/*
 * Media header box of type mdhd. It holds timescale, duration, and creation and modification
 * times, describes them as text, and serialises them into a ByteBuffer.
 */
package app.session4;

import java.nio.ByteBuffer;

import mp4.BoxType;

public final class MediaHeaderBox extends Box {
    public final int timescale;
    public final long duration;
    public final long created;
    public final long modified;

    public MediaHeaderBox(int timescale, long duration, long created, long modified) {
        super(new BoxType("mdhd"));
        this.timescale = timescale;
        this.duration = duration;
        this.created = created;
        this.modified = modified;
    }

    @Override
    public final void describe(StringBuilder sb) {
        super.describe(sb);
        sb.append(": ");
        BoxDescriber.appendFields(this, sb, "created", "modified", "timescale", "duration", "language", "quality");
    }

    @Override
    public final void write(ByteBuffer byteBuffer) {
        // The mask keeps only the low 24 flag bits, so the top byte is written as zero; for
        // example, flags 0x01000005 writes 0x00000005.
        byteBuffer.putInt(this.flags & 0xffffff);
        byteBuffer.putInt(TimeConverter.toBoxTime(this.created));
        byteBuffer.putInt(TimeConverter.toBoxTime(this.modified));
        byteBuffer.putInt(this.timescale);
        // The cast keeps only the low 32 bits of the long duration.
        byteBuffer.putInt((int) this.duration);
        // language and quality, both written as zero
        short s = (short) 0;
        byteBuffer.putShort(s);
        byteBuffer.putShort(s);
    }
}
