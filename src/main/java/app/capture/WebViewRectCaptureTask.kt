/*
 * Completes a PixelCopy screenshot and, separately, copies a download stream.
 * WebViewRectCaptureTask picks the WebView rectangles to use: a scan that finishes within 300 ms,
 * else cached rectangles that still validate, else none. It folds them into the measured
 * hierarchy, gathers view ancestry on the main thread and optionally post-processes. It then
 * resumes the waiting continuation with the bitmap, or schedules a retry through the shared
 * attempt counter and retry callback. StreamCopyTask copies an input stream into an output stream
 * in 8192-byte reads, updating byte counters and reporting progress, and completes a deferred
 * status at the end.
 */
package app.capture

import V8.DownloaderState
import V8.S0_2
import V8.TransferStatus

import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Log

import app.failures.CaptureException
import app.snapshot.MaskItem
import app.snapshot.ViewHierarchy
import app.snapshot.WebViewRect

import com.bbflight.background_downloader.TaskWorker

import java.io.InputStream
import java.io.OutputStream

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.math.min

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class WebViewRectCaptureTask(
    private val continuation: CancellableContinuation<CaptureOutcome>,
    private val measurementState: MeasurementState,
    private val screenshotCapturer: ScreenshotCapturer,
    private val maskItem: MaskItem,
    private val attempt: Ref.IntRef,
    private val offScreenBitmap: Bitmap,
    private val retryCapture: Ref.ObjectRef<() -> Unit>
) {

    /**
     * Returns at once when the continuation is already cancelled or resumed, so a stale retry does
     * nothing.
     */
    suspend fun captureWebViewRects() {
        if (!continuation.isActive) {
            return
        }
        try {
            val startTime = SystemClock.uptimeMillis()
            // Step 1: Wait briefly for a fresh WebView scan
            val webViewScan = measurementState.webViewScan
            var webViewRects: List<WebViewRect>? =
                if (webViewScan == null) {
                    null
                } else {
                    // A scan still running after 300 ms yields null, so this path falls back to
                    // the cache.
                    withTimeoutOrNull(300L) { webViewScan.await() }
                }
            // An empty scan result counts as a failed scan, so it never replaces a non-empty
            // cache.
            if (webViewRects != null && webViewRects.isNotEmpty()) {
                screenshotCapturer.cachedWebViewRects = webViewRects
                screenshotCapturer.cachedWebViewIds = webViewRects.map { it.viewId }.toSet()
                Log.d("PixelCopyCapture", "Cached WebView rects for ${screenshotCapturer.cachedWebViewIds?.size} WebView(s)")
            } else if (screenshotCapturer.cachedWebViewRects != null &&
                ScreenshotCapturer.isCacheValid(screenshotCapturer, maskItem)
            ) {
                // Step 2: Try cached rects for consistent blocking
                Log.d("PixelCopyCapture", "WebView scan failed, using cached rects (${screenshotCapturer.cachedWebViewRects?.size} WebViews, validated)")
                webViewRects = screenshotCapturer.cachedWebViewRects
            } else {
                // Step 3: Cache missing or invalidated
                if (screenshotCapturer.cachedWebViewRects != null) {
                    Log.d("PixelCopyCapture", "WebView hierarchy changed, invalidating cache")
                    screenshotCapturer.cachedWebViewRects = null
                    screenshotCapturer.cachedWebViewIds = null
                }
                // With no rectangles the base hierarchy is used unchanged below.
                webViewRects = null
            }

            val baseHierarchy = measurementState.hierarchy
            val viewHierarchy =
                if (baseHierarchy != null) {
                    // Without a measured hierarchy the WebView rectangles are dropped and no
                    // ancestry is collected.
                    if (webViewRects != null) ViewHierarchy.withWebViewRects(baseHierarchy, webViewRects) else baseHierarchy
                } else {
                    null
                }

            // A failed ancestry lookup is not fatal; the capture goes on without it
            val ancestryByViewId =
                if (viewHierarchy == null) {
                    emptyMap()
                } else {
                    try {
                        // Runs on the main dispatcher, immediately when the caller is already on
                        // it.
                        withContext(Dispatchers.Main.immediate) {
                            screenshotCapturer.collectAncestry(viewHierarchy)
                        }
                    } catch (e: Exception) {
                        emptyMap()
                    }
                }

            // The copy keeps all other measurement fields and swaps in only the merged hierarchy
            // and ancestry.
            val updatedState = measurementState.copy(hierarchy = viewHierarchy, ancestryByViewId = ancestryByViewId)
            val processed =
                if (screenshotCapturer.config.postProcessingEnabled) {
                    ScreenshotCapturer.processCapture(screenshotCapturer, updatedState, maskItem, startTime)
                } else {
                    // With post-processing off, the result never asks for a retry and the
                    // hierarchy passes through.
                    ProcessedCapture(viewHierarchy, 0.0f, false)
                }
            // Retries go through the caller-supplied callback only while fewer than 3 attempts
            // have been counted; from attempt 3 on, a result that needs a retry is returned as it
            // stands.
            if (processed.needsRetry && attempt.element < 3) {
                screenshotCapturer.mainHandler.post { retryCapture.element() }
                return
            }
            continuation.resume(CaptureOutcome(CapturedBitmap(offScreenBitmap), processed.hierarchy))
        } catch (e: Exception) {
            // Failures are retried with a delay that grows with the attempt count, e.g. attempt 2
            // waits 100 ms.
            if (attempt.element < 3) {
                screenshotCapturer.mainHandler.postDelayed({ retryCapture.element() }, attempt.element * 50L)
            } else {
                val failure = CaptureException(
                    e,
                    "PixelCopy post-processing failed after ${attempt.element} attempts: ${e.message}"
                )
                // Past the retry limit the continuation gets a failure with no hierarchy, so the
                // caller is always resumed.
                continuation.resume(CaptureOutcome(CaptureFailure(failure, 0, attempt.element), null))
            }
        }
    }
}

class StreamCopyTask(
    private val inputStream: InputStream,
    private val buffer: ByteArray,
    private val completion: CompletableDeferred<TransferStatus>,
    private val bytesRead: Ref.IntRef,
    private val outputStream: OutputStream,
    private val worker: TaskWorker,
    private val task: S0_2,
    private val contentLength: Long
) {

    suspend fun copy(scope: CoroutineScope) {
        val taskId = task.a
        // The read always asks for 8192 bytes, so the buffer must hold at least that many or read
        // throws.
        while (inputStream.read(buffer, 0, 8192).also { bytesRead.element = it } != -1) {
            if (!scope.isActive) {
                // A CompletableDeferred keeps its first value, so the completion after the loop
                // leaves this failed status in place.
                completion.complete(TransferStatus.failed)
                break
            }
            val count = bytesRead.element
            // A read of zero bytes writes nothing but still recomputes progress below.
            if (count > 0) {
                outputStream.write(buffer, 0, count)
                worker.c += bytesRead.element.toLong()
                val remainingBytes = DownloaderState.Y
                val remaining = remainingBytes[taskId]
                // Only an existing entry for this task id is reduced; no entry is created when it
                // is absent.
                if (remaining != null) {
                    remainingBytes[taskId] = remaining - bytesRead.element
                }
            }
            val previouslyTransferred = worker.b
            val total = contentLength + previouslyTransferred
            // Progress is capped below 1.0 until the transfer completes
            val progress = min((worker.c + previouslyTransferred).toDouble() / total, 0.999)
            // With an unknown or zero length no progress is reported, which also skips the
            // meaningless ratio.
            if (contentLength > 0L && worker.p(System.currentTimeMillis(), progress)) {
                worker.r(progress, total, task)
            }
        }
        completion.complete(TransferStatus.complete)
    }
}
