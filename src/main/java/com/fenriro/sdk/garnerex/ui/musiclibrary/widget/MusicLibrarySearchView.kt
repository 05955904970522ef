/*
 * Search field for a music library, made of a hint, an edit text and a clear button, all styled
 * from the MusicLibrarySearchView attributes. Typing shows the clear button only while the text is
 * non-empty. Clearing empties the text and then reports null to the listener. Activation decides
 * whether the field accepts text input, and focus listeners set on this view are routed to the
 * edit text. A paste entry appears in the context menu when the clipboard holds text.
 */
package com.fenriro.sdk.garnerex.ui.musiclibrary.widget

import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import attributes.AttributeIds
import binding.ButtonsBinding
import com.fenriro.sdk.garnerex.R
import com.google.android.gms.internal.mlkit_vision_face_bundled.F_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.R5_2
import app.garnerex.ViewStateProvider

class MusicLibrarySearchView : ConstraintLayout {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val binding: ButtonsBinding
    var listener: ViewStateProvider? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.fenriro_music_library_search_view, this)

        // Each required child must exist; a null result throws with the missing ID's resource
        // name.
        val hintView = R5_2.c(R.id.searchHintView, this) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.searchHintView)
            )
        val searchInput = R5_2.c(R.id.searchEditText, this) as EditText?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.searchEditText)
            )
        val clearButton = R5_2.c(R.id.clearSearchButton, this) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.clearSearchButton)
            )

        binding = ButtonsBinding(this, hintView, searchInput, clearButton, 0)

        val attributeSet = context.obtainStyledAttributes(attrs, AttributeIds.MusicLibrarySearchView)
        // Attribute 7 gives the start drawable; DEFAULT_INDEX 0 means no drawable, and the other
        // three sides never get one.
        searchInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
            attributeSet.getResourceId(7, DEFAULT_INDEX), 0, 0, 0
        )
        searchInput.backgroundTintList = ColorStateList.valueOf(attributeSet.getColor(1, Color.TRANSPARENT))

        // 0 means the attribute is unset, which keeps the default cursor.
        val cursorRes = attributeSet.getResourceId(4, 0)
        if (cursorRes != 0) {
            // setTextCursorDrawable is only available from API 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                searchInput.setTextCursorDrawable(cursorRes)
            } else {
                // Before Android 10 the cursor drawable can only be set through the hidden field
                runCatching {
                    // Any failure in this reflection is swallowed by runCatching and leaves the
                    // default cursor in place.
                    val cursorField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                    cursorField.isAccessible = true
                    cursorField.set(searchInput, cursorRes)
                }
            }
        }
        // Falls back to TextAppearance_EffectSearchView when attribute 3 is unset.
        hintView.setTextAppearance(attributeSet.getResourceId(3, R.style.TextAppearance_EffectSearchView))
        attributeSet.recycle()

        (binding.searchInput as EditText).doAfterTextChanged { text ->
            binding.clearButton.isVisible = !text.isNullOrEmpty()
        }

        (binding.clearButton as AppCompatImageView).setOnClickListener {
            binding.clearButton.isVisible = false
            (binding.searchInput as EditText).setText("")
            // setText runs the text watcher synchronously, so the listener is told only after the
            // field is already empty.
            listener?.onStateChanged(null)
        }

        // The lambda first activates this view, which switches the input type to text through
        // setActivated. It then focuses the edit text and asks the input method to show the
        // keyboard; the lambda is passed to F_2.g together with hintView.
        F_2.g({
            isActivated = true
            (binding.searchInput as EditText).requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(binding.searchInput, 0)
        }, hintView)
    }

    var callback: ViewStateProvider? = null

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)
        // Focusability follows activation, so an inactive view takes no focus and its edit text
        // accepts no typing because its input type is TYPE_NULL.
        isFocusable = activated
        isFocusableInTouchMode = activated
        (binding.searchInput as EditText).inputType = if (activated) {
            InputType.TYPE_CLASS_TEXT
        } else {
            InputType.TYPE_NULL
        }
    }

    /**
     * Reads and writes both go to the edit text's listener, so focus events describe the input
     * field rather than this container.
     */
    override fun getOnFocusChangeListener(): View.OnFocusChangeListener? {
        return (binding.searchInput as EditText).onFocusChangeListener
    }

    override fun setOnFocusChangeListener(value: View.OnFocusChangeListener?) {
        (binding.searchInput as EditText).onFocusChangeListener = value
    }

    override fun onCreateContextMenu(menu: ContextMenu?) {
        // Paste is offered only when the first clip item converts to non-empty text; an empty
        // clipboard or a null menu adds nothing.
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.primaryClip
            ?.getItemAt(0)
            ?.coerceToText(context)
            ?.takeIf { it.isNotEmpty() }
            ?.let { clipboardTextCopied ->
                menu?.add(Menu.NONE, R.id.action_paste, Menu.NONE, context.getString(R.string.bb_caption_paste))?.apply {
                    // Inserts the clipboard text and puts the cursor at its end; returning true
                    // marks the click as handled.
                    setOnMenuItemClickListener {
                        (binding.searchInput as EditText).setText(clipboardTextCopied)
                        (binding.searchInput as EditText).setSelection(clipboardTextCopied.length)
                        true
                    }
                }
            }
    }

    /**
     * Replaces the text and puts the cursor after the last character; this also fires the text
     * watcher, so the clear button shows exactly when the new text is non-empty.
     */
    fun setSearchText(
        searchText: String
    ) {
        (binding.searchInput as EditText).setText(searchText)
        (binding.searchInput as EditText).setSelection(searchText.length)
    }
}
