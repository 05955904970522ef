/*
 * Declares one method for each descriptor kind: module, package view and fragment, class, type
 * alias, type parameter, function, constructor, property with its getter and setter, and value and
 * receiver parameters. Each method takes the descriptor plus the data value and returns an Object.
 * The caller picks the method that matches the descriptor, so the interface keeps no state and
 * needs no call order.
 */
package descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

/**
 * Visits one kind of declaration descriptor and gives a result; data is the value passed along
 * (the renderer hands its StringBuilder). EffectsBottomSheet's renderer kind implements it.
 */
public interface DescriptorVisitor {
    /**
     * Unlike every other method here, data comes first and the descriptor second; an implementer
     * must keep that order.
     */
    Object visitModuleDeclaration(Object data, ModuleDescriptor module);

    Object appendName(ReceiverParameterDescriptor descriptor, Object data);

    Object renderDescriptor(PropertyDescriptor descriptor, Object data);

    Object visitValueParameter(ValueParameterDescriptor parameter, Object data);

    /**
     * Receives a TypeParameterDescriptor, not a class, whatever its name says; class descriptors
     * go to visitClass.
     */
    Object visitClassDescriptor(TypeParameterDescriptor typeParameter, Object data);

    Object visitClass(ClassDescriptor klass, Object data);

    Object visitTypeAlias(TypeAliasDescriptor typeAlias, Object data);

    Object visitPackageFragment(PackageFragmentDescriptor fragment, Object data);

    Object visitPackageDescriptor(PackageViewDescriptor packageView, Object data);

    Object visitFunctionDescriptor(FunctionDescriptor function, Object data);

    Object visitSetter(PropertySetterDescriptor setter, Object data);

    Object visitGetter(PropertyGetterDescriptor getter, Object data);

    Object visitConstructor(ClassConstructorDescriptor constructor, Object data);
}
