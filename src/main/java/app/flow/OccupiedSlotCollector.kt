package app.flow

import flow.ValueCollector

/**
 * Emits the key of every occupied slot in [table] into [collector].
 *
 * Each control long packs the one-byte markers of eight slots. The last control long is not
 * scanned, and the final scanned group covers only seven slots.
 */
internal suspend fun emitOccupiedSlots(table: SlotTable, collector: ValueCollector) {
    val control = table.storage.control
    val keys = table.storage.keys
    // With fewer than two control longs the range below is empty and nothing is emitted.
    val lastGroup = control.size - 2
    for (group in 0..lastGroup) {
        var word = control[group]
        // Groups in which every slot is empty or deleted are skipped.
        if ((((word.inv() shl 7) and word) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            val count = if (group < lastGroup) 8 else 7
            for (i in 0 until count) {
                // An occupied slot has the top bit of its marker byte clear.
                if ((word and 0xffL) < 0x80L) {
                    // Slot index is group * 8 + i, so group 2, slot 3 reads key 19.
                    collector.emit(keys[(group shl 3) + i])
                }
                // This brings the next slot's marker into the low byte. Bytes shifted in are never
                // read.
                word = word shr 8
            }
            if (count != 8) {
                break
            }
        }
        if (group == lastGroup) {
            break
        }
    }
}
