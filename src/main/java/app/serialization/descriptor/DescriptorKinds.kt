package app.serialization.descriptor

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

/** The kinds descriptors are built with: PRIMARY an enum's, OPEN an open polymorphic value's. */
object DescriptorKinds {
    @JvmField
    val PRIMARY: SerialKind = SerialKind.ENUM

    @JvmField
    val OPEN: SerialKind = PolymorphicKind.OPEN
}
