package fonts;

import java.util.concurrent.Executor;

/** The executor a font request's result is handed on (the caller's thread). */
public interface CallbackExecutor extends Executor {
}
