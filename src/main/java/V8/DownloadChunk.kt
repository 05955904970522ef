package V8

import downloader.Task

/**
 * One chunk of a parallel download: the chunk's own task (d), the offset of its first byte in the
 * whole file (e, the order the chunks are sorted in) and its progress from 0 to 1 (h).
 */
class DownloadChunk(
    @JvmField val d: Task,
    @JvmField val e: Long,
    @JvmField var h: Double = 0.0,
)
