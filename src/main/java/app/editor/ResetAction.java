package app.editor;

/**
 * Every kind gives the callback the same false. The kind never changes the outcome, and unit is
 * always returned.
 */
public final class ResetAction implements Tl.a_2 {
    public final int kind; // переменная - тип
    public final BooleanDispatchCallback callback; //переменная - колбэк

    public ResetAction(BooleanDispatchCallback callback, int kind) {

        this.kind = kind; // Инициализация типа
        this.callback = callback; // Инициализация колбэка
    }

    @Override
    public final Object d() {
        switch (this.kind) { // Проверка типа
            case 0:

                this.callback.invoke(Boolean.FALSE); // Вызов колбэка с false
                break;

            case 1:

                this.callback.invoke(Boolean.FALSE); // Вызов колбэка с false
                break;

            default:


                this.callback.invoke(Boolean.FALSE); // Вызов колбэка с false
                break;
        }
        return El.C_2.a;
    }

}
