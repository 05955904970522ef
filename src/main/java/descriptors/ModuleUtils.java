package descriptors;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/** Package lookups in a module. */
public final class ModuleUtils {
    private ModuleUtils() {
    }

    /** The fragments of the module's package fqName (the module's own and its dependencies'). */
    public static ArrayList<PackageFragmentDescriptor> getPackageFragments(ModuleDescriptor module, FqName fqName) {
        return new ArrayList<>(module.getPackage(fqName).getFragments());
    }
}
