package metadata;

import java.util.List;

/** The string table of Kotlin metadata: strings by index. */
public final class StringTableProto {
    public final List strings;

    public StringTableProto(List strings) {
        this.strings = strings;
    }
}
