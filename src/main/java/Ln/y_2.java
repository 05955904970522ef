package Ln;

import Qn.e_2;

/** Interceptor: sees each request as it passes down the chain and gives back its response. */
public interface y_2 {
    K_2 a(e_2 chain);
}
