package continuations

/** The continuation a suspending call resumes (kotlin.coroutines.Continuation) under another name. */
typealias ResumeCallback = kotlin.coroutines.Continuation<Any?>
