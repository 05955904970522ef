package app.core4

/** The key of one work record: a work spec id with its generation. */
typealias WorkKey = androidx.work.impl.model.WorkGenerationalId
