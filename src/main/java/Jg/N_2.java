package Jg;

/**
 * A repository a kind-22 TaggedHolder keeps with its configuration: a sends its requests, b gives
 * the request options, d is the request factory.
 */
public interface N_2 {
    Sender getA();

    Options getB();

    Object getD();

    /** Sends a request and decodes the answer with the serializer. */
    interface Sender {
        Object a(Object request, Object serializer, Jl.InteropContinuation continuation);
    }

    /** The request options, with or without the account's key. */
    interface Options {
        Object a(boolean withAccount);
    }
}
