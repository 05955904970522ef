package Ul;

import kotlin.jvm.internal.PropertyReference1Impl;

/** A reference to a property of one receiver; subclasses give get (kotlin.jvm.internal.PropertyReference1Impl). */
public abstract class r_2 extends PropertyReference1Impl {
    public r_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
