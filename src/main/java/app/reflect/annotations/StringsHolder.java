package app.reflect.annotations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.reflect.arguments.AnnotationArgument;
import app.reflect.builtins.BuiltinNames;
import app.reflect.constants.ConstantValue;
import app.reflect.constants.EnumValue;
import app.reflect.java.EnumValueArgument;
import app.reflect.names.ClassId;
import app.reflect.names.Identifier;
import app.reflect.retention.RetentionKind;

/**
 * Maps Java annotation arguments to their Kotlin forms: retention names to retention kinds, and
 * element-type entries to annotation targets.
 */
public final class StringsHolder {
    public static final StringsHolder INSTANCE = new StringsHolder();

    /** Java retention names to retention kinds. */
    public static final Map<String, RetentionKind> retentionMap = new HashMap<>();

    static {
        retentionMap.put("RUNTIME", RetentionKind.RUNTIME);
        retentionMap.put("CLASS", RetentionKind.BINARY);
        retentionMap.put("SOURCE", RetentionKind.SOURCE);
    }

    /** Java element-type names to annotation target names, where they differ. */
    private static final Map<String, String[]> targetNames = new HashMap<>();

    static {
        targetNames.put("PACKAGE", new String[] {});
        targetNames.put("TYPE", new String[] {"CLASS", "FILE"});
        targetNames.put("ANNOTATION_TYPE", new String[] {"ANNOTATION_CLASS"});
        targetNames.put("PARAMETER", new String[] {"VALUE_PARAMETER"});
        targetNames.put("METHOD", new String[] {"FUNCTION", "PROPERTY_GETTER", "PROPERTY_SETTER"});
        targetNames.put("TYPE_USE", new String[] {"TYPE"});
    }

    private StringsHolder() {
    }

    /** The enum-entry arguments as one array constant of target entries; other arguments are skipped. */
    public static ConstantValue mapArguments(List arguments) {
        List<EnumValue> targets = new ArrayList<>();
        for (Object argument : arguments) {
            if (argument instanceof EnumValueArgument) {
                String name = ((EnumValueArgument) argument).entry.name();
                for (String target : targetNames.getOrDefault(name, new String[] {name})) {
                    targets.add(new EnumValue(ClassId.topLevel(BuiltinNames.annotationTarget), Identifier.of(target)));
                }
            }
        }
        return new ConstantValue(targets);
    }
}
