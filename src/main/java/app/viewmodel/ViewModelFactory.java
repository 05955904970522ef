/*
 * A SizeCalculator whose starting values come from another SizeCalculator produced by an optional
 * supplier, and which holds an owner used to answer requests for c0_2. Both create overloads check
 * for that class first and pass every other request to the superclass.
 */
package app.viewmodel;

import app.common.kotlin.CollectionUtils;

import Tl.a_2;

import Ul.l;
import Ul.y_2;

import tasks.GenerateTrackTask;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.e0_2;

import reflection.KClassRef;

import parameters.SizeCalculator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ViewModelFactory extends SizeCalculator {
    public final GenerateTrackTask owner;

    public ViewModelFactory(a_2 function0, GenerateTrackTask generateTrackTask) {
        // The value 2 goes to the superclass constructor unchanged.
        super(2, startingList(function0));
        this.owner = generateTrackTask;
    }

    private static ArrayList startingList(a_2 function0) {
        List values;
        ArrayList list;
        SizeCalculator sizeCalculator;
        // Falls back to a new empty list if the supplier is null, if it yields null, or if the
        // result's values are null. Otherwise the values go through CollectionUtils.copyOf.
        if (function0 == null || (sizeCalculator = (SizeCalculator) function0.d()) == null || (values = sizeCalculator.values) == null) {
            list = new ArrayList();
        } else {
            list = CollectionUtils.copyOf((Collection) values);
        }
        return list;
    }

    @Override
    public Object create(int i, KClassRef kClassRef) {
        l.f(kClassRef, "clazz");
        // Only a request that equals c0_2 is served from owner. Any other class, together with i,
        // goes to the superclass.
        if (kClassRef.equals(y_2.a.b(c0_2.class))) {
            return e0_2.f(this.owner);
        }
        return super.create(i, kClassRef);
    }

    @Override
    public Object create(KClassRef kClassRef) {
        l.f(kClassRef, "clazz");
        if (kClassRef.equals(y_2.a.b(c0_2.class))) {
            return e0_2.f(this.owner);
        }
        return super.create(kClassRef);
    }
}
