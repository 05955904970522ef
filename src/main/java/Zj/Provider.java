package Zj;

/** Provider: hands out an instance of its type on each get. */
public interface Provider {
    Object get();
}
