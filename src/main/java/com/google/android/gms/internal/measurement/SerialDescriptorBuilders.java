package com.google.android.gms.internal.measurement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Builds serial descriptors of a kind other than a plain class; hands on to
 * kotlinx.serialization's buildSerialDescriptor.
 */
public final class SerialDescriptorBuilders {

    private SerialDescriptorBuilders() {
    }

    /** A descriptor whose elements the builder adds. */
    public static SerialDescriptor b(String serialName, SerialKind kind, SerialDescriptor[] typeParameters,
                                     Function1<? super ClassSerialDescriptorBuilder, ?> builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, b -> {
            builder.invoke(b);
            return Unit.INSTANCE;
        });
    }

    /** A descriptor with no elements. */
    public static SerialDescriptor c(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> Unit.INSTANCE);
    }
}
