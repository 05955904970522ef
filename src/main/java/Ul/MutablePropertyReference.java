package Ul;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** A reference to a property, given by owner class, name and getter signature (kotlin.jvm.internal.MutablePropertyReference1Impl). */
public class MutablePropertyReference extends MutablePropertyReference1Impl implements bm.k_2 {
    public MutablePropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
