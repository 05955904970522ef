/*
 * Lets a Tl.k_2 callback stand in wherever an androidx.lifecycle.P_2 is expected, passing every
 * value that reaches a on to the delegate. equals and hashCode both look only at the delegate
 * returned by b(), so two adapters holding the same delegate agree on both, whatever their extra
 * values. The extra int picks a switch branch in each method, but every branch runs the same
 * statement, so extra changes no result. A Kotlin Function1 can also be supplied and is converted
 * to a Tl.k_2 first.
 */
package app.captions;

public final class ObserverAdapter implements androidx.lifecycle.P_2, Ul.DelegateFunctionAdapter {
    /**
     * The callback that receives every value and that b() exposes for equality and hashing.
     */
    public final Tl.k_2 delegate;
    /**
     * Selects a switch case in each method; values 0 to 28 and any other value all behave
     * identically.
     */
    public final int extra;

    /**
     * The delegate is stored as given; nothing here rejects a null callback.
     */
    public ObserverAdapter(int i, Tl.k_2 callback) {
        this.extra = i;
        this.delegate = callback;
    }

    /** A Kotlin one-argument function as the callback (a Tl.k_2 is taken as it is). */
    public ObserverAdapter(int i, kotlin.jvm.functions.Function1 callback) {
        // A Tl.k_2 is kept as the same object, so b() returns exactly what the caller passed; any
        // other Function1 is wrapped in a bound method reference to invoke, and a null callback
        // throws NullPointerException at this point because the bound receiver is null-checked
        // when the reference is created.
        this(i, callback instanceof Tl.k_2 ? (Tl.k_2) callback : callback::invoke);
    }

    @Override
    public final void a(Object obj) {
        // Every case forwards obj to the delegate unchanged and returns, so a value arriving here
        // is handed on exactly once whatever extra holds.
        switch (this.extra) {
            case 0:
                this.delegate.a(obj);
                return;
            case 1:
                this.delegate.a(obj);
                return;
            case 2:
                this.delegate.a(obj);
                return;
            case 3:
                this.delegate.a(obj);
                return;
            case 4:
                this.delegate.a(obj);
                return;
            case 5:
                this.delegate.a(obj);
                return;
            case 6:
                this.delegate.a(obj);
                return;
            case 7:
                this.delegate.a(obj);
                return;
            case 8:
                this.delegate.a(obj);
                return;
            case 9:
                this.delegate.a(obj);
                return;
            case 10:
                this.delegate.a(obj);
                return;
            case 11:
                this.delegate.a(obj);
                return;
            case 12:
                this.delegate.a(obj);
                return;
            case 13:
                this.delegate.a(obj);
                return;
            case 14:
                this.delegate.a(obj);
                return;
            case 15:
                this.delegate.a(obj);
                return;
            case 16:
                this.delegate.a(obj);
                return;
            case 17:
                this.delegate.a(obj);
                return;
            case 18:
                this.delegate.a(obj);
                return;
            case 19:
                this.delegate.a(obj);
                return;
            case 20:
                this.delegate.a(obj);
                return;
            case 21:
                this.delegate.a(obj);
                return;
            case 22:
                this.delegate.a(obj);
                return;
            case 23:
                this.delegate.a(obj);
                return;
            case 24:
                this.delegate.a(obj);
                return;
            case 25:
                this.delegate.a(obj);
                return;
            case 26:
                this.delegate.a(obj);
                return;
            case 27:
                this.delegate.a(obj);
                return;
            case 28:
                this.delegate.a(obj);
                return;
            default:
                this.delegate.a(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Both interfaces are required, so an object that only implements androidx.lifecycle.P_2,
        // or only Ul.DelegateFunctionAdapter, is never equal to this adapter.
        if ((obj instanceof androidx.lifecycle.P_2) && (obj instanceof Ul.DelegateFunctionAdapter)) {
            boolean areEqual;
            // Every case compares this adapter's b() with the other's b() through Ul.l.a; extra is
            // not compared, so adapters built with extra 3 and extra 17 around the same delegate
            // are equal.
            switch (this.extra) {
                case 0:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 1:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 2:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 3:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 4:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 5:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 6:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 7:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 8:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 9:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 10:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 11:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 12:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 13:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 14:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 15:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 16:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 17:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 18:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 19:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 20:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 21:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 22:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 23:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 24:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 25:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 26:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 27:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                case 28:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
                default:
                    areEqual = Ul.l.a(b(), ((Ul.DelegateFunctionAdapter) obj).b());
                    break;
            }
            // The result depends only on the two delegates, which keeps equals in line with
            // hashCode below.
            return areEqual;
        }
        return false;
    }

    @Override
    public final kotlin.Function b() {
        // Each case returns the stored delegate, so this is the sole value that equals and
        // hashCode inspect.
        switch (this.extra) {
            case 0:
                return this.delegate;
            case 1:
                return this.delegate;
            case 2:
                return this.delegate;
            case 3:
                return this.delegate;
            case 4:
                return this.delegate;
            case 5:
                return this.delegate;
            case 6:
                return this.delegate;
            case 7:
                return this.delegate;
            case 8:
                return this.delegate;
            case 9:
                return this.delegate;
            case 10:
                return this.delegate;
            case 11:
                return this.delegate;
            case 12:
                return this.delegate;
            case 13:
                return this.delegate;
            case 14:
                return this.delegate;
            case 15:
                return this.delegate;
            case 16:
                return this.delegate;
            case 17:
                return this.delegate;
            case 18:
                return this.delegate;
            case 19:
                return this.delegate;
            case 20:
                return this.delegate;
            case 21:
                return this.delegate;
            case 22:
                return this.delegate;
            case 23:
                return this.delegate;
            case 24:
                return this.delegate;
            case 25:
                return this.delegate;
            case 26:
                return this.delegate;
            case 27:
                return this.delegate;
            case 28:
                return this.delegate;
            default:
                return this.delegate;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only b(), matching equals, which also ignores extra; a null delegate makes each
        // case throw NullPointerException.
        switch (this.extra) {
            case 0:
                return b().hashCode();
            case 1:
                return b().hashCode();
            case 2:
                return b().hashCode();
            case 3:
                return b().hashCode();
            case 4:
                return b().hashCode();
            case 5:
                return b().hashCode();
            case 6:
                return b().hashCode();
            case 7:
                return b().hashCode();
            case 8:
                return b().hashCode();
            case 9:
                return b().hashCode();
            case 10:
                return b().hashCode();
            case 11:
                return b().hashCode();
            case 12:
                return b().hashCode();
            case 13:
                return b().hashCode();
            case 14:
                return b().hashCode();
            case 15:
                return b().hashCode();
            case 16:
                return b().hashCode();
            case 17:
                return b().hashCode();
            case 18:
                return b().hashCode();
            case 19:
                return b().hashCode();
            case 20:
                return b().hashCode();
            case 21:
                return b().hashCode();
            case 22:
                return b().hashCode();
            case 23:
                return b().hashCode();
            case 24:
                return b().hashCode();
            case 25:
                return b().hashCode();
            case 26:
                return b().hashCode();
            case 27:
                return b().hashCode();
            case 28:
                return b().hashCode();
            default:
                return b().hashCode();
        }
    }
}
