package androidx.fragment.app;

import androidx.compose.runtime.Composer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Small shared helpers under a short name: the property maps of encoder field descriptors,
 * a hash step, a remembered-slot read and string-builder appends.
 */
public final class r_2 {
    private r_2() {
    }

    /** A descriptor's property map holding one annotation under its annotation type. */
    public static HashMap p(Class annotationType, Object annotation) {
        HashMap properties = new HashMap();
        properties.put(annotationType, annotation);
        return properties;
    }

    /** Same as p. */
    public static HashMap q(Class annotationType, Object annotation) {
        return p(annotationType, annotation);
    }

    /** Same as p. */
    public static HashMap r(Class annotationType, Object annotation) {
        return p(annotationType, annotation);
    }

    /** An unmodifiable copy of a descriptor's property map. */
    public static Map v(HashMap properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /** One step of a field-by-field hash: (hash + value.hashCode()) * multiplier. */
    public static int c(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Closes the open replace group, opens the next under key and returns the remembered value in its slot. */
    public static Object f(Composer composer, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Joins two values as text: first then second. */
    public static String j(String first, Object second) {
        return first + second;
    }

    /** Appends value and end to the builder and returns its text. */
    public static String k(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** A builder holding prefix, first, label, number and then suffix, in that order. */
    public static StringBuilder l(int number, String prefix, Object first, String label, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(label);
        builder.append(number);
        builder.append(suffix);
        return builder;
    }

    /** A new builder holding text. */
    public static StringBuilder m(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    /** A builder holding first, second and third, in that order. */
    public static StringBuilder n(String first, Object second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /** Appends four values in order. */
    public static void t(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** Appends four values in order. */
    public static void u(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
