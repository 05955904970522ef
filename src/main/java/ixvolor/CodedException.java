/*
 * Exception that carries a code string. Its message is LogUtils.join applied to the second
 * argument, a space, and the code.
 */
package ixvolor;

import text.LogUtils;

public final class CodedException extends Exception {
    
    public final String code;

    public CodedException(final String s, final String s2) {
        super(LogUtils.join(s2, " ", s));
        this.code = s;
    }
}
