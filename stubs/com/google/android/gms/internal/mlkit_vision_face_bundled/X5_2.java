// Stand-in for the Stripe SDK's resolvable strings (text from a string resource, possibly with
// format arguments, or plain text; resolved against a Context when shown). The Stripe UI is not
// part of this build: each factory answers a plain holder typed as whatever label type the
// caller expects.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;

public final class X5_2 {

    private X5_2() {
    }

    /** Text of string resource resId. */
    public static <T> T d(int resId) {
        return (T) new Text(resId, null, new Object[0]);
    }

    /** Plain text. */
    public static <T> T e(Object text) {
        return (T) new Text(0, text, new Object[0]);
    }

    /** An already resolvable label passed on as it is. */
    public static <T> T g(Object label) {
        return (T) label;
    }

    /** Text of string resource resId formatted with args; transformations are not applied. */
    public static <T> T i(int resId, Object[] args, Object transformations) {
        return (T) new Text(resId, null, args);
    }

    /** The holder the factories make (also the form's labels.ButtonLabelResolver, e.g. a dropdown's title). */
    public static final class Text implements Hf.c_2, labels.ButtonLabelResolver {
        private final int resId;
        private final Object text;
        private final Object[] args;

        Text(int resId, Object text, Object[] args) {
            this.resId = resId;
            this.text = text;
            this.args = args;
        }

        /** The text, resolved against context. */
        public String V(Context context) {
            if (resId == 0) {
                return String.valueOf(text);
            }
            return args.length == 0 ? context.getString(resId) : context.getString(resId, args);
        }

        /** The same as V. */
        public String resolve(Context context) {
            return V(context);
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeInt(resId);
            dest.writeString(text == null ? null : String.valueOf(text));
        }
    }
}
