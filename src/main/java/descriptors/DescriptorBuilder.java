/*
 * An interface only: a caller chains the with* calls, each taking the part it changes or nothing
 * for the parameterless ones, and ends the chain with build() to get the MemberDescriptor.
 */
package descriptors;

import annotations.AnnotationSet;
import names.FqName;
import tags.TypeTag;
import types.TypeArg;

import java.util.List;

/** Builds a copy of a member descriptor; each with* sets one part and returns the builder. */
public interface DescriptorBuilder {
    DescriptorBuilder withAnnotation(AnnotationInfo annotation);

    DescriptorBuilder withAnnotations(AnnotationSet additionalAnnotations);

    /**
     * Ends the chain; the parts given to the earlier with* calls go into the MemberDescriptor it
     * returns.
     */
    MemberDescriptor build();

    DescriptorBuilder self();

    DescriptorBuilder withContext();

    DescriptorBuilder withDefaultValues();

    DescriptorBuilder withExtras();

    DescriptorBuilder withFlags();

    DescriptorBuilder withItems(List<Object> items);

    DescriptorBuilder withKind(MemberKind kind);

    DescriptorBuilder withMetadata();

    DescriptorBuilder withName(FqName name);

    DescriptorBuilder withOptions();

    DescriptorBuilder withOwner(OwnerDescriptor owner);

    DescriptorBuilder withTag(TypeTag tag);

    DescriptorBuilder withType(TypeArg type);

    DescriptorBuilder withVisibility(DescriptorVisibility visibility);
}
