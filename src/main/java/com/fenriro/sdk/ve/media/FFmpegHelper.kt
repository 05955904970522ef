/*
 * Turns content Uris into path strings of the form saf:<fd>/<display name> for native code. To do
 * this it opens a ParcelFileDescriptor in read or write mode and keeps it in pfdMap under its fd.
 * closeParcelFileDescriptor closes the descriptor for a given fd and drops it from the map. It and
 * getSafPath are synchronized on the object, so pfdMap is not changed by two threads at once.
 */
package com.fenriro.sdk.ve.media

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Log
import android.util.SparseArray
import androidx.annotation.Keep
import java.io.FileNotFoundException
import java.io.IOException

@Keep
object FFmpegHelper {
    private const val TAG = "FFmpegHelper"
    private val pfdMap = SparseArray<ParcelFileDescriptor>()

    private const val SAF_PREFIX = "saf:"

    @JvmStatic
    @Synchronized
    @Throws(IOException::class)
    private fun closeParcelFileDescriptor(fd: Int) {
        // An fd that is not in the map is ignored. The entry is deleted only after close returns,
        // so if close throws, the entry stays.
        pfdMap[fd]?.let {
            it.close()
            pfdMap.delete(fd)
        }
    }

    private fun correctFileExtension(fileName: String): String {
        // If the name has a dot after its first character and its first space comes after that
        // dot, the text from the dot up to the space is appended. For example, "clip.mp4 (1)" has
        // the dot at 4 and the space at 8, so ".mp4" is appended, giving "clip.mp4 (1).mp4".
        return if(fileName.indexOf('.') > 0 && fileName.indexOf(' ') > fileName.indexOf('.')) {
            val tempName = fileName.substring(fileName.indexOf('.'), fileName.indexOf(' '))
            fileName.plus(tempName)
        } else {
            fileName
        }
    }

    /**
     * Returns the display name of the uri with spaces replaced by non-breaking spaces,
     * or "unknown" if it cannot be read.
     */
    private fun getDisplayName(context: Context, uri: Uri): String =
        context.contentResolver.query(uri, arrayOf(MediaStore.Files.FileColumns.DISPLAY_NAME)
            , null, null, null).use { cursor ->
            cursor?.let {
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val value = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
                    // Spaces become non-breaking spaces after the extension fix, so the name part
                    // of the path has no plain spaces.
                    value?.let { correctFileExtension(it).replace(' ', NBSP) }
                } else null
            }
        } ?: "unknown"

    @Synchronized
    private fun getSafPath(context: Context, uri: Uri, openMode: String): String? {
        val displayName = getDisplayName(context, uri)
        val pfd = try {
            context.contentResolver.openFileDescriptor(uri, openMode)
        } catch (e: FileNotFoundException) {
            val errorMessage = "Cannot get saf path, mode = $openMode, uri = $uri"
            Log.w(TAG, errorMessage, e)
            return null
        }
        if (pfd != null) {
            // The map holds a reference by fd so that closeParcelFileDescriptor can close the
            // descriptor later. Each call opens a new descriptor and adds a new entry.
            pfdMap.put(pfd.fd, pfd)
            // For example, fd 57 and the name "clip.mp4" give "saf:57/clip.mp4".
            return "$SAF_PREFIX${pfd.fd}/${displayName}"
        }
        return null
    }

    fun getSafPathForRead(context: Context, uri: Uri): String? {
        return getSafPath(context, uri, "r")
    }

    fun getSafPathForWrite(context: Context, uri: Uri): String? {
        return getSafPath(context, uri, "w")
    }

    private const val NBSP = '\u00A0'
}
