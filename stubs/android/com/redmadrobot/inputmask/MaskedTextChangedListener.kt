// Stand-in for input-mask's MaskedTextChangedListener (com.redmadrobot.inputmask), which is not served.
// Mask syntax used here: each 0 inside [] is one digit slot, every character outside [] is literal; e.g.
// "+[00] [000]" shows the digits 12345 as "+12 345". Typed digits fill the slots in order, literals are put
// in front of each filled slot, extra digits are dropped. On focus gain with empty text the literal prefix
// (the literals before the first slot) is shown.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class MaskedTextChangedListener(format: String, private val field: EditText) :
    TextWatcher, View.OnFocusChangeListener {

    /** The mask: a literal character, or null for a digit slot. */
    private val mask: List<Char?> = parse(format)

    private val prefix: String = mask.takeWhile { it != null }.joinToString("")

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val formatted = apply(s.toString())
        if (formatted == s.toString()) return
        formatting = true
        try {
            s.replace(0, s.length, formatted)
            // The caret always goes to the end of the text, whereas input-mask keeps it where the
            // user was typing.
            if (field.text === s) field.setSelection(formatted.length)
        } finally {
            formatting = false
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus && field.text.isNullOrEmpty() && prefix.isNotEmpty()) {
            field.setText(prefix)
            field.setSelection(prefix.length)
        }
    }

    /** The text with its digits put into the mask's slots. */
    private fun apply(text: String): String {
        if (text.isEmpty()) return ""
        val out = StringBuilder()
        val pendingLiterals = StringBuilder()
        var i = 0
        for (element in mask) {
            if (element != null) {
                // A typed literal in its place is taken as that literal, not as input.
                if (i < text.length && text[i] == element) i++
                pendingLiterals.append(element)
            } else {
                while (i < text.length && !text[i].isDigit()) i++
                if (i >= text.length) break
                out.append(pendingLiterals).append(text[i])
                pendingLiterals.clear()
                i++
            }
        }
        // Text without any digit keeps only the literal prefix.
        return if (out.isEmpty()) prefix else out.toString()
    }

    private companion object {
        fun parse(format: String): List<Char?> {
            val mask = mutableListOf<Char?>()
            var inSlots = false
            for (c in format) {
                when {
                    c == '[' && !inSlots -> inSlots = true
                    c == ']' && inSlots -> inSlots = false
                    inSlots -> {
                        // Only 0 is accepted inside [] and anything else throws
                        // IllegalArgumentException when the listener is built, whereas input-mask
                        // also takes 9 for an optional digit and letter or alphanumeric slots; its
                        // {} braces are plain literals here.
                        require(c == '0') { "Only 0 (a digit) is supported inside [] in \"$format\"" }
                        mask.add(null)
                    }
                    else -> mask.add(c)
                }
            }
            return mask
        }
    }
}
