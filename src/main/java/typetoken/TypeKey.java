/*
 * Wraps a reflective Type as a value object: the constructor canonicalizes it, derives its raw
 * class, and caches the canonical type's hash. equals compares canonical types through
 * TypeUtils.typesEqual, and hashCode returns the cached value. A null type throws
 * NullPointerException.
 */
package typetoken;

import types.TypeUtils;

import java.lang.reflect.Type;
import java.util.Objects;

public final class TypeKey {
  public final int cachedHash;
  public final Class<?> rawType;
  public final Type type;

  public TypeKey(Type type) {
    this.type = TypeUtils.canonicalize((Type) Objects.requireNonNull(type));
    this.rawType = TypeUtils.getRawType(this.type);
    this.cachedHash = this.type.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof TypeKey &&
        TypeUtils.typesEqual(this.type, ((TypeKey) obj).type);
  }

  @Override
  public int hashCode() {
    return this.cachedHash;
  }

  @Override
  public String toString() {
    return TypeUtils.typeName(this.type);
  }
}
