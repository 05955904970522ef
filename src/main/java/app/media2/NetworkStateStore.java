package app.media2;

import app.camera.config2.CacheEvictable;
import app.camera.config2.CacheRegistry;
import cache.BoundedCache;

/** Holds a 10 MB cache and registers itself with {@link CacheRegistry}. */
public final class NetworkStateStore implements CacheEvictable {

  public final BoundedCache cache;

  public NetworkStateStore() {
    // The capacity is 10 * 1024 * 1024 = 10,485,760.
    this.cache = new BoundedCache(10 * 1024 * 1024, 1);
    // Registration happens in the constructor, so every instance is added to the registry.
    CacheRegistry.INSTANCE.register(this);
  }

  @Override
  public final void evict() {}
}
