// Stand-in for Google Play services' Tasks helpers (the Play services SDK is not part of this
// build): tasks here are complete when made.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import com.google.android.gms.tasks.Task;

import java.util.Collection;

public final class Q6 {

    private Q6() {
    }

    /** The result of task (which is already complete); throws when it failed. */
    public static Object a(Task task) {
        return task.h();
    }

    /** A task complete with value. */
    public static Task e(Object value) {
        return new Task(value, null);
    }

    /** A task complete when all of tasks are: it fails with the first failure among them. */
    public static Task g(Collection tasks) {
        for (Object task : tasks) {
            Exception failure = ((Task) task).g();
            if (failure != null) {
                return new Task(null, failure);
            }
        }
        return new Task(null, null);
    }
}
