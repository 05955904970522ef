// The media3 DefaultAllocator under its renamed name; the same as allocation.BufferAllocator (which holds the real androidx.media3 allocator).
package w3;

public final class e_2 extends allocation.BufferAllocator {
}
