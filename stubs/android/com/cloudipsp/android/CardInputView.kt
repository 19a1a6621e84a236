// Stand-in for the Cloudipsp CardInputView (com.cloudipsp.android), not served: the card form. It uses the
// four card fields placed inside it, or, when it has none (inflated with no children), adds them itself in
// this order: CardNumberEdit, CardExpMmEdit, CardExpYyEdit, CardCvvEdit.
package com.cloudipsp.android

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

class CardInputView : LinearLayout {
    constructor(context: Context) : super(context) {
        addMissingFields()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        addMissingFields()
    }

    /**
     * The typed card, or null when a field is empty or invalid: the number must be 12-19 digits
     * passing the Luhn check, the month 1..12, the year two digits, the CVV 3 or 4 digits.
     */
    fun confirm(): Card? {
        addMissingFields()
        val number = text<CardNumberEdit>().filter { it != ' ' && it != '-' }
        val mm = text<CardExpMmEdit>().toIntOrNull()
        val yyText = text<CardExpYyEdit>()
        val cvv = text<CardCvvEdit>()
        if (number.length !in 12..19 || !number.all { it.isDigit() } || !passesLuhn(number)) return null
        if (mm == null || mm !in 1..12) return null
        if (yyText.length != 2 || !yyText.all { it.isDigit() }) return null
        if (cvv.length !in 3..4 || !cvv.all { it.isDigit() }) return null
        return Card(number, mm, yyText.toInt(), cvv)
    }

    private fun addMissingFields() {
        if (find<CardNumberEdit>() == null) addView(CardNumberEdit(context))
        if (find<CardExpMmEdit>() == null) addView(CardExpMmEdit(context))
        if (find<CardExpYyEdit>() == null) addView(CardExpYyEdit(context))
        if (find<CardCvvEdit>() == null) addView(CardCvvEdit(context))
    }

    private inline fun <reified T : EditText> text(): String =
        find(T::class.java)?.text?.toString()?.trim().orEmpty()

    private inline fun <reified T : View> find(): T? = find(T::class.java)

    private fun <T : View> find(type: Class<T>, group: ViewGroup = this): T? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (type.isInstance(child)) return type.cast(child)
            if (child is ViewGroup) find(type, child)?.let { return it }
        }
        return null
    }

    private fun passesLuhn(number: String): Boolean {
        var sum = 0
        number.reversed().forEachIndexed { index, c ->
            var digit = c - '0'
            if (index % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        return sum % 10 == 0
    }
}
