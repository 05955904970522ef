package app.session4;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import mp4.BoxType;

/**
 * A box whose body is its child boxes, written one after another.
 */
public class Box2 extends Box {
    public final List<Box> children = new ArrayList<>();

    public Box2(BoxType header) {
        super(header);
    }

    @Override
    public void write(ByteBuffer out) {
        for (Box child : this.children) {
            child.writeBox(out);
        }
    }
}
