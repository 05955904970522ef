package metadata;

import java.util.List;

/** The qualified-name table of Kotlin metadata: FontFileReader entries by index. */
public final class QualifiedNameTableProto {
    public final List names;

    public QualifiedNameTableProto(List names) {
        this.names = names;
    }
}
