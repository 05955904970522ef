// The Facebook SDK's FacebookException under a renamed name: a facebook-core com.facebook.FacebookException.
package app.account;

import com.facebook.FacebookException;

public class RequestException extends FacebookException {
    public RequestException(String message) {
        super(message);
    }
}
