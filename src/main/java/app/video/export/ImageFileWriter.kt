/*
 * Writes bitmaps and GIF bytes into the storage's session directory under "name.extension" and
 * returns a file Uri, or null on failure. An existing file is reused when asked, and always for
 * GIFs.
 */
package app.video.export

import android.graphics.Bitmap
import android.net.Uri
import android.system.ErrnoException
import android.util.Log
import util.LogUtils
import app.media2.ImageCodec
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Saves bitmaps&Gif to cache dir.
 */
class ImageFileWriter(val storage: ImageCodec) {

    fun cacheFile(fileName: String?, fileExtension: String): File {
        val workDir = storage.createStorage().sessionDir
        if (!workDir.exists()) {
            workDir.mkdirs()
        }
        return File(workDir, LogUtils.concat(fileName, ".", fileExtension))
    }

    fun saveBitmap(
        fileName: String?,
        bitmap: Bitmap,
        compressFormat: Bitmap.CompressFormat,
        useCached: Boolean
    ): Uri? {
        // The format's enum name in lower case gives the extension, e.g. PNG becomes "png".
        val extension = compressFormat.name.lowercase()
        val file: File = cacheFile(fileName, extension)

        if (useCached && file.exists()) {
            return Uri.fromFile(file)
        }

        // Without useCached any existing file is replaced; quality 100 is passed to compress, and
        // a false result yields null.
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()

        return if (FileOutputStream(file).use { bitmap.compress(compressFormat, 100, it) }) {
            Uri.fromFile(file)
        } else {
            null
        }
    }

    /** Returns the cached gif if present, otherwise writes the buffer's bytes to the cache file. */
    fun saveGif(fileName: String?, gifBytes: ByteBuffer): Uri? {
        // Output file
        val file = cacheFile(fileName, "gif")

        if (file.exists()) return Uri.fromFile(file)

        val bytes = ByteArray(gifBytes.capacity())
        // clear resets position to 0 and limit to capacity without erasing data, so the whole
        // buffer is copied whatever its earlier position; e.g. a fully read 1024-byte buffer still
        // yields 1024 bytes.
        gifBytes.clear()
        gifBytes[bytes, 0, bytes.size]

        val writtenFile = try {
            FileOutputStream(file).use { fileStream -> fileStream.write(bytes) }
            file
        } catch (e: IOException) {
            Log.w("CoreFileExt", "Can not write to file", e)
            null
        } catch (e1: ErrnoException) {
            Log.w("CoreFileExt", "Can not write to file", e1)
            null
        }
        val uri = writtenFile?.let { Uri.fromFile(it) }
        // A failed write deletes the file so the exists check above does not later return it as a
        // cached GIF.
        if (uri == null) {
            file.delete()
        }
        return uri
    }
}
