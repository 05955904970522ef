package app.serialization.descriptor

import kotlinx.serialization.descriptors.SerialKind

/** The kinds a descriptor is compared with. */
object KindMarkers {
    @JvmField
    val ENUM: SerialKind = SerialKind.ENUM
}
