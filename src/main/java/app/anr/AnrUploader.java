/*
 * Uploads stored ANR reports in batches. uploadAnrReports lists the files in the ANR directory
 * that AnrFileFilter(4) accepts, turns each into an AnrReportEntry and drops entries that are not
 * valid. The rest go through o_2.j0 with a ReportComparator, and the first five at most are put
 * into a JSON array under the key "anr_reports". The upload is handed an AnrCallback with the same
 * leading entries, so only files that were in the request can be deleted on success.
 */
package app.anr;

import app.sorting.ReportComparator;

import Fl.o_2;

import app.tracking.AnrFileFilter;
import app.tracking.FeatureGate;

import app.reports.AnrReportEntry;

import am.IntProgressionIterator;

import app.core2.AnrReportManager;
import app.core2.AnrReportUploader;

import app.guard.ExceptionGuard;

import app.account.ui.Ranges;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public abstract class AnrUploader {
    public static final AtomicBoolean uploadRunning = new AtomicBoolean(false);

    public static final void uploadAnrReports() {
        if (!ExceptionGuard.isDisabled(AnrUploader.class)) {
            try {
                // When FeatureGate.shouldSkip returns true, no files are read and nothing is
                // uploaded.
                if (!FeatureGate.shouldSkip()) {
                    File anrDirectory = AnrReportManager.getAnrDirectory();
                    // A missing directory or a failed listing gives null, which is turned into an
                    // empty array. An empty directory still uploads an empty array with an empty
                    // callback list.
                    File[] files = anrDirectory != null ? anrDirectory.listFiles(new AnrFileFilter(4)) : null;
                    if (files == null) {
                        files = new File[0];
                    }
                    List<AnrReportEntry> entries = new ArrayList<>(files.length);
                    for (File file : files) {
                        entries.add(AnrReportUploader.fromFile(file));
                    }
                    List<AnrReportEntry> validEntries = new ArrayList<>();
                    for (AnrReportEntry entry : entries) {
                        // Entries failing isValid are left out of the upload and are never deleted
                        // here.
                        if (entry.isValid()) {
                            validEntries.add(entry);
                        }
                    }
                    // The order of this list decides which reports make up the batch of five. For
                    // example, eight valid entries send the first five, and the other three stay
                    // on disk for a later call.
                    List reportEntries = o_2.j0(validEntries, new ReportComparator(7));
                    // At most five reports are sent per upload.
                    JSONArray reports = new JSONArray();
                    IntProgressionIterator indices = new IntProgressionIterator(Ranges.i(0, Math.min(reportEntries.size(), 5)));
                    while (indices.c) {
                        reports.put(reportEntries.get(indices.nextInt()));
                    }
                    // The callback receives only the reports that were sent.
                    AnrReportManager.uploadReports("anr_reports", reports, new AnrCallback(0, reportEntries.subList(0, Math.min(reportEntries.size(), 5))));
                }
            } catch (Throwable t) {
                // Any failure is passed to the guard, which may disable this uploader for later
                // calls.
                ExceptionGuard.handleError(t, AnrUploader.class);
            }
        }
    }
}
