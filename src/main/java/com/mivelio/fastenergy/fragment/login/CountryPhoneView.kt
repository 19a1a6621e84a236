/*
 * Builds a horizontal compound view: a flag-and-code selector beside a national number field. On
 * creation it inflates its layout and preselects the device's country, or the default. A tap on
 * the flag opens a popup list, and picking an entry updates the flag and code. setPhone fills both
 * parts from a parsed number. The country list is loaded once, lazily, and shared by preselection,
 * setPhone and the popup.
 */
package com.mivelio.fastenergy.fragment.login

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.util.Country
import com.mivelio.fastenergy.util.getCountryList
import com.mivelio.fastenergy.util.getCurrentCountry
import com.mivelio.fastenergy.util.showKeyboard
import io.michaelrocks.libphonenumber.android.Phonenumber
import java.util.Locale

/**
 * Country code picker next to a national number field. text joins the shown code and the typed
 * digits.
 */
class CountryPhoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The list is first read during init, by the preselection in createView.
     */
    private val countriesList: List<Country> by lazy { getCountryList(resources) }

    init {
        createView(context)
    }

    private fun createView(context: Context) {
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.country_phone_background)
        LayoutInflater.from(context).inflate(R.layout.view_country_phone, this)

        findViewById<LinearLayout>(R.id.ll_flag_container).setOnClickListener {
            showDialog()
        }

        // Preselect the device's country while no code is shown yet
        if (findViewById<TextView>(R.id.tv_country_code).text.isNullOrEmpty()) {
            // If the device country is unknown, DEFAULT_COUNTRY is used. The value is uppercased
            // before matching, so "ae" matches "AE". If no country matches, the flag and code stay
            // empty.
            val currentCountry = context.getCurrentCountry() ?: DEFAULT_COUNTRY
            countriesList
                .firstOrNull { it.countryCode == currentCountry.uppercase(Locale.getDefault()) }
                ?.let { updateFields(it) }
        }
    }

    private fun updateFields(country: Country) {
        findViewById<ImageView>(R.id.iv_country_phone_flag).setImageResource(country.countryFlagResId)
        findViewById<TextView>(R.id.tv_country_code).text = country.phoneCode
    }

    fun setPhone(phoneNumber: Phonenumber.PhoneNumber) {
        val countryCode = "+${phoneNumber.countryCode}"
        val nationalNumber = phoneNumber.nationalNumber
        // A country code of 971 becomes "+971". first throws NoSuchElementException when no
        // country has that phone code. When several countries share one code, the earliest in list
        // order wins.
        countriesList.first { it.phoneCode == countryCode }.let { country ->
            updateFields(country)
            // The national number is a Long, written out with toString.
            findViewById<EditText>(R.id.et_phone_number).setText(nationalNumber.toString())
        }
    }

    private fun showDialog() {
        val popUp = PopupWindow(context)
        // Passing this with attachToRoot false gives the content layout params without adding it
        // to this view.
        val content = LayoutInflater.from(context).inflate(R.layout.popup_country_content, this, false)
        val adapter = PopupCountryAdapter(countriesList) { country ->
            updateFields(country)
            popUp.dismiss()
        }
        content.findViewById<RecyclerView>(R.id.rv_popup_country_list)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        popUp.width = resources.getDimensionPixelSize(R.dimen.country_popup_width)
        popUp.height = resources.getDimensionPixelSize(R.dimen.country_popup_height)
        popUp.contentView = content
        popUp.elevation = 10f
        popUp.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // With a background set, a touch outside the popup dismisses it.
        popUp.isOutsideTouchable = true
        // The negative height offset moves the popup up so it covers the flag container instead of
        // dropping below it. For a 48px container, the popup's top lines up with the container's
        // top.
        popUp.showAsDropDown(
            findViewById<LinearLayout>(R.id.ll_flag_container),
            0,
            -findViewById<LinearLayout>(R.id.ll_flag_container).height
        )
    }

    fun addChangeListener(textWatcher: TextWatcher) {
        findViewById<EditText>(R.id.et_phone_number).addTextChangedListener(textWatcher)
    }

    /**
     * A code of "+971" and digits "501234567" give "+971501234567". With no country preselected,
     * only the digits are returned.
     */
    val text: String
        get() = findViewById<TextView>(R.id.tv_country_code).text.toString() +
                findViewById<EditText>(R.id.et_phone_number).text.toString()

    /**
     * Inside with, text is the EditText's own content, not this view's text property. Only the
     * typed digits are measured, and the country code is not considered. Six characters fails,
     * while 7 and 11 both pass.
     */
    val isValidNumber: Boolean get() {
        with(findViewById<EditText>(R.id.et_phone_number)) {
            return text.length in 7..11
        }
    }

    fun showKeyboard(root: View) {
        findViewById<EditText>(R.id.et_phone_number).showKeyboard(root)
    }

    companion object {
        /**
         * The ISO country code used when getCurrentCountry returns null.
         */
        const val DEFAULT_COUNTRY = "AE"
    }
}
