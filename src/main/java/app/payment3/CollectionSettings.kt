package app.payment3

// Billing details collection: whether defaults are attached, whether collection is required, and
// the collected fields.
class CollectionSettings(
    val attachDefaults: Boolean,
    val required: Boolean,
    val flags: CollectionFlags
)
