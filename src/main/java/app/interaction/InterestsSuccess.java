/*
 * A success result whose interest list is always the shared empty list; equality depends only on
 * the type, the hash is fixed at 1 and the text always prints that empty list.
 */
package app.interaction;

import collections.EmptyList;

public final class InterestsSuccess {

    // The interests list is always empty, so any two instances are equal
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InterestsSuccess) {
                EmptyList interests = EmptyList.INSTANCE;
                if (interests.equals(interests)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "Success(interests=" + EmptyList.INSTANCE + ")";
    }
}
