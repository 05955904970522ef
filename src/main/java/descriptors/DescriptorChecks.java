/*
 * Tests a class's kind by comparing kind() with a ClassKind constant using ==.
 */
package descriptors;

/** Checks on declarations. */
public final class DescriptorChecks {
    private DescriptorChecks() {
    }

    public static boolean isKind(declarations.ClassInfo classInfo, declarations.ClassKind kind) {
        return classInfo.kind() == kind;
    }
}
