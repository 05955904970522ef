package app.form;

import app.video.PageSizeIndex;

import form.FormCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.koin.core.scope.Scope;

import Ul.y_2;

/**
 * A reference to a bound receiver's function, given on demand: kind 5 is the Koin scope's get,
 * which gives the players their page-size index (app.dispatch7.ActionDispatcher 0).
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function0, FormCallbacks {
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((Scope) getBoundReceiver()).get(y_2.a.b(PageSizeIndex.class), null, null);
    }

    @Override
    public Object get() {
        return invoke();
    }
}
