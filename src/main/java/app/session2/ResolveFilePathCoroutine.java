/*
 * Coroutine body that runs one of two jobs, chosen by classId. Job 0 publishes into the
 * EditorSession state flow a copy of a SessionItem carrying a new list and a ParcelableValue,
 * falling back to the session's default value. Job 1 takes the file name from a path or file URI
 * and resolves it in shared storage: before API 29 it builds the path directly, from API 29 it
 * queries the content resolver for a row with that display name. invoke builds a fresh instance
 * through create and runs it; job 0 yields Unit, job 1 the resolved string or null.
 */
package app.session2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import kotlin.coroutines.Continuation;
import suspend.SuspendLambda;
import app.common.flow.StateFlowImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.common.kotlin.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.core2.CloseUtils;
import app.media3.ParcelableValue;
import app.storage.StorageContext;
import app.storage.StorageFiles;
import app.storage.StorageType;
import app.text.StorageUtils;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public final class ResolveFilePathCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the job; create passes it on so the new instance runs the same branch.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    /**
     * Typed Serializable so it can carry both the ArrayList of job 0 and the StorageType of job 1.
     */
    public final Serializable third;
    public final Object fourth;
    /**
     * In job 0, true drops the passed value in favour of the session default; in job 1, true asks
     * for a content URI instead of a file path.
     */
    public final boolean flag;

    public ResolveFilePathCoroutine(Object obj, Object obj2, Serializable serializable, Object obj4, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = serializable;
        this.fourth = obj4;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The scope arrives first and the continuation second, the reverse of create's
                // parameter order.
                ResolveFilePathCoroutine resolveFilePathCoroutine = (ResolveFilePathCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = Unit.INSTANCE;
                // Job 0's result is discarded and Unit is returned in its place.
                resolveFilePathCoroutine.invokeSuspend(unit);
                return unit;
            default:
                return ((ResolveFilePathCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.classId) {
            case 0:
                return new ResolveFilePathCoroutine((EditorSession) this.first, (SessionItem) this.second, (ArrayList) this.third, (ParcelableValue) this.fourth, this.flag, continuation, 0);
            default:
                return new ResolveFilePathCoroutine((StorageContext) this.first, (String) this.second, (StorageType) this.third, (String) this.fourth, this.flag, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String result = null;
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                EditorSession editorSession = (EditorSession) this.first;
                StateFlowImpl stateFlowImpl = editorSession.stateFlow;
                SessionItem sessionItem = (SessionItem) this.second;
                ArrayList arrayList = (ArrayList) this.third;
                ParcelableValue parcelableValue = (ParcelableValue) this.fourth;
                // With flag true the passed value is ignored and the item gets
                // editorSession.defaultValue; with flag false and a null value the same fallback
                // applies, so the copy only keeps a value that was passed with flag false.
                if (this.flag) {
                    parcelableValue = null;
                }
                if (parcelableValue == null) {
                    parcelableValue = editorSession.defaultValue;
                }
                SessionItem copy = SessionItem.copy(sessionItem, arrayList, parcelableValue, 28);
                stateFlowImpl.getClass();
                stateFlowImpl.updateState(null, copy);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                Context context = ((StorageContext) this.first).applicationContext;
                // An unset applicationContext aborts with an uninitialized-property exception
                // before any storage work starts.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
                    throw null;
                }
                String str = (String) this.second;
                StorageType storageType = (StorageType) this.third;
                String str2 = (String) this.fourth;
                StorageUtils storageUtils = StorageFiles.INSTANCE;
                boolean z = this.flag;
                Uri parse = Uri.parse(str);
                String name;
                if (Intrinsics.areEqual(parse.getScheme(), "file")) {
                    String path = parse.getPath();
                    Intrinsics.checkNotNull(path);
                    name = new File(path).getName();
                } else {
                    name = new File(str).getName();
                }
                // Before API 29 the result is the public directory for the storage type, then the
                // subfolder str2, then the name, e.g. <public dir>/sub/b.jpg; nothing is checked
                // to exist.
                if (Build.VERSION.SDK_INT < 29) {
                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(StorageFiles.getPublicDirectory(storageType));
                    File file = new File(externalStoragePublicDirectory, str2);
                    result = new File(file, name).getPath();
                } else {
                    // Rows are matched on display name alone, so when several files share a name
                    // the first row the cursor returns is used.
                    Cursor query = context.getContentResolver().query(StorageFiles.getContentUri(storageType), new String[]{"_data", "_id"}, "_display_name = ?", new String[]{name}, null);
                    if (query != null) {
                        try {
                            if (query.moveToFirst()) {
                                // Column indexes follow the projection: 1 is _id and 0 is _data.
                                // With z true an id of 42 gives <content uri>/42, otherwise the
                                // _data path is returned.
                                result = z ? Uri.withAppendedPath(StorageFiles.getContentUri(storageType), String.valueOf(query.getLong(1))).toString() : query.getString(0);
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseUtils.closeFinally(query, th);
                            }
                        }
                        query.close();
                    }
                }
                // null when the query yields no cursor or no matching row.
                return result;
        }
    }
}
