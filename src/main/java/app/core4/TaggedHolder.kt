/*
 * Stores an integer tag and two untyped slots, first and second; each constructor fills the slots
 * with the objects that one role needs, so one class serves as many small adapters and callbacks.
 * Every method casts the slots back to the types its role expects, so it only works on an instance
 * built by the matching constructor, and any mismatch fails with ClassCastException when called.
 * The tag changes behaviour only in z, toString and the tag-only constructor; elsewhere it is just
 * recorded. Roles include WorkManager tag queries, Firebase component discovery, Crashlytics
 * report handling, word-boundary navigation, ViewPager inset dispatch and board edit callbacks.
 */
package app.core4

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase_Impl
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.ui.widget.BoardView
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.internal.auth.AuthManagerService
import com.google.android.gms.internal.mlkit_vision_face_bundled.Q6
import com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2
import com.google.android.gms.tasks.Task
import app.core2.RoomQueries
import app.core2.UseCaseTargetNames
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.BreakIterator
import java.util.Collections
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class TaggedHolder : Ca.d_2, G1.f_2, s2.n_2, S4.h_2, qb.SuccessContinuation, T0.m, To.h_2, O.c_2, Q9.P_2, a3.g_2 {

    /**
     * Fixed at construction; every constructor without a tag parameter assigns its own constant,
     * for example 10 for the key=value collector and 21 or 22 for the repository pairs.
     */
    val tag: Int
    /**
     * Untyped on purpose; the runtime type is whatever the chosen constructor stored, and no
     * method checks it before casting.
     */
    var first: Any? = null
    var second: Any? = null

    /**
     * Leaves both slots null, so first and second must be assigned before any method that casts
     * them is called.
     */
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    constructor(
        first: Any?,
        second: Any?,
        tag: Int,
    ) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * Fills the same two slots as the three-argument constructor; only the parameter order
     * differs.
     */
    constructor(
        second: Any?,
        flag: Boolean,
        first: Any?,
        tag: Int,
    ) {
        this.tag = tag
        this.second = second
        this.first = first
    }

    /**
     * Tag 26 prepares the id registry that getId uses: a concurrent name-to-id map and a counter
     * starting at 0. Any other tag prepares two synchronized weak-keyed maps, the layout
     * deliverStatus reads; weak keys let an entry drop out once nothing else references its key.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            26 -> {
                first = ConcurrentHashMap<String, Int>()
                second = AtomicInteger(0)
            }
            else -> {
                first = Collections.synchronizedMap(WeakHashMap<Any?, Boolean>())
                second = Collections.synchronizedMap(WeakHashMap<Any?, Boolean>())
            }
        }
    }

    /**
     * Tag 10 builds the key=value collector: add appends strings to the list in first, and
     * toString prints them after the simple class name of the object in second.
     */
    constructor(second: Any?) {
        tag = 10
        this.second = second
        first = ArrayList<String>()
    }

    constructor(repository: Jg.k_2, configuration: Sf.l) {
        tag = 21
        first = repository
        second = configuration
    }

    /**
     * Tag 28 pairs the receiver with a Handler bound to the main looper, so postMessage delivers
     * on the main thread whatever thread calls it.
     */
    constructor(receiver: rj.a_2) {
        tag = 28
        first = receiver
        second = Handler(Looper.getMainLooper())
    }

    constructor(repository: Jg.N_2, configuration: Sf.l) {
        tag = 22
        first = repository
        second = configuration
    }

    /**
     * Tag 0; getTagsForWorkSpecId reads the database back from first.
     */
    constructor(database: WorkDatabase_Impl) {
        tag = 0
        first = database
        second = b_2(database, false, 6)
        h_2(database, 19)
    }

    constructor(source: S4.b_2) {
        tag = 15
        val helper = app.core4.l(13)
        first = source
        second = helper
    }

    /**
     * Tag 9 is the layout loadBitmap expects: the reporter in first and the context that opens
     * streams in second.
     */
    constructor(errorReporter: Di.d_2, workContext: CoroutineContext) {
        tag = 9
        first = errorReporter
        second = workContext
    }

    /**
     * Tag 24 is the pair stopWork reads: the processor in first and the executor in second.
     */
    constructor(processor: Z4.f_2, workTaskExecutor: k5.a_2) {
        tag = 24
        first = processor
        second = workTaskExecutor
    }

    /**
     * Each array is checked before it is stored, so a null argument throws NullPointerException
     * and construction goes no further.
     */
    constructor(first: ByteArray, second: ByteArray) {
        tag = 13
        Objects.requireNonNull(first)
        this.first = first
        Objects.requireNonNull(second)
        this.second = second
    }

    /**
     * Tag 25 keeps the process-wide application context rather than the caller's context, and the
     * named helper is what g0 later passes on.
     */
    constructor(context: Context, name: String) {
        tag = 25
        val helper = Oi.MediaDataSourceFactory(2)
        helper.e = name
        first = context.applicationContext
        second = helper
    }

    /**
     * Tag 6: the pager goes in second and first gets one Rect that l reuses on every inset
     * dispatch instead of allocating a new one.
     */
    constructor(viewPager: ViewPager) {
        tag = 6
        second = viewPager
        first = Rect()
    }

    override fun a(
        o: Any?,
    ): Any? {
        return (second as Tl.k_2).a(o)
    }

    override fun h(
        scope: T0.b_2,
        value: Any?,
    ): Any? {
        return (first as Tl.n_2).l(scope, value)
    }

    /**
     * The callback is not run on the calling thread; a task carrying this holder, the callback
     * from first, the response and the constant 19 goes to the executor held by second. r differs
     * only in passing the throwable and 20.
     */
    override fun x(
        call: To.e_2,
        response: To.N_2,
    ) {
        val executor = (second as To.m).a
        val callback = first as To.h_2
        executor.execute(
            Ak.k_2(
                this,
                callback,
                response,
                19,
            )
        )
    }

    override fun r(
        call: To.e_2,
        callbackThrown: Throwable,
    ) {
        val executor = (second as To.m).a
        val callback = first as To.h_2
        executor.execute(
            Ak.k_2(
                this,
                callback,
                callbackThrown,
                20,
            )
        )
    }

    override fun d(
        someTypeToPassThrough: Any?,
    ) {
        val output = someTypeToPassThrough as U.q_2
        (((second as B8.j0_2).b) as U.r_2)
            .b(output)
    }

    /**
     * The tag picks the branch: 16 treats res as a Boolean decision about cached crash reports,
     * and every other tag treats res as a Long timestamp.
     */
    override fun z(res: Any?): qb.CompletableTask {
        return when (tag) {
            16 -> {
                val shouldSend = res as Boolean
                val controller = second as Rc.l
                val task: qb.CompletableTask

                // Declined: files in the file store that match filter t are deleted, each of the
                // three report-store directory listings is passed to Xc.a_2.a, and controller.r
                // receives null before the task is built.
                if (!shouldSend) {
                    // In android.util.Log, level 2 is VERBOSE and 3 is DEBUG, so these messages
                    // are built only when that level is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null as Throwable?)
                    }

                    val fileStore = controller.g
                    val filter = Rc.l.t
                    // listFiles can return null for a missing or unreadable directory; the result
                    // goes through Xc.c_2.x before the loop.
                    for (file in Xc.c_2.x((fileStore.c as File).listFiles(filter)) as List<File>) {
                        file.delete()
                    }

                    val reportStore = (controller.m.b as Xc.a_2).b
                    Xc.a_2.a(Xc.c_2.x((reportStore.e as File).listFiles()))
                    Xc.a_2.a(Xc.c_2.x((reportStore.f as File).listFiles()))
                    Xc.a_2.a(Xc.c_2.x((reportStore.g as File).listFiles()))
                    controller.r.d(null)
                    task = Q6.e(null)
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null as Throwable?)
                    }

                    val dataCollection = controller.b
                    if (!shouldSend) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    (dataCollection.h as qb.i_2).d(null)
                    // Accepted: the returned task comes from the Task held in first, given the
                    // controller's e.a and a continuation built from this holder with 16.
                    task = (first as Task<*>)
                        .l(
                            controller.e.a,
                            L8.p_2(this, 16))
                }
                task
            }

            else -> {
                // The non-16 branch wraps a value built from the app id's b, the report manager's
                // a and the timestamp.
                val appId = first as cc.c_2
                val reportManager = second as cc.o_2
                val timestamp = res as Long
                val task = reportManager.a
                Q6.e(
                    cc.m(appId.b, task, timestamp)
                )
            }
        }
    }

    /**
     * Both inputs come from the tag 25 constructor: the application context and the helper's own
     * g0 result.
     */
    override fun g0(): a3.h_2 {
        return a3.l(
            first as Context,
            (second as Oi.MediaDataSourceFactory).g0(),
        )
    }

    /**
     * Uses the container's measured size, so the result is only meaningful after layout; before
     * measuring, width and height are both 0.
     */
    fun computeBoardCoordinates(
        viewport: k6.c_2,
    ): ObjectEffectCoordinatesParams {
        val params = (first as R8.f_2)
        return (second as BoardView).calculateNewCoordinatesParams(
            viewport,
            params.container.measuredWidth,
            params.container.measuredHeight,
            params.x,
            params.y,
            params.scaleX,
            params.rotation,
            false,
            params.scaleX,
        )
    }

    // Completes every tracked result with the status; unless includeAll is set, only those flagged true.
    fun deliverStatus(status: Status, includeAll: Boolean) {
        // Collections.synchronizedMap requires holding the map's own monitor while iterating, and
        // the HashMap copy iterates. Taking copies also means callbacks run outside the locks,
        // entries added or removed meanwhile do not affect this pass, and weak keys stay strongly
        // held until the loops end.
        val pendingResults = first as MutableMap<Any?, Any?>
        val resultsCopy = synchronized(pendingResults) {
            HashMap(pendingResults)
        }
        val taskSources = second as MutableMap<Any?, Any?>
        val sourcesCopy = synchronized(taskSources) {
            HashMap(taskSources)
        }
        for ((key, value) in resultsCopy) {
            // With includeAll false, entries flagged false are skipped; for {A=true, B=false} only
            // A is completed, while with includeAll true both are.
            if (!includeAll && !(value as Boolean)) {
                continue
            }
            (key as BasePendingResult<*>).e(status)
        }
        // Task sources are not given the raw status but a value that Ia.d_2 builds from it.
        for ((key, value) in sourcesCopy) {
            if (!includeAll && !(value as Boolean)) {
                continue
            }
            (key as qb.i_2).c(Ia.d_2(status))
        }
    }

    /**
     * Reads the meta-data of the registrar service declared in the manifest and wraps each
     * matching name as Lc.e_2 with 0. Every lookup failure is logged and produces an empty list;
     * no exception escapes.
     */
    fun discoverComponents(): ArrayList<Any> {
        val result = ArrayList<Any>()
        val registrar =
            (second as Gd.c_2).b as Class<*>
        val appCtx = first as Context

        var bundle: Bundle? = null
        try {
            val pm = appCtx.packageManager
            if (pm == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.")
            } else {
                // 128 is PackageManager.GET_META_DATA; without that flag ServiceInfo.metaData
                // comes back null.
                val info = pm!!.getServiceInfo(
                    ComponentName(appCtx, registrar),
                    128
                )
                if (info == null) {
                    Log.w("ComponentDiscovery", "$registrar has no service info.")
                } else {
                    bundle = info!!.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("ComponentDiscovery", "Application info not found.")
        }

        var registrarNames = emptyList<String>()
        if (bundle == null) {
            Log.w(
                "ComponentDiscovery",
                "Could not retrieve metadata, returning empty list of registrars."
            )
        } else {
            val list = ArrayList<String>()
            // A key counts only when its value equals the registrar interface name and the key
            // carries the components prefix. For example, key
            // "com.google.firebase.components:com.example.FooRegistrar" with that value yields
            // "com.example.FooRegistrar".
            for (key in bundle.keySet()) {
                if ("com.google.firebase.components.ComponentRegistrar" == bundle.get(key) &&
                    key.startsWith("com.google.firebase.components:")
                ) {
                    list.add(key.substring("com.google.firebase.components:".length))
                }
            }
            registrarNames = list
        }

        for (name in registrarNames) {
            result.add(Lc.e_2(name, 0))
        }

        return result
    }

    suspend fun loadBitmap(url: String): Bitmap? {
        // Any failure while building the request, opening the stream or decoding is caught,
        // reported through first as a RuntimeException that names the url, and turned into null. A
        // null stream also gives null. Only opening runs on the work context; decoding runs in the
        // caller's context, and use closes the stream even when decoding throws.
        val result = runCatching {
            val workContext = second as CoroutineContext
            val request = Fa.k_2(url, first as Di.d_2, workContext)
            val stream: InputStream? = withContext(workContext) {
                request.openStream()
            }
            stream?.use { BitmapFactory.decodeStream(it) }
        }
        result.exceptionOrNull()?.let {
            (first as Di.c_2).c(RuntimeException("Could not get bitmap from url: $url.", it))
        }
        return result.getOrNull()
    }

    override fun s(
        throwable: Throwable,
    ) {
        // A CancellationException while the target is 2 goes to o0_2.b with a fixed message and no
        // throwable. Every other failure goes to o0_2.k with the target name and the throwable.
        val target = (first as U.o_2).f
        if (target == 2 && throwable is CancellationException) {
            o0_2.b(
                "DualSurfaceProcessorNode",
                "Downstream VideoCapture failed to provide Surface."
            )
            return
        }
        o0_2.k(
            "DualSurfaceProcessorNode",
            "Downstream node failed to provide Surface. Target: ${UseCaseTargetNames.b(target)}",
            throwable
        )
    }

    override fun i(
        bundle: Bundle?,
        callback: x9.n_2?,
    ) {
        val handler = first as Y9.E_2
        val request = second as Y9.r_2
        handler.Z(request, bundle, callback)
    }

    @Throws(Af.f_2::class, RemoteException::class, IOException::class)
    override fun g(
        binder: IBinder?,
    ): Any? {
        // queryLocalInterface returns the in-process implementation when the binder lives in this
        // process; otherwise a proxy is built around the binder with the same descriptor.
        val service: AuthManagerService? = if (binder == null) {
            null
        } else {
            val local = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService")
            if (local is AuthManagerService) {
                local
            } else {
                com.google.android.gms.internal.auth.r_2(
                    binder,
                    "com.google.android.auth.IAuthManagerService",
                    3,
                )
            }
        }
        val accountName = first as String
        val options = second as Bundle
        val proxy = service as com.google.android.gms.internal.auth.r_2
        // Writes the interface token, then the account name from first, then the options from
        // second; the service reads them in that order. The reply is recycled once the Bundle is
        // read.
        val data = Parcel.obtain()
        data.writeInterfaceToken(proxy.f)
        data.writeString(accountName)
        com.google.android.gms.internal.auth.e_2.b(data, options)
        val reply = proxy.V(data, 2)
        val bundle = com.google.android.gms.internal.auth.e_2.a(reply, Bundle.CREATOR) as Bundle?
        reply.recycle()
        // A null reply bundle raises IOException, and a false booleanResult raises Af.f_2 carrying
        // the Error string; success returns null.
        if (bundle == null) {
            Ca.a_2.c.c("Service call returned null.")
            throw IOException("Service unavailable.")
        }
        val error = bundle.getString("Error")
        if (!bundle.getBoolean("booleanResult")) {
            throw Af.f_2(error, 0)
        }
        return null
    }

    // Hands out one stable id per class name, assigning the next counter value on first use.
    fun getId(
        kClass: kotlin.reflect.KClass<*>,
    ): Int {
        val map =
            first as ConcurrentHashMap<String
            , Int>
        // qualifiedName is null for local and anonymous classes, so !! throws NullPointerException
        // for them.
        val canonicalName = kClass.qualifiedName!!

        // The fast path takes no lock. Under the lock the map is read again, so two threads racing
        // on the same new name still get one id. With the counter at 3, the first caller stores
        // and returns 3, the counter moves to 4, and later calls for that name return 3.
        map[canonicalName]?.let {
            return it
        }
        return synchronized(map) {
            map[canonicalName] ?: run {
                val newId = (second as AtomicInteger)
                    .getAndIncrement()
                map.putIfAbsent(
                    canonicalName,
                    newId,
                )
                newId
            }
        }
    }

    /**
     * The value is not handled inline; it is posted as a task to the Handler in second, which
     * targets the main looper when the holder came from the tag 28 constructor.
     */
    fun postMessage(
        value: Any?,
    ) {
        (second as Handler)
            .post(
                db.g0_2(
                    this,
                    false,
                    value,
                    10,
                )
            )
    }

    // Start of the next word after index, skipping whitespace.
    override fun b(
        index: Int,
    ): Int {
        // Each pass moves to the next boundary and stops at the first one whose character is not
        // whitespace; reaching the text end counts as no word and returns -1. If the iterator
        // breaks "ab  cd" at 2, 4 and 6, a call from 0 sees 2 (a space), moves on, and returns 4.
        val charSequence = first as CharSequence
        var pos =
            index
        while (
            true
        ) {
            val finder = second as G1.g_2
            finder.e(pos)
            val newPos = (finder.e as BreakIterator).following(pos)
            if (newPos == -1 || newPos == charSequence.length) {
                return -1
            }
            if (!Character.isWhitespace(
                    charSequence[
                            newPos
                    ]
                )
            ) {
                return newPos
            }
            pos = newPos
        }
    }

    // End of the previous word before index, skipping whitespace.
    override fun c(
        index: Int,
    ): Int {
        // The character before the boundary is tested, so a boundary counts as a word end only
        // when non-whitespace precedes it, and reaching 0 returns -1. In "ab  cd" with breaks at 4
        // and 2, a call from 6 rejects 4 because a space precedes it and returns 2.
        val charSequence = first as CharSequence
        var pos =
            index
        while (
            true
        ) {
            val finder = second as G1.g_2
            finder.e(pos)
            val newPos = (finder.e as BreakIterator).preceding(pos)
            if (newPos == -1 || newPos == 0) {
                return -1
            }
            if (!Character.isWhitespace(
                    charSequence[
                        newPos - 1
                    ]
                )
            ) {
                return newPos
            }
            pos = newPos
        }
    }

    // Start of the previous word before index, skipping whitespace.
    override fun e(
        index: Int,
    ): Int {
        // Unlike c, a boundary at 0 is accepted and the character at the boundary itself is
        // tested; only a -1 from preceding ends the search.
        val charSequence = first as CharSequence
        var pos =
            index
        while (
            true
        ) {
            val finder = second as G1.g_2
            finder.e(pos)
            val newPos = (finder.e as BreakIterator).preceding(pos)
            if (newPos == -1) {
                return -1
            }
            if (!Character.isWhitespace(
                    charSequence[
                            newPos
                    ]
                )
            ) {
                return newPos
            }
            pos = newPos
        }
    }

    // End of the next word after index, skipping whitespace.
    override fun f(
        index: Int,
    ): Int {
        // Unlike b, a boundary at the text end is accepted because the character before it is
        // tested, so the end of the last word can be found; -1 comes only when no boundary
        // follows.
        val charSequence = first as CharSequence
        var pos =
            index
        while (
            true
        ) {
            val finder = second as G1.g_2
            finder.e(pos)
            val newPos = (finder.e as BreakIterator).following(pos)
            if (newPos == -1) {
                return -1
            }
            if (!Character.isWhitespace(
                    charSequence[
                            newPos - 1
                    ]
                )
            ) {
                return newPos
            }
            pos = newPos
        }
    }

    fun onAnalyticsMessage(
        action: Int,
        bundle: Bundle,
    ) {
        val message = "Analytics listener received message. ID: $action, Extras: $bundle"
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null as Throwable?)
        }
        // Messages without a name are only logged. When params is missing it becomes an empty
        // bundle, so such events go to second. Events whose _o equals "clx" go to the listener in
        // first, all others to second, and a null listener drops the event.
        bundle.getString("name")?.let {
            val payload = bundle.getBundle("params") ?: Bundle()
            val listener: Pc.b_2? = if ("clx" == payload.getString("_o")) {
                first as P2.f_2?
            } else {
                second as Ln.o_2?
            }
            listener?.E(
                it,
                payload,
            )
        }
    }

    fun add(
        key: String,
        value: Any?,
    ) {
        (first as ArrayList<Any?>).add(
            key + '=' + value.toString()
        )
    }

    fun stopWork(
        workSpecId: Z4.k_2,
        reason: Int,
    ) {
        (second as k5.a_2)
            .a(
                i5.m(
                    first as Z4.f_2,
                    workSpecId,
                    false,
                    reason,
                )
            )
    }

    fun getTagsForWorkSpecId(
        id: String?,
    ): ArrayList<String?> {
        val _empty = u4.q_2.f(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")

        // The single ? placeholder is filled from id, with a separate binding call when id is
        // null.
        if (id == null) {
            _empty.V(1)
        } else {
            _empty.p(1, id)
        }

        (first as WorkDatabase_Impl).assertNotSuspendingTransaction()
        val _cursor: Cursor = RoomQueries.c(first as WorkDatabase_Impl, _empty, false)
        // The list is presized to the row count. A NULL in column 0 is kept as a null entry, and
        // the finally block closes the cursor and releases the statement even if reading a row
        // throws.
        try {
            val result =
                ArrayList<String?>(
                    _cursor.count,
                )
            while (_cursor.moveToNext()) {
                val _item: String?
                _item = if (_cursor.isNull(0)) {
                    null
                } else {
                    _cursor.getString(0)
                }
                result.add(_item)
            }
            return result
        } finally {
            _cursor.close()
            _empty.g()
        }
    }

    fun onChange() {
        val boardView = second as BoardView
        val viewport = boardView.viewPort
        // Returns with a warning when the board has no viewport yet or no effect matches the item
        // in first. Otherwise it reports the move with freshly computed coordinates and false.
        if (viewport == null) {
            Log.w("BoardView", "onChange: screenViewport is unknown", null)
            return
        }
        val effect = boardView.getEffect(first as R8.f_2)
        if (effect == null) {
            Log.w("BoardView", "onChange: effect is unknown", null)
            return
        }
        boardView.callback?.onEditMove(effect, computeBoardCoordinates(viewport), false)
    }

    fun onInteractionEnd() {
        val boardView = second as BoardView
        // Recording is switched off first, so it stops even when no viewport or effect is found;
        // the commit fires only when both exist.
        boardView.setRecordingState(false)
        val viewport = boardView.viewPort
        if (viewport != null) {
            val effect = boardView.getEffect(first as R8.f_2)
            if (effect != null) {
                boardView.callback?.onEditCommit(
                    effect, computeBoardCoordinates(viewport)
                )
            }
        }
    }

    fun onInteractionStart() {
        val boardView = second as BoardView
        // Recording is switched on before the lookup, whether or not an effect matches; the start
        // callback needs an effect but, unlike onChange, no viewport.
        boardView.setRecordingState(true)
        val effect = boardView.getEffect(first as R8.f_2)
        if (effect != null) {
            boardView.callback?.onEditStart(effect)
        }
    }

    override fun l(
        v: View,
        insets: s2.p0_2,
    ): s2.p0_2 {
        val viewPager = second as ViewPager

        val newInsets = s2.L_2
            .i(
                v, insets
            )
        // When newInsets.a.n() holds, the result is returned as is and no child is visited.
        if (newInsets.a.n()) {
            return newInsets
        }

        // Reuse the ViewPager's Rect
        val globalInsets = first as Rect

        // The pager's own insets are the starting values, and each child can only lower a side.
        // With a pager left inset of 24 and children reporting 24 and 0, left ends at 0.
        globalInsets.set(
            newInsets.b(),
            newInsets.d(),
            newInsets.c(),
            newInsets.a(),
        )

        // Now dispatch through to each of our children, getting the minimum global insets seen
        val count =
            viewPager.childCount
        var i = 0
        while (i < count) {
            val childInsets = s2.L_2.b(
                viewPager.getChildAt(i), newInsets
            )
            globalInsets
                .left =
                minOf(
                    childInsets
                        .b(),
                    globalInsets.left
                )
            globalInsets.top =
                minOf(
                    childInsets
                        .d(),
                    globalInsets.top
                )
            globalInsets.right =
                minOf(
                    childInsets
                        .c(),
                    globalInsets.right
                )
            globalInsets.bottom =
                minOf(
                    childInsets
                        .a(),
                    globalInsets.bottom
                )
            i++
        }

        // Return the insets with the minimum values seen applied
        return newInsets
            .f(
                globalInsets.left,
                globalInsets.top,
                globalInsets.right,
                globalInsets.bottom,
            )
    }

    override fun toString(): String {
        // Only tag 10 uses the collector format. After add("id", 5) and add("name", null) it
        // prints SimpleName{id=5, name=null}; second!! throws if second is null.
        if (tag != 10) return super.toString()

        val stringBuilder = StringBuilder(100)

        val className = second!!
            .javaClass
            .simpleName

        stringBuilder
            .append(className)
            .append('{')

        val values = first as ArrayList<*>
        val valuesSize = values.size

        for (i in 0 until valuesSize) {
            stringBuilder
                .append(
                    values[i] as String?
                )

            if (i < valuesSize - 1) {
                stringBuilder
                    .append(
                        ", ",
                    )
            }
        }

        return stringBuilder
            .append('}')
            .toString()
    }

    companion object {

        @JvmStatic
        fun fromList(list: List<*>): an.I_2 {
            // An empty list gets the shared an.I_2.c instead of a new wrapper; any other list is
            // wrapped as is.
            if (list.isEmpty()) {
                return an.I_2.c
            }
            return an.I_2(list)
        }
    }
}
