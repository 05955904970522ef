package metadatareader

import app.editor3.EditorActionAdapter
import metadata.MetadataArrayVisitor

/** Collects the strings of the "d1" (slot 0) or "d2" (slot 1) array into the adapter's reader. */
class HeaderStringsVisitor(private val adapter: EditorActionAdapter, private val slot: Int) : MetadataArrayVisitor {
    private val values = ArrayList<String>()

    override fun visit(value: Any?) {
        if (value is String) {
            values.add(value)
        }
    }

    override fun visitEnd() {
        (adapter.target as HeaderMetadataReader).strings[slot] = values.toTypedArray()
    }
}
