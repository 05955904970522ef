/*
 * Holds the list of drafts and the current draft in two state flows, loaded from and written to a
 * JSON file in a sessions directory. The constructor reads the file and rebuilds drafts and their
 * parent links. If the file is empty, unreadable or lists nothing, it falls back to a single fresh
 * draft. updateDraft, deleteDraft and resetPreviousDraft each build a new list, settle the current
 * draft and then call saveSessions, which rewrites the whole file. The last two remove the
 * affected draft's directory only after that save. Draft numbers count the drafts created on the
 * same day, computed from the timestamp plus TimeConstants.RAW_OFFSET.
 */
package app.mediapicker;

import app.common.kotlin.Intrinsics;

import kotlin.Result;
import kotlin.Lazy;
import basics.Pair2;

import collections.CollectionAppender;
import collections.CollectionUtils;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.MapUtils;

import files.FileHelper;

import app.media.decoder.DecoderCallback;

import app.camera.config2.CacheHolder;
import app.media.GifMaker;
import app.media2.Draft;
import app.media2.ImageCodec;
import app.media2.MediaCacheRegistry;
import app.media2.Preview;
import app.media2.SessionStorage;
import app.media4.TimeConstants;
import app.text.StringUtils;

import drafts.SortKeys;

import coroutines.internal.CoroutineScopeHolder;

import app.core2.CloseUtils;
import app.core2.DraftsJsonMapper;

import coroutines.CoroutineUtils;

import flow.MutableStateFlow;
import flows.StateFlowFactory;

import kotlin.coroutines.CoroutineContext;

import com.google.android.gms.internal.mlkit_vision_face_bundled.StorageFiles;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.CollectionHelpers;
import com.google.android.gms.internal.mlkit_vision_face_bundled.W_2;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the list of drafts and the current draft, stored in sessions/sessions.json.
 */
public final class DraftsManager implements ImageCodec, drafts.DraftRepository {
    public final Context context;
    /**
     * Last storage returned by getDraftStorage, paired with the directory it was built for. It is
     * null until the first call and replaced whenever the current draft's directory differs.
     */
    public Pair2 cachedSession;
    /**
     * The draft that createStorage and getDraftStorage address. saveSessions stores its position
     * in the list as the current index.
     */
    public final MutableStateFlow currentDraft;
    /**
     * Full list of drafts in the order written to disk. It holds the empty list until the end of
     * the constructor.
     */
    public final MutableStateFlow draftsState;
    public final Object draftsSource;
    public final GifMaker fileRepository;
    /**
     * Holds the JSON file and one subdirectory per draft, named after the draft's creation
     * timestamp in milliseconds, as createNewDraft builds it.
     */
    public final File sessionsDir;
    /**
     * JSON file with the keys current and available. It is created empty when missing, so the
     * first read fails to parse and the default state applies.
     */
    public final File sessionsFile;
    public final CoroutineScopeHolder sessionsScope;
    public final Object sessionsSource;
    public final MediaCacheRegistry storageFactory;

    /**
     * Order matters here: createNewDraft runs while draftsState still holds the empty list. Its
     * filter loop therefore never reads currentDraft, which is only assigned afterwards.
     */
    public DraftsManager(File file, MediaCacheRegistry workDirProvider, Lazy sessionIdGeneratorProvider, Lazy draftTextProvider, GifMaker fileRepository, Context context) {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.storageFactory = workDirProvider;
        this.sessionsSource = sessionIdGeneratorProvider;
        this.draftsSource = draftTextProvider;
        this.fileRepository = fileRepository;
        this.context = context;
        File file2 = new File(file, "sessions");
        file2.mkdirs();
        this.sessionsDir = file2;
        File file3 = new File(file2, "sessions.json");
        if (!file3.exists()) {
            try {
                file3.createNewFile();
            } catch (IOException e) {
                // the constructor declares no exceptions, so the IOException is rethrown unchecked
                throw sneakyThrow(e);
            }
        }
        this.sessionsFile = file3;
        DecoderCallback cache = CacheHolder.cache;
        this.sessionsScope = CoroutineUtils.createScope((CoroutineContext) CacheHolder.cache.dispatcher);
        MutableStateFlow createStateFlow = StateFlowFactory.createStateFlow(emptyList);
        this.draftsState = createStateFlow;
        // Starts as an object with no keys, so an unparseable file leads to failed lookups below
        // instead of a crash here.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject = new JSONObject(FileHelper.readText(file3));
        } catch (JSONException e) {
            Log.w("DraftsManager", "Cannot deserialize", e);
        }
        Object dataResult;
        try {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // A missing available or current key, or a malformed entry, throws into the catch
            // below, and everything read so far is discarded.
            JSONArray jSONArray = jSONObject.getJSONArray("available");
            int length = jSONArray.length();
            int i = 0;
            // The first pass keys each draft by its creation timestamp. LinkedHashMap keeps file
            // order; a repeated timestamp keeps its first position but holds the later draft.
            for (int i2 = 0; i2 < length; i2++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                Intrinsics.checkNotNullExpressionValue(jSONObject2, "getJSONObject(...)");
                Draft draft = DraftsJsonMapper.fromJson(jSONObject2);
                linkedHashMap.put(Long.valueOf(draft.creationTimestampMs), draft);
            }
            // second pass links each draft to its parent
            int length2 = jSONArray.length();
            for (; i < length2; i++) {
                JSONObject jSONObject3 = jSONArray.getJSONObject(i);
                long createdAt = jSONObject3.getLong("created_at");
                // The parent is whatever the map holds for that key at this moment. That is the
                // relinked copy if the parent appeared earlier in the array, otherwise the
                // first-pass draft without its own link. A key absent from the map gives a null
                // parent.
                Long parentKey = W_2.b("parent", jSONObject3);
                linkedHashMap.put(Long.valueOf(createdAt), Draft.copy$default((Draft) MapUtils.getValue(Long.valueOf(createdAt), linkedHashMap), 0, null, 0L, (Draft) linkedHashMap.get(parentKey), 31));
            }
            dataResult = new SessionState(jSONObject.getInt("current"), CollectionUtils.toList((Iterable) linkedHashMap.values()));
        } catch (Throwable th) {
            dataResult = H4_2.i(th);
        }
        SessionState sessionState = new SessionState(-1, emptyList);
        // Any failure while reading falls back to index -1 with no drafts, which the next step
        // turns into one new draft.
        if (dataResult instanceof Result.Failure) {
            dataResult = sessionState;
        }
        SessionState sessionState2 = (SessionState) dataResult;
        boolean z = sessionState2.available.isEmpty();
        Draft current;
        List list;
        // With no drafts, a fresh root draft becomes both the only list entry and the current
        // draft.
        if (z) {
            current = createNewDraft(null);
            list = CollectionUtils.singletonList(current);
        } else {
            // Requires currentIndex to be a valid position in the loaded list. This lookup sits
            // outside the try above, so an out-of-range index throws out of the constructor.
            current = (Draft) sessionState2.available.get(sessionState2.currentIndex);
            list = sessionState2.available;
        }
        createStateFlow.setValue(list);
        this.currentDraft = StateFlowFactory.createStateFlow(current);
        // Only a newly created draft is written back at once; a loaded list stays as it is on disk
        // until the next change.
        if (z) {
            saveSessions();
        }
    }

    /**
     * Returns str escaped for use inside a JSON string literal, without the surrounding quotes.
     * JSONObject.quote adds the quotes, and they are stripped when both are present; for example,
     * a"b becomes a\"b.
     */
    public static String escapeJson(String str) {
        String strQuote = JSONObject.quote(str);
        Intrinsics.checkNotNullExpressionValue(strQuote, "quote(...)");
        if (strQuote.length() >= 2 && StringUtils.startsWith("\"", strQuote) && StringUtils.endsWith(strQuote, "\"")) {
            String strSubstring = strQuote.substring(1, strQuote.length() - 1);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            return strSubstring;
        }
        return strQuote;
    }

    /**
     * Returns one more than the number of drafts whose day matches the day of j. A day is the
     * timestamp plus TimeConstants.RAW_OFFSET, divided by TimeConstants.DAY_MILLIS with integer
     * division. Two drafts already made that day give 3, and an empty list gives 1.
     */
    public static int nextDraftNumber(long j, ArrayList arrayList) {
        Date date = new Date(j);
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            int i = 0;
            while (it.hasNext()) {
                Date date2 = new Date(((Draft) it.next()).creationTimestampMs);
                int i2 = TimeConstants.RAW_OFFSET;
                if ((date2.getTime() + i2) / TimeConstants.DAY_MILLIS == (date.getTime() + i2) / TimeConstants.DAY_MILLIS) {
                    i++;
                    // Guards the counter against int overflow, which would wrap it negative.
                    if (i < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            return i + 1;
        }
        return 1;
    }

    /**
     * Returns a new list of every draft in the order from sortedBy, each renumbered. A draft at
     * sorted position i gets nextDraftNumber over the root drafts (those without a parent) among
     * the first i entries of arrayList. For example, the third sorted draft only looks at the
     * input's first two entries, and the first always gets 1.
     */
    public static ArrayList reindexDrafts(ArrayList arrayList) {
        Iterable iterableSortedBy = (Iterable) CollectionUtils.sortedBy(arrayList, new SortKeys(7));
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeHint(iterableSortedBy, 10));
        Iterator it = iterableSortedBy.iterator();
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Draft draft = (Draft) it.next();
            // This prefix is taken from arrayList as passed in, not from the sorted sequence, so
            // the numbers depend on the input order.
            Iterable iterableTake = (Iterable) CollectionUtils.take(arrayList, i);
            ArrayList arrayList3 = new ArrayList();
            Iterator it2 = iterableTake.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                if (((Draft) next).parent == null) {
                    arrayList3.add(next);
                }
            }
            arrayList2.add(Draft.copy$default(draft, nextDraftNumber(draft.creationTimestampMs, arrayList3), null, 0L, null, 62));
            i = i2;
        }
        return arrayList2;
    }

    /** As an ImageCodec, the storage is the current draft's. */
    @Override
    public final SessionStorage createStorage() {
        return getDraftStorage();
    }

    /**
     * Keeps one SessionStorage for the current draft's directory, matched by absolute path.
     * Switching drafts replaces the cached session.
     */
    public final SessionStorage getDraftStorage() {
        Pair2 pair2 = this.cachedSession;
        Object obj = this.currentDraft;
        File file = ((Draft) ((MutableStateFlow) obj).getValue()).dir;
        // Paths are compared as absolute strings, so two File objects naming the same directory
        // match even when built differently.
        if (pair2 != null && Intrinsics.areEqual(((File) pair2.first).getAbsolutePath(), file.getAbsolutePath())) {
            return (SessionStorage) pair2.second;
        }
        SessionStorage sessionCache = new SessionStorage(this.storageFactory, file);
        this.cachedSession = new Pair2(file, sessionCache);
        return sessionCache;
    }

    /**
     * Creates a root draft and offers the extended list to draftsState through compareAndSet with
     * null as the expected value. It does not change currentDraft or call saveSessions.
     */
    public final Draft addNewDraft() {
        Draft draft = createNewDraft(null);
        String str = "addNewDraft = " + draft;
        Intrinsics.checkNotNullParameter(str, "message");
        Log.d("DraftsManager", str);
        MutableStateFlow mutableStateFlow = this.draftsState;
        mutableStateFlow.compareAndSet(null, CollectionUtils.plus((Collection) mutableStateFlow.getValue(), draft));
        return draft;
    }

    /**
     * Numbers the new draft by nextDraftNumber over all drafts except those of the current draft's
     * creation. The draft is stamped with the current time, an empty preview, a directory under
     * sessionsDir named by that time, and the given parent (null for a root). Neither the list nor
     * the directory is touched here.
     */
    public final Draft createNewDraft(Draft draft) {
        Intrinsics.checkNotNullParameter("createNewDraft parent = " + draft, "message");
        long jCurrentTimeMillis = System.currentTimeMillis();
        Object obj = this.draftsState;
        Iterable iterable = (Iterable) (List) ((MutableStateFlow) obj).getValue();
        ArrayList arrayListFilter = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!((Draft) next).isSameCreation((Draft) this.currentDraft.getValue())) {
                arrayListFilter.add(next);
            }
        }
        int iNextDraftNumber = nextDraftNumber(jCurrentTimeMillis, arrayListFilter);
        return new Draft(iNextDraftNumber, jCurrentTimeMillis, Preview.EMPTY, new File(this.sessionsDir, String.valueOf(jCurrentTimeMillis)), 0L, draft);
    }

    /**
     * Removes every draft of the given draft's creation and renumbers the rest. The previous
     * current draft stays current if it survived. The directory is deleted only after the new list
     * is saved.
     */
    public final void deleteDraft(Draft draft) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        String str = "delete = " + draft;
        Intrinsics.checkNotNullParameter(str, "message");
        Log.d("DraftsManager", str);
        Object obj = this.currentDraft;
        Draft currentDraft = (Draft) ((MutableStateFlow) obj).getValue();
        Object obj2 = this.draftsState;
        ArrayList arrayListMutableList = CollectionUtils.toMutableList((Collection) ((MutableStateFlow) obj2).getValue());
        CollectionAppender.removeIf(arrayListMutableList, new DraftFilter(draft, 1));
        // Deleting the last draft leaves one fresh root draft, so the list is never empty
        // afterwards.
        if (arrayListMutableList.isEmpty()) {
            arrayListMutableList.add(createNewDraft(null));
        }
        CollectionHelpers.b(arrayListMutableList, reindexDrafts(arrayListMutableList));
        Iterator it = arrayListMutableList.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (((Draft) next).isSameCreation(currentDraft)) {
                found = next;
                break;
            }
        }
        Draft draft2 = (Draft) found;
        // If the current draft was among those removed, the first remaining draft becomes current.
        // The list cannot be empty at this point.
        if (draft2 == null) {
            draft2 = (Draft) CollectionUtils.first((List) arrayListMutableList);
        }
        ((MutableStateFlow) obj).setValue(draft2);
        ((MutableStateFlow) obj2).compareAndSet(null, arrayListMutableList);
        saveSessions();
        FileHelper.deleteDirectory(draft.dir);
    }

    /**
     * Called by DraftsResetListener on completion. Drops all drafts of the current draft's
     * creation, appends a fresh root draft, renumbers, saves, and only then deletes the old
     * draft's directory.
     */
    public final void resetPreviousDraft() {
        Log.d("DraftsManager", "resetPreviousDraft");
        Object obj = this.currentDraft;
        Draft currentDraft = (Draft) ((MutableStateFlow) obj).getValue();
        Draft draftCreateNewDraft = createNewDraft(null);
        Object obj2 = this.draftsState;
        ArrayList arrayListMutableList = CollectionUtils.toMutableList((Collection) ((MutableStateFlow) obj2).getValue());
        CollectionAppender.removeIf(arrayListMutableList, new DraftFilter(currentDraft, 0));
        arrayListMutableList.add(draftCreateNewDraft);
        CollectionHelpers.b(arrayListMutableList, reindexDrafts(arrayListMutableList));
        ((MutableStateFlow) obj).compareAndSet(null, draftCreateNewDraft);
        ((MutableStateFlow) obj2).compareAndSet(null, arrayListMutableList);
        saveSessions();
        FileHelper.deleteDirectory(currentDraft.dir);
    }

    /**
     * Writes the index of the first draft matching the current one by isSameCreation, or -1 if
     * none matches, together with the full list as one JSON object. An IOException is logged and
     * swallowed, so callers never see a failed save. Any other Throwable from the write is
     * rethrown after the file is closed.
     */
    public final void saveSessions() {
        Object obj = this.draftsState;
        try {
            Draft draft = (Draft) this.currentDraft.getValue();
            Iterator it = ((List) ((MutableStateFlow) obj).getValue()).iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (((Draft) it.next()).isSameCreation(draft)) {
                    break;
                } else {
                    i++;
                }
            }
            Object value = ((MutableStateFlow) obj).getValue();
            JSONObject jSONObjectSave = DraftsJsonMapper.toJson(new SessionState(i, (List) value));
            RandomAccessFile randomAccessFile = new RandomAccessFile(this.sessionsFile, "rw");
            try {
                // Truncation is required because rw mode keeps existing content, and a shorter
                // JSON would otherwise leave the tail of the older one in the file.
                randomAccessFile.setLength(0L);
                String string = jSONObjectSave.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                Charset charsetUTF_8 = StandardCharsets.UTF_8;
                Intrinsics.checkNotNullExpressionValue(charsetUTF_8, "UTF_8");
                byte[] bytes = string.getBytes(charsetUTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                StorageFiles.d(randomAccessFile, bytes);
            } catch (Throwable th) {
                CloseUtils.closeFinally(randomAccessFile, th);
                throw th;
            }
            // This closes the file on the success path; the catch above closes it on failure.
            randomAccessFile.close();
        } catch (IOException e) {
            Log.e("DraftsManager", "Can not serialize session", e);
        }
    }

    /**
     * Replaces every entry of the same creation as draft with draft itself, keeping positions.
     * Then it looks up the current draft again in the new list, so an updated current draft is now
     * the new object. If nothing matches, the first entry is used, and the list is saved. A draft
     * not in the list changes nothing but still triggers a save.
     */
    public final void updateDraft(Draft draft) {
        String str = "update = " + draft;
        Intrinsics.checkNotNullParameter(str, "message");
        Log.d("DraftsManager", str);
        Object obj = this.draftsState;
        Iterable iterable = (Iterable) ((MutableStateFlow) obj).getValue();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeHint(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Draft draft2 = (Draft) it.next();
            if (draft2.isSameCreation(draft)) {
                draft2 = draft;
            }
            arrayList.add(draft2);
        }
        Object obj2 = this.currentDraft;
        Draft currentDraft = (Draft) ((MutableStateFlow) obj2).getValue();
        Iterator it2 = arrayList.iterator();
        Object draft3 = null;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            if (((Draft) next).isSameCreation(currentDraft)) {
                draft3 = next;
                break;
            }
        }
        Draft draft4 = (Draft) draft3;
        if (draft4 == null) {
            draft4 = (Draft) CollectionUtils.first((List) arrayList);
        }
        ((MutableStateFlow) obj2).setValue(draft4);
        ((MutableStateFlow) obj).compareAndSet(null, arrayList);
        saveSessions();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
