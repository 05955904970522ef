package app.formui

import android.content.Context

// What form fields are built with: the context.
class FieldContext(val context: Context)
