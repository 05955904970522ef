/*
 * Settings are held as Option objects whose values are fixed when the options object is built. The
 * static block builds one mutable property reference per entry of NAMES, so PROPERTIES[i] always
 * stands for NAMES[i]. Each typed getter hands its setting's property and this options object to
 * Option.getValue, which returns the stored value. Option fields exist for only part of the names.
 */
package rendering;

import java.util.Set;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy;

/**
 * The settings of a DescriptorRenderer. Each setting is an Option read with its property from PROPERTIES
 * (the index is the setting's place in the list of renderer settings).
 */
public final class RendererOptions {
    /**
     * Order matters: a getter finds its property by this index, e.g. modifiers at 3 and debugMode
     * at 6, so inserting or removing a name shifts every later index and breaks those getters.
     */
    private static final String[] NAMES = {
            "classifierNamePolicy", "withDefinedIn", "withSourceFileForTopLevel", "modifiers", "startFromName",
            "startFromKeyword", "debugMode", "renderPrimaryConstructor", "verbose", "unitReturnType",
            "withoutReturnType", "enhancedTypes", "normalizedVisibilities", "renderSealedConstructorVisibility",
            "renderDefaultModality", "constructorDelegation", "renderPrimaryConstructorParametersAsProperties",
            "actualPropertiesInPrimaryConstructor", "uninferredTypeParameterAsName", "includePropertyConstant",
            "withoutTypeParameters", "withoutSuperTypes", "typeNormalizer", "defaultParameterValueRenderer",
            "constructorWithOwnerName", "overrideRenderingPolicy", "valueParametersHandler", "textFormat",
            "parameterNameRenderingPolicy", "receiverAfterName", "companionObjectName", "accessorPolicy",
            "renderDefaultAnnotationArguments", "eachAnnotationOnNewLine", "excludedAnnotationClasses",
            "excludedTypeAnnotationClasses", "annotationFilter", "annotationArgumentsRenderingPolicy",
            "alwaysRenderModifiers", "alwaysRenderConstructorKeyword", "renderUnabbreviatedType",
            "renderTypeExpansions", "additionalModifiers"};

    /**
     * Sized from NAMES and filled by the static block, with one reference per name at the same
     * index.
     */
    public static final KProperty[] PROPERTIES = new KProperty[NAMES.length];

    static {
        for (int i = 0; i < NAMES.length; i++) {
            String name = NAMES[i];
            // Derives the JVM getter signature by upper-casing the first character, e.g. debugMode
            // gives getDebugMode()Ljava/lang/Object;, and an empty name would throw in charAt(0).
            PROPERTIES[i] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(RendererOptions.class, name,
                    "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "()Ljava/lang/Object;", 0));
        }
    }

    /** One setting's value; getValue takes the setting's property and the options that hold it. */
    public static final class Option {
        private final Object value;

        Option(Object value) {
            this.value = value;
        }

        /**
         * Both arguments are ignored and the value given at construction is returned, so a setting
         * cannot change after its options object is made.
         */
        public Object getValue(KProperty property, Object options) {
            return value;
        }
    }

    /**
     * Stored value types differ per setting: this one is read back as a Set by getModifiers, most
     * others are Boolean flags, and accessorPolicy holds an enum constant.
     */
    public final Option modifiers = new Option(DescriptorRendererModifier.ALL_EXCEPT_ANNOTATIONS);
    public final Option startFromName = new Option(false);
    public final Option startFromKeyword = new Option(false);
    public final Option debugMode = new Option(false);
    public final Option renderPrimaryConstructor = new Option(false);
    public final Option verbose = new Option(false);
    public final Option unitReturnType = new Option(true);
    public final Option withoutReturnType = new Option(false);
    public final Option renderSealedConstructorVisibility = new Option(true);
    public final Option constructorDelegation = new Option(false);
    public final Option withoutSuperTypes = new Option(false);
    public final Option constructorWithOwnerName = new Option(true);
    public final Option receiverAfterName = new Option(false);
    public final Option companionObjectName = new Option(false);
    public final Option accessorPolicy = new Option(PropertyAccessorRenderingPolicy.DEBUG);
    public final Option alwaysRenderModifiers = new Option(false);
    public final Option alwaysRenderConstructorKeyword = new Option(true);
    public final Option additionalModifiers = new Option(true);

    public boolean isDebugMode() {
        // Index 6 is debugMode in NAMES; unboxing throws if the stored value is not a Boolean.
        return (Boolean) debugMode.getValue(PROPERTIES[6], this);
    }

    Set<DescriptorRendererModifier> getModifiers() {
        // Index 3 is modifiers in NAMES; the unchecked cast relies on the value given at
        // construction being a Set of modifiers.
        return (Set<DescriptorRendererModifier>) modifiers.getValue(PROPERTIES[3], this);
    }
}
