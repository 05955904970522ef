package definitions;

import binding.ModuleEntry;
import definition.BeanDefinition;
import modules.ModuleScope;
import qualifier.Qualifier;

/**
 * String building for data classes' toString, and the module helper that declares a definition
 * and names the qualifier for the next one.
 */
public final class DefinitionFactory {
    private DefinitionFactory() {
    }

    public static void appendLongBetween(StringBuilder sb, String label, long value, String next) {
        sb.append(label);
        sb.append(value);
        sb.append(next);
    }

    public static String appendFloatAndBuild(StringBuilder sb, float value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String concat(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    /** A builder holding a, b, c, d and e, to go on with. */
    public static StringBuilder buildFloats(String a, float b, String c, float d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Declares the definition (under no name) in the module and returns the qualifier by the
     * given name.
     */
    public static Qualifier registerNamed(BeanDefinition definition, ModuleScope module, String name) {
        module.declare(new ModuleEntry(definition, 0));
        return new Qualifier(name);
    }
}
