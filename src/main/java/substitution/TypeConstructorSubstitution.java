package substitution;

import descriptors.MemberDescriptor;

/** A member descriptor whose type constructors are substituted; what DescriptorBuilder builds. */
public interface TypeConstructorSubstitution extends MemberDescriptor {
}
