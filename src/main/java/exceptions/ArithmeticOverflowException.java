package exceptions;

import java.text.MessageFormat;

import messages.ErrorMessages;

/**
 * An arithmetic result that does not fit its type; the message is the pattern filled with the operands.
 */
public class ArithmeticOverflowException extends ArithmeticException {
    public ArithmeticOverflowException(ErrorMessages message, Object... args) {
        super(MessageFormat.format(message.pattern, args));
    }
}
