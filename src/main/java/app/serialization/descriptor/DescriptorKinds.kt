package app.serialization.descriptor

import kotlinx.serialization.descriptors.SerialKind

/** The kind an enum's descriptor is built with. */
object DescriptorKinds {
    @JvmField
    val PRIMARY: SerialKind = SerialKind.ENUM
}
