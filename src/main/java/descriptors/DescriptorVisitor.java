package descriptors;

/**
 * Visits one kind of declaration descriptor and gives a result; data is the value passed along
 * (the renderer hands its StringBuilder). EffectsBottomSheet's renderer kind implements it.
 */
public interface DescriptorVisitor {
    Object visitModuleDeclaration(Object data, descriptors.impl.ModuleDescriptorImpl module);

    Object appendName(descriptors.impl.NamedDescriptorImpl descriptor, Object data);

    Object renderDescriptor(descriptors.impl.PropertyDescriptorImpl descriptor, Object data);

    Object visitValueParameter(descriptors.impl.ValueParameterImpl parameter, Object data);

    Object visitClassDescriptor(descriptors.impl.TypeParameterImpl typeParameter, Object data);

    Object visitClass(descriptors.impl.ClassDescriptorImpl klass, Object data);

    Object visitTypeAlias(typealiases.TypeAliasImpl typeAlias, Object data);

    Object visitPackageFragment(descriptors.impl.PackageFragmentImpl fragment, Object data);

    Object visitPackageDescriptor(descriptors.impl.PackageViewImpl packageView, Object data);

    Object visitFunctionDescriptor(descriptors.FunctionDescriptor function, Object data);

    Object visitSetter(descriptors.impl.PropertySetterImpl setter, Object data);

    Object visitGetter(descriptors.impl.PropertyGetterImpl getter, Object data);

    Object visitConstructor(descriptors.impl.ConstructorImpl constructor, Object data);
}
