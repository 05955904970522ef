package Jg;

/** A repository a kind-22 TaggedHolder keeps with its configuration; the callers only pass it on. */
public interface N_2 {
}
