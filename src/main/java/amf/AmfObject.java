/*
 * Serializes AMF0 data into a ByteBuffer in two passes: size() gives the exact byte count so a
 * buffer can be allocated, then write() puts those same bytes, so the two must agree for every
 * value type. The LinkedHashMap keeps properties in insertion order. AmfEcmaArray reuses
 * propertiesSize and writeProperties under its own header.
 */
package amf;

import encoding.AmfString;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AMF0 values written one after another (values), followed, when any were put, by an AMF0 object
 * of the named properties (marker 0x03, each name and value, then the end marker 00 00 09).
 * Numbers, booleans, strings and nested objects can be written.
 */
public class AmfObject {
    public final ArrayList<Object> values = new ArrayList<>();
    public final LinkedHashMap<String, Object> properties = new LinkedHashMap<>();

    public void put(String name, Object value) {
        properties.put(name, value);
    }

    public int size() {
        int size = 0;
        for (Object value : values) {
            size += sizeOf(value);
        }
        if (!properties.isEmpty()) {
            // The extra 1 counts the 0x03 object marker that write() puts first.
            size += 1 + propertiesSize();
        }
        return size;
    }

    public void write(ByteBuffer dest) {
        for (Object value : values) {
            writeValue(dest, value);
        }
        if (!properties.isEmpty()) {
            dest.put((byte) 0x03);
            writeProperties(dest);
        }
    }

    /** The named properties and the end marker. */
    protected final int propertiesSize() {
        // Starts at 3 for the 00 00 09 end marker; each entry adds 2 for the name's length prefix
        // plus its UTF-8 bytes and its value, so {"a": 1.0} is 3 + 2 + 1 + 9 = 15.
        int size = 3;
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            size += 2 + entry.getKey().getBytes(StandardCharsets.UTF_8).length + sizeOf(entry.getValue());
        }
        return size;
    }

    protected final void writeProperties(ByteBuffer dest) {
        for (Map.Entry<String, Object> entry : properties.entrySet()) {
            AmfString.writeUtf8(dest, entry.getKey());
            writeValue(dest, entry.getValue());
        }
        dest.put((byte) 0x00);
        dest.put((byte) 0x00);
        dest.put((byte) 0x09);
    }

    static int sizeOf(Object value) {
        if (value instanceof Number) {
            // 9 is the 0x00 marker plus an 8-byte double; a boolean is its marker plus one byte.
            return 9;
        }
        if (value instanceof Boolean) {
            return 2;
        }
        if (value instanceof String) {
            return AmfString.of((String) value).size();
        }
        if (value instanceof AmfString) {
            return ((AmfString) value).size();
        }
        if (value instanceof AmfObject) {
            return ((AmfObject) value).size();
        }
        // Unsupported types throw instead of counting 0, so size() cannot come out smaller than
        // what writeValue would need.
        throw new IllegalArgumentException("Unsupported AMF value: " + value);
    }

    static void writeValue(ByteBuffer dest, Object value) {
        if (value instanceof Number) {
            dest.put((byte) 0x00);
            // Every Number, integer or not, is widened to a double, the single AMF0 number type.
            dest.putDouble(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            dest.put((byte) 0x01);
            dest.put((byte) (((Boolean) value) ? 1 : 0));
        } else if (value instanceof String) {
            AmfString.of((String) value).write(dest);
        } else if (value instanceof AmfString) {
            ((AmfString) value).write(dest);
        } else if (value instanceof AmfObject) {
            ((AmfObject) value).write(dest);
        } else {
            throw new IllegalArgumentException("Unsupported AMF value: " + value);
        }
    }
}
