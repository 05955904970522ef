package metadata;

import java.util.List;

/** An annotation of Kotlin metadata: its class (a qualified-name index) and its arguments. */
public final class AnnotationProto {
    public final int id;
    public final List<Argument> arguments;

    public AnnotationProto(int id, List<Argument> arguments) {
        this.id = id;
        this.arguments = arguments;
    }

    /** One named argument: its name's string index and its value. */
    public static final class Argument {
        public final int nameId;
        public final AnnotationArgumentValue value;

        public Argument(int nameId, AnnotationArgumentValue value) {
            this.nameId = nameId;
            this.value = value;
        }
    }
}
