/*
 * Starts an AutoVideoLauncher job for an EditorViewModel and returns what on.C_2.f gives back. The
 * job runs on the scope from e0_2.m(owner), using the scheduler taken from X5.g_2.a.c. Kind 0
 * builds the launcher with 5 and any other kind with 4.
 */
package app.editor;

public final class LifecycleLauncher implements Tl.a_2 {
    public final int kind; // Переменная для хранения типа

    public final EditorViewModel owner; // Поле для хранения владельца

    public LifecycleLauncher(EditorViewModel owner, int kind) {

        this.kind = kind; // Инициализация типа
        this.owner = owner; // Инициализация владельца
    }

    @Override
    public final Object d() {
        switch (this.kind) { // Проверка типа
            case 0: {
                EditorViewModel owner = this.owner;
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.e0_2.m(owner);
                P2.f_2 dispatchers = X5.g_2.a;
                // Запускаем корутину в области видимости модели
                return on.C_2.f(scope, (kotlinx.coroutines.scheduling.DefaultIoScheduler) X5.g_2.a.c, null, new AutoVideoLauncher(5, owner, null), 2);
            }
            default: {
                EditorViewModel owner = this.owner;
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.e0_2.m(owner);
                P2.f_2 dispatchers = X5.g_2.a;
                // Differs from case 0 only in the first AutoVideoLauncher argument.
                return on.C_2.f(scope, (kotlinx.coroutines.scheduling.DefaultIoScheduler) X5.g_2.a.c, null, new AutoVideoLauncher(4, owner, null), 2);
            }
        }
    }
}
