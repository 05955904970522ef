/*
 * Deletes uploaded ANR report files once the server confirms an upload. AnrUploader builds this
 * callback with variant 0 and the list of entries it sent; when the response has no error and its
 * JSON has "success" set to true, each entry's file is removed through AnrReportManager. Any other
 * outcome leaves the files on disk, so the same reports are picked up by the next upload.
 */
package app.anr;

import app.api.ApiCallback;
import app.api.ApiResponse;
import app.core2.AnrReportManager;
import app.guard.ExceptionGuard;
import app.reports.AnrReportEntry;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnrCallback implements ApiCallback {
    /**
     * Selects the branch in onResponse: 0 runs under ExceptionGuard, any other value runs the same
     * deletion without it.
     */
    public final int variant;
    /**
     * Entries whose files are deleted on success; each element is cast to AnrReportEntry.
     */
    public final List reportEntries;

    public AnrCallback(int variant, List reportEntries) {
        this.variant = variant;
        this.reportEntries = reportEntries;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        switch (variant) {
            case 0: {
                List entries = this.reportEntries;
                // Once ExceptionGuard has disabled AnrUploader, the response is ignored and
                // nothing is deleted.
                if (!ExceptionGuard.isDisabled(AnrUploader.class)) {
                    try {
                        if (response.error == null) {
                            JSONObject json = response.json;
                            // getBoolean throws JSONException when "success" is missing or not a
                            // boolean; a body such as {"success":false} skips deletion without
                            // throwing.
                            if (json != null && json.getBoolean("success")) {
                                // Every entry passed to the constructor is deleted.
                                for (AnrReportEntry entry : (List<AnrReportEntry>) entries) {
                                    AnrReportManager.delete(entry.file);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed response: the reports stay for a later upload.
                    } catch (Throwable t) {
                        // Any other failure, such as an error while deleting, is passed to the
                        // guard, which may disable AnrUploader for later calls.
                        ExceptionGuard.handleError(t, AnrUploader.class);
                    }
                }
                return;
            }
            default: {
                List entries = this.reportEntries;
                // Unlike variant 0, only JSONException is caught here, so other throwables reach
                // the caller.
                try {
                    if (response.error == null) {
                        JSONObject json = response.json;
                        if (json != null && json.getBoolean("success")) {
                            for (AnrReportEntry entry : (List<AnrReportEntry>) entries) {
                                AnrReportManager.delete(entry.file);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Malformed response: the reports stay for a later upload.
                }
                return;
            }
        }
    }
}
