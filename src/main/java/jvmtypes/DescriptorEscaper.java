package jvmtypes;

import kotlin.jvm.functions.Function1;

/** Writes a JVM type for a method descriptor: a class name becomes "Lname;", a primitive letter stays. */
public final class DescriptorEscaper implements Function1<String, CharSequence> {
    public static final DescriptorEscaper INSTANCE = new DescriptorEscaper();

    private DescriptorEscaper() {
    }

    @Override
    public CharSequence invoke(String type) {
        return type.length() > 1 ? "L" + type + ";" : type;
    }
}
