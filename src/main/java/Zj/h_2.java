package Zj;

/** Provider: hands out an instance of its type on each get. */
public interface h_2 {
    Object get();
}
