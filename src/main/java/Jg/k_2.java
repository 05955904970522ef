package Jg;

/** A repository a kind-21 TaggedHolder keeps with its configuration; the callers only pass it on. */
public interface k_2 {
}
