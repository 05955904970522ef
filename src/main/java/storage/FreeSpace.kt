@file:JvmName("FreeSpace")
package storage

import java.io.File

/** Whether [needed] bytes fit in the free space of the storage holding [directory]. */
fun hasFreeSpace(directory: File, needed: Long): Boolean = directory.usableSpace > needed
