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

    private StringsHolder() {
    }

    /** The enum-entry arguments as one array constant of target entries; other arguments are skipped. */
    public static ConstantValue mapArguments(List arguments) {
        List<EnumValue> targets = new ArrayList<>();
        for (Object argument : arguments) {
            if (argument instanceof EnumValueArgument) {
                String name = ((EnumValueArgument) argument).entry.name();
                targets.add(new EnumValue(ClassId.topLevel(BuiltinNames.annotationTarget), Identifier.of(name)));
            }
        }
        return new ConstantValue(targets);
    }
}
