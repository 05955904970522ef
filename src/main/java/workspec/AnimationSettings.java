package workspec;

import androidx.work.Data;
import androidx.work.impl.WorkDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Reads stored units of work: fills the tag and progress lists of each work spec id given. */
public final class AnimationSettings {
    public final WorkDatabase database;

    public AnimationSettings(WorkDatabase database) {
        this.database = database;
    }

    /** Adds the tags of each id (a key of tagsById) to its list. */
    public void loadTags(HashMap tagsById) {
        for (Object item : tagsById.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            List<String> tags = database.workTagDao().getTagsForWorkSpecId((String) entry.getKey());
            ((List) entry.getValue()).addAll(tags);
        }
    }

    /** Adds the progress of each id (a key of progressById) to its list, when there is one. */
    public void loadProgress(HashMap progressById) {
        for (Object item : progressById.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Data progress = database.workProgressDao().getProgressForWorkSpecId((String) entry.getKey());
            if (progress != null) {
                ((List) entry.getValue()).add(progress);
            }
        }
    }
}
