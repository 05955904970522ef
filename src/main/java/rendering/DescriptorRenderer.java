/*
 * Each method appends one part of a declaration (modifiers, type parameters, receivers, value
 * parameters, package header) to a StringBuilder the caller passes in. The caller decides the
 * order of the parts. Methods that write modifiers check the enabled set from getModifiers()
 * first. In verbose mode, bracketed comments such as override counts and type parameter indices
 * are added. Options are read through the delegated properties of options, each with its matching
 * RendererOptions.PROPERTIES handle. Besides options, the only state is the shared library
 * renderer in text, which produces all the names, types and annotations.
 */
package rendering;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationUseSiteTarget;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * Renders declaration descriptors as Kotlin source text into a StringBuilder, following its options.
 * EffectsBottomSheet's renderer kind walks the declarations and calls these parts; names, types and
 * annotations are written by the library's own renderer.
 */
public class DescriptorRenderer {
    public final RendererOptions options;
    /**
     * FQ_NAMES_IN_TYPES is a fixed library renderer, so every type written through it comes out
     * with fully qualified names, whatever options says.
     */
    private final kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer text =
            kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer.FQ_NAMES_IN_TYPES;

    public DescriptorRenderer(RendererOptions options) {
        this.options = options;
    }

    public Set<DescriptorRendererModifier> getModifiers() {
        return options.getModifiers();
    }

    public boolean startsFromName() {
        // The option is read through its property delegate with the matching reflection handle,
        // and the cast unboxes the Boolean it returns.
        return (Boolean) options.startFromName.getValue(RendererOptions.PROPERTIES[4], options);
    }

    public boolean verbose() {
        return (Boolean) options.verbose.getValue(RendererOptions.PROPERTIES[8], options);
    }

    /**
     * Every keyword this class writes goes through here. It is returned unchanged, so a subclass
     * can restyle all keywords in one place.
     */
    public String renderKeyword(String keyword) {
        return keyword;
    }

    /**
     * rootRenderedElement is handed on unchanged to the library's name rendering.
     */
    public String renderSimpleName(Name name, boolean rootRenderedElement) {
        return text.renderName(name, rootRenderedElement);
    }

    public void renderName(DeclarationDescriptor descriptor, StringBuilder sb, boolean rootRenderedElement) {
        sb.append(renderSimpleName(descriptor.getName(), rootRenderedElement));
    }

    public String renderType(KotlinType type) {
        return text.renderType(type);
    }

    public static void appendSpaceIfNeeded(StringBuilder sb) {
        int length = sb.length();
        // A space is added when the builder is empty or ends in another character, so "fun"
        // becomes "fun ", "fun " stays as it is, and an empty builder gets " ".
        if (length == 0 || sb.charAt(length - 1) != ' ') {
            sb.append(' ');
        }
    }

    public void renderModifier(StringBuilder sb, boolean value, String modifier) {
        // Callers fold their option checks into value, so one call writes the keyword and its
        // trailing space, or nothing. For example, (sb, true, "override") writes "override ".
        if (value) {
            sb.append(renderKeyword(modifier));
            sb.append(" ");
        }
    }

    public void renderAnnotations(StringBuilder sb, Annotated annotated, AnnotationUseSiteTarget target) {
        // Without the ANNOTATIONS modifier nothing is written, not even a space.
        if (!getModifiers().contains(DescriptorRendererModifier.ANNOTATIONS)) {
            return;
        }
        for (AnnotationDescriptor annotation : annotated.getAnnotations()) {
            // Each annotation gets a trailing space. The use-site target (null, or RECEIVER from
            // renderReceiver) is passed on to the library with it.
            sb.append(text.renderAnnotation(annotation, target));
            sb.append(" ");
        }
    }

    public void renderContextReceivers(StringBuilder sb, List contextReceivers) {
        // An empty list writes nothing. Two receivers of types A and B give "context(A, B) " with
        // a trailing space.
        if (contextReceivers.isEmpty()) {
            return;
        }
        sb.append("context(");
        for (int i = 0; i < contextReceivers.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(renderType(((ReceiverParameterDescriptor) contextReceivers.get(i)).getType()));
        }
        sb.append(") ");
    }

    /** Writes the visibility unless it is left out; returns whether something was written. */
    public boolean renderVisibility(DescriptorVisibility visibility, StringBuilder sb) {
        if (!getModifiers().contains(DescriptorRendererModifier.VISIBILITY)) {
            return false;
        }
        // Setting 13 also decides whether the default visibility (public) is written.
        if (!(Boolean) options.renderSealedConstructorVisibility.getValue(RendererOptions.PROPERTIES[13], options)
                && visibility == DescriptorVisibilities.DEFAULT_VISIBILITY) {
            return false;
        }
        sb.append(renderKeyword(visibility.getInternalDisplayName()));
        sb.append(" ");
        return true;
    }

    /** Writes the modality unless it is the one the declaration has anyway. */
    public void renderModality(Modality modality, StringBuilder sb, Modality defaultModality) {
        if (getModifiers().contains(DescriptorRendererModifier.MODALITY) && modality != defaultModality) {
            // The enum name is lowercased to get the keyword, so ABSTRACT is written as "abstract
            // ".
            renderModifier(sb, true, modality.name().toLowerCase(Locale.ROOT));
        }
    }

    /** Interfaces are abstract without saying so; other classes are final. */
    public static Modality defaultModalityOf(ClassDescriptor klass) {
        return klass.getKind() == ClassKind.INTERFACE ? Modality.ABSTRACT : Modality.FINAL;
    }

    public void renderModalityForCallable(StringBuilder sb, CallableMemberDescriptor callable) {
        Modality modality = callable.getModality();
        DeclarationDescriptor owner = callable.getContainingDeclaration();
        Modality defaultModality;
        // Worked case: an override marked FINAL in an open class gets OPEN as its default, so
        // "final " is written. The same member in a final class falls to FINAL and nothing is
        // written.
        if (owner instanceof ClassDescriptor && ((ClassDescriptor) owner).getKind() == ClassKind.INTERFACE) {
            // Interface members are abstract without a body and open with one.
            defaultModality = modality == Modality.ABSTRACT ? Modality.ABSTRACT : Modality.OPEN;
        } else if (!callable.getOverriddenDescriptors().isEmpty()
                && !(owner instanceof ClassDescriptor && ((ClassDescriptor) owner).getModality() == Modality.FINAL)) {
            // An override stays open unless it says final.
            defaultModality = Modality.OPEN;
        } else {
            defaultModality = Modality.FINAL;
        }
        renderModality(modality, sb, defaultModality);
    }

    public void renderOverride(StringBuilder sb, CallableMemberDescriptor callable) {
        // Nothing is written unless the OVERRIDE modifier is enabled and the member overrides at
        // least one descriptor.
        if (getModifiers().contains(DescriptorRendererModifier.OVERRIDE) && !callable.getOverriddenDescriptors().isEmpty()) {
            renderModifier(sb, true, "override");
            if (verbose()) {
                sb.append("/*");
                sb.append(callable.getOverriddenDescriptors().size());
                sb.append("*/ ");
            }
        }
    }

    public void renderMemberKind(StringBuilder sb, CallableMemberDescriptor callable) {
        if (getModifiers().contains(DescriptorRendererModifier.MEMBER_KIND) && verbose()
                && callable.getKind() != CallableMemberDescriptor.Kind.DECLARATION) {
            sb.append("/*");
            sb.append(callable.getKind().name().toLowerCase(Locale.ROOT));
            sb.append("*/ ");
        }
    }

    public void renderMemberModifiers(MemberDescriptor member, StringBuilder sb) {
        // "external" is written whenever the member is external. "expect" and "actual" also need
        // their modifier enabled.
        renderModifier(sb, member.isExternal(), "external");
        renderModifier(sb, getModifiers().contains(DescriptorRendererModifier.EXPECT) && member.isExpect(), "expect");
        renderModifier(sb, getModifiers().contains(DescriptorRendererModifier.ACTUAL) && member.isActual(), "actual");
    }

    public void renderTypeParameter(TypeParameterDescriptor typeParameter, StringBuilder sb, boolean topLevel) {
        // Only a top-level parameter is wrapped in angle brackets. Inside a list,
        // renderTypeParameters writes the brackets around all of them.
        if (topLevel) {
            sb.append("<");
        }
        if (verbose()) {
            sb.append("/*");
            sb.append(typeParameter.getIndex());
            sb.append("*/ ");
        }
        renderModifier(sb, typeParameter.isReified(), "reified");
        String variance = typeParameter.getVariance().getLabel();
        // An invariant parameter has an empty variance label and writes no keyword; "in" or "out"
        // is written with its space.
        renderModifier(sb, variance.length() > 0, variance);
        renderAnnotations(sb, typeParameter, null);
        renderName(typeParameter, sb, topLevel);
        List<KotlinType> bounds = typeParameter.getUpperBounds();
        // A single bound is written at any level unless it is the default bound. Several bounds
        // are written only at top level, so a nested T with bounds A and B writes just "T".
        if (bounds.size() == 1) {
            KotlinType bound = bounds.get(0);
            if (!KotlinBuiltIns.isDefaultBound(bound)) {
                sb.append(" : ");
                sb.append(renderType(bound));
            }
        } else if (topLevel) {
            boolean first = true;
            for (KotlinType bound : bounds) {
                if (KotlinBuiltIns.isDefaultBound(bound)) {
                    continue;
                }
                // The first non-default bound is prefixed " : " and later ones " & ", giving for
                // example "T : A & B".
                sb.append(first ? " : " : " & ");
                sb.append(renderType(bound));
                first = false;
            }
        }
        if (topLevel) {
            sb.append(">");
        }
    }

    public void renderTypeParameters(List typeParameters, StringBuilder sb, boolean withSpace) {
        // An empty list writes nothing, not even the brackets. Two parameters give "<T, R :
        // Number>", plus a trailing space when withSpace is set.
        if (typeParameters.isEmpty()) {
            return;
        }
        sb.append("<");
        for (int i = 0; i < typeParameters.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            renderTypeParameter((TypeParameterDescriptor) typeParameters.get(i), sb, false);
        }
        sb.append(">");
        if (withSpace) {
            sb.append(" ");
        }
    }

    /** Bounds beyond the first of each type parameter, written as " where T : A, T : B". */
    public void renderWhereSuffix(StringBuilder sb, List typeParameters) {
        List<String> constraints = new ArrayList<>();
        for (Object item : typeParameters) {
            TypeParameterDescriptor typeParameter = (TypeParameterDescriptor) item;
            List<KotlinType> bounds = typeParameter.getUpperBounds();
            // Starting at index 1 skips each parameter's first bound. T with bounds A, B, C gives
            // " where T : B, T : C".
            for (int i = 1; i < bounds.size(); i++) {
                constraints.add(renderSimpleName(typeParameter.getName(), false) + " : " + renderType(bounds.get(i)));
            }
        }
        if (!constraints.isEmpty()) {
            sb.append(" ");
            sb.append(renderKeyword("where"));
            sb.append(" ");
            sb.append(String.join(", ", constraints));
        }
    }

    public void renderCapturedTypeParameters(ClassifierDescriptorWithTypeParameters classifier, StringBuilder sb) {
        List<TypeParameterDescriptor> declared = classifier.getDeclaredTypeParameters();
        List<TypeParameterDescriptor> all = classifier.getTypeConstructor().getParameters();
        if (verbose() && classifier.isInner() && all.size() > declared.size()) {
            sb.append(" /*captured type parameters: ");
            renderTypeParameters(all.subList(declared.size(), all.size()), sb, false);
            sb.append("*/");
        }
    }

    public void renderReceiver(StringBuilder sb, CallableDescriptor callable) {
        ReceiverParameterDescriptor receiver = callable.getExtensionReceiverParameter();
        // receiverAfterName decides where an extension receiver goes. When it is off, the receiver
        // is written here before the name as "Type."; when it is on, renderReceiverAfterName
        // writes " on Type" instead.
        if (receiver == null || (Boolean) options.receiverAfterName.getValue(RendererOptions.PROPERTIES[29], options)) {
            return;
        }
        renderAnnotations(sb, receiver, AnnotationUseSiteTarget.RECEIVER);
        sb.append(renderType(receiver.getType()));
        sb.append(".");
    }

    public void renderReceiverAfterName(StringBuilder sb, CallableDescriptor callable) {
        ReceiverParameterDescriptor receiver = callable.getExtensionReceiverParameter();
        if (receiver == null || !(Boolean) options.receiverAfterName.getValue(RendererOptions.PROPERTIES[29], options)) {
            return;
        }
        sb.append(" on ");
        sb.append(renderType(receiver.getType()));
    }

    public void renderValueParameters(Collection parameters, boolean synthesizedParameterNames, StringBuilder sb) {
        sb.append("(");
        int i = 0;
        for (Object parameter : parameters) {
            // The post-increment puts ", " before every parameter except the first.
            if (i++ > 0) {
                sb.append(", ");
            }
            // Synthesized parameter names are left out, so only the types are written, as in
            // "(Int, String)".
            renderValueParameter((ValueParameterDescriptor) parameter, !synthesizedParameterNames, sb, false);
        }
        sb.append(")");
    }

    public void renderValueParameter(ValueParameterDescriptor parameter, boolean includeName, StringBuilder sb, boolean topLevel) {
        if (topLevel) {
            sb.append(renderKeyword("value-parameter"));
            sb.append(" ");
        }
        renderAnnotations(sb, parameter, null);
        renderModifier(sb, parameter.isCrossinline(), "crossinline");
        renderModifier(sb, parameter.isNoinline(), "noinline");
        KotlinType varargElementType = parameter.getVarargElementType();
        // For a vararg parameter the element type is written instead of the parameter's own type,
        // giving "vararg xs: Int".
        renderModifier(sb, varargElementType != null, "vararg");
        if (includeName) {
            renderName(parameter, sb, topLevel);
            sb.append(": ");
        }
        sb.append(renderType(varargElementType != null ? varargElementType : parameter.getType()));
        if (parameter.declaresDefaultValue()) {
            // The default value itself is never written; " = ..." only marks that one exists.
            sb.append(" = ...");
        }
    }

    public static void renderProperty(DescriptorRenderer renderer, PropertyDescriptor property, StringBuilder sb) {
        // The whole property comes from the library renderer, so none of this class's modifier
        // checks or options apply to it.
        sb.append(renderer.text.render(property));
    }

    public void renderPackageHeader(FqName fqName, String keyword, StringBuilder sb) {
        sb.append(renderKeyword(keyword));
        String name = text.renderFqName(fqName.toUnsafe());
        // When the rendered name is empty, only the keyword is written, with no trailing space.
        if (name.length() > 0) {
            sb.append(" ");
            sb.append(name);
        }
    }
}
