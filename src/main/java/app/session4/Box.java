package app.session4;

import java.nio.ByteBuffer;

import mp4.BoxType;

/**
 * An MP4 box: its header and a body that subclasses write. The box classes name the body writer
 * write, writeBody, writeTo, writeContent or writePayload; each hands on to the next, so a box
 * overrides whichever one it names. writeBox writes the whole box, header first, and sets the
 * size in the header once the body is written.
 */
public abstract class Box {
    public final BoxType header;
    /** Version (top byte) and flags (low 24 bits) of a full box. */
    public int flags;
    /** The same version and flags word, under the name some boxes read it by. */
    public int size;

    protected Box(BoxType header) {
        this.header = header;
    }

    public void write(ByteBuffer out) {
        writeBody(out);
    }

    public void writeBody(ByteBuffer out) {
        writeTo(out);
    }

    public void writeTo(ByteBuffer out) {
        writeContent(out);
    }

    public void writeContent(ByteBuffer out) {
        writePayload(out);
    }

    public void writePayload(ByteBuffer out) {
    }

    public final void writeBox(ByteBuffer out) {
        int start = out.position();
        out.putInt(0);
        out.put(RecordingHelper.stringToBytes(this.header.fourcc), 0, 4);
        write(out);
        this.header.size = out.position() - start;
        out.putInt(start, (int) this.header.size);
    }

    public void appendTo(StringBuilder sb) {
        describe(sb);
    }

    public void describe(StringBuilder sb) {
        sb.append(this.header == null ? "box" : this.header.fourcc);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb);
        return sb.toString();
    }
}
