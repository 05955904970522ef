/*
 * Holds eleven protobuf extension descriptors, one for each place in Kotlin metadata that can
 * carry annotations, plus one for constant values. Each descriptor is set once in the constructor
 * and stays fixed. All fields are typed Object, so the holder puts no type on them.
 */
package serialization;

/** The protobuf extensions under which Kotlin metadata keeps annotations and compile-time constants. */
public final class ExtensionProtocol {
    public final Object constructorAnnotation;
    public final Object classAnnotation;
    public final Object functionAnnotation;
    public final Object propertyAnnotation;
    public final Object propertyGetterAnnotation;
    public final Object propertySetterAnnotation;
    /**
     * This is the one descriptor that holds a value rather than annotations.
     */
    public final Object compileTimeValue;
    public final Object parameterAnnotation;
    public final Object typeAnnotation;
    public final Object typeParameterAnnotation;
    public final Object enumEntryAnnotation;

    /**
     * Parameters match the same-named fields in the listed order; because every one is typed
     * Object, swapping two arguments still compiles but stores a descriptor under the wrong field.
     */
    public ExtensionProtocol(Object constructorAnnotation, Object classAnnotation, Object functionAnnotation,
            Object propertyAnnotation, Object propertyGetterAnnotation, Object propertySetterAnnotation,
            Object compileTimeValue, Object parameterAnnotation, Object typeAnnotation,
            Object typeParameterAnnotation, Object enumEntryAnnotation) {
        this.constructorAnnotation = constructorAnnotation;
        this.classAnnotation = classAnnotation;
        this.functionAnnotation = functionAnnotation;
        this.propertyAnnotation = propertyAnnotation;
        this.propertyGetterAnnotation = propertyGetterAnnotation;
        this.propertySetterAnnotation = propertySetterAnnotation;
        this.compileTimeValue = compileTimeValue;
        this.parameterAnnotation = parameterAnnotation;
        this.typeAnnotation = typeAnnotation;
        this.typeParameterAnnotation = typeParameterAnnotation;
        this.enumEntryAnnotation = enumEntryAnnotation;
    }
}
