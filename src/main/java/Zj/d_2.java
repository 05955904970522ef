package Zj;

/** Factory: a provider that builds its instance from other providers. */
public interface d_2 extends Provider {
}
