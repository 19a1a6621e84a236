/*
 * Supplies the fixed set of languages the user can choose from, each with a display name, a locale
 * string such as uk_UA and an icon resource. The list is built once during construction and never
 * changes afterwards.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.domain.Language
import com.mivelio.fastenergy.vm.common.AbstractViewModel

class LanguageViewModel(
    application: Application,
    private val sharedPreferences: SharedPreferences
) : AbstractViewModel(application) {

    private val _languages = MutableLiveData<List<Language>>(emptyList())
    val languages: LiveData<List<Language>> get() = _languages

    /**
     * Filling the list in init means observers see the complete list as soon as they subscribe.
     */
    init {
        populateLanguages()

    }

    private fun populateLanguages() {
        val list = listOf(
            Language(name = "English", localeString = "en_US", image = R.drawable.ic_english),
            Language(name = "Українська", localeString = "uk_UA", image = R.drawable.ic_ukrainian),
            Language(name = "Русский", localeString = "ru_RU", image = R.drawable.ic_russian),
        )
        // Assigning value requires the main thread, which is where ViewModel construction normally
        // happens.
        _languages.value = list
    }


}
