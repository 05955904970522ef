/*
 * A value pairing a JSON array of threads with a top-of-stack string. Equality and hash use both
 * fields, and the text prints them under the name JsonParsedThread.
 */
package app.session4;

import kotlin.jvm.internal.Intrinsics;
import app.common.view.AppUtils;

import org.json.JSONArray;

public final class ParsedThreadStack {
    public final JSONArray threads;
    public final String topOfStack;

    /**
     * The parameter order, top of stack first, is the reverse of the order that equals, hashCode
     * and toString use.
     */
    public ParsedThreadStack(String topOfStack, JSONArray threads) {
        this.threads = threads;
        this.topOfStack = topOfStack;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedThreadStack)) {
            return false;
        }
        ParsedThreadStack parsedThreadStack = (ParsedThreadStack) obj;
        return Intrinsics.areEqual(this.threads, parsedThreadStack.threads) && Intrinsics.areEqual(this.topOfStack, parsedThreadStack.topOfStack);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the threads' hash plus the top-of-stack hash, so it depends on
        // JSONArray's own hashCode.
        return this.topOfStack.hashCode() + (this.threads.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text is printed as JsonParsedThread(threads=..., topOfStack=...) rather than under
        // the class name.
        StringBuilder append = new StringBuilder("JsonParsedThread(threads=").append(this.threads).append(", topOfStack=");
        return AppUtils.appendChar(append, this.topOfStack, ')');
    }
}
