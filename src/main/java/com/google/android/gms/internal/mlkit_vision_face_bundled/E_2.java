package com.google.android.gms.internal.mlkit_vision_face_bundled;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.N_2;

import java.util.Objects;

/** LiveData that passes on only changes (distinctUntilChanged). */
public final class E_2 {

    private E_2() {
    }

    /**
     * A live data following source that emits its first value and then only values different
     * (by equals) from the last one emitted.
     */
    public static <T> N_2<T> a(LiveData<T> source) {
        N_2<T> result = new N_2<>();
        boolean[] first = {true};
        result.addSource(source, value -> {
            if (first[0] || !Objects.equals(result.getValue(), value)) {
                first[0] = false;
                result.setValue(value);
            }
        });
        return result;
    }
}
