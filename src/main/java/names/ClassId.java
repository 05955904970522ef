package names;

/**
 * A class of Kotlin metadata: its package and its name within the package, and whether it is a
 * local class.
 */
public final class ClassId {
    public final FqName packageFqName;
    public final FqName relativeClassName;
    public final boolean isLocal;

    public ClassId(FqName packageFqName, FqName relativeClassName, boolean isLocal) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.isLocal = isLocal;
    }

    public FqName getPackageFqName() {
        return packageFqName;
    }

    /**
     * From a qualified name as metadata writes it: the package parts separated by '/', then the
     * class and its outer classes separated by '.' (for example "kotlin/collections/Map.Entry").
     */
    public static ClassId create(String qualifiedName, boolean isLocal) {
        int slash = qualifiedName.lastIndexOf('/');
        String packageName = slash < 0 ? "" : qualifiedName.substring(0, slash).replace('/', '.');
        String className = qualifiedName.substring(slash + 1);
        return new ClassId(FqName.of(packageName), FqName.of(className), isLocal);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassId)) {
            return false;
        }
        ClassId that = (ClassId) other;
        return packageFqName.equals(that.packageFqName) && relativeClassName.equals(that.relativeClassName) && isLocal == that.isLocal;
    }

    @Override
    public int hashCode() {
        return (packageFqName.hashCode() * 31 + relativeClassName.hashCode()) * 31 + Boolean.hashCode(isLocal);
    }

    /** The package and class names joined with '/', as metadata writes them; a local class starts with '/'. */
    @Override
    public String toString() {
        String packageName = packageFqName.toString();
        String name = packageName.isEmpty() ? relativeClassName.toString() : packageName.replace('.', '/') + "/" + relativeClassName;
        return isLocal ? "/" + name : name;
    }
}
