package Zj;

/** Factory: a provider that builds its instance from other providers. */
public interface Factory extends Provider {
}
