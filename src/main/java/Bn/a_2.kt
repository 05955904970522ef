package Bn

/** A class descriptor's builder: kotlinx.serialization's ClassSerialDescriptorBuilder. */
typealias a_2 = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
