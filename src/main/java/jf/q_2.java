package jf;

import java.io.IOException;

import ao.g_2;

/** Writes JSON text (the way Moshi's UTF-8 writer does it, under its renamed name). */
public final class q_2 {
    private q_2() {
    }

    /**
     * Writes value as a JSON string: in double quotes, with quote, backslash and control
     * characters escaped (\n, \t ... or \\u00XX), and U+2028/U+2029 escaped as well.
     */
    public static void x(g_2 sink, String value) throws IOException {
        StringBuilder text = new StringBuilder(value.length() + 2).append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    text.append("\\\"");
                    break;
                case '\\':
                    text.append("\\\\");
                    break;
                case '\t':
                    text.append("\\t");
                    break;
                case '\b':
                    text.append("\\b");
                    break;
                case '\n':
                    text.append("\\n");
                    break;
                case '\r':
                    text.append("\\r");
                    break;
                case '\f':
                    text.append("\\f");
                    break;
                case '\u2028':
                    text.append("\\u2028");
                    break;
                case '\u2029':
                    text.append("\\u2029");
                    break;
                default:
                    if (c < 0x20) {
                        text.append(String.format("\\u%04x", (int) c));
                    } else {
                        text.append(c);
                    }
            }
        }
        sink.writeUtf8(text.append('"').toString());
    }
}
