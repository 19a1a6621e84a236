package com.mivelio.fastenergy.vm

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.mivelio.fastenergy.domain.Profile
import com.mivelio.fastenergy.repository.ProfileRepository
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Resource
import com.mivelio.fastenergy.vm.common.Status

import kotlinx.coroutines.launch

class MenuViewModel(
    application: Application,
    private val sharedPreferences: SharedPreferences,
    private val repository: ProfileRepository
) : AbstractViewModel(application) {

    /**
     * Requests profile 1000; the flow is collected only while this LiveData has observers.
     */
    val profile: LiveData<Resource<Profile>> =
        repository.getProfile(1000L).asLiveData(viewModelScope.coroutineContext)

    /**
     * True only when a subscription is named exactly "Gold"; false while the profile has no data.
     */
    val isGoldActive: LiveData<Boolean> = profile.map { it.data?.subscriptions?.any { subscription -> subscription.name == "Gold"} ?: false }

    val bonuses: LiveData<String> = profile.map { it.data?.balance?.bonusCoins?.toString() ?: "" }

    val areBonusesActive: LiveData<Boolean> = profile.map { it.data?.balance?.useBonusCoins ?: false }

    /**
     * The token is removed once the call has answered, so the call still carries it; the returned
     * job ends after that commit().
     */
    fun logOut() = viewModelScope.launch {
        repository.logout()
        with(sharedPreferences.edit()){
            remove("token")
            commit()
        }
    }

    /**
     * The session ends only when the account is deleted; after a failed delete the token stays.
     */
    fun delete() = viewModelScope.launch {
        if (repository.delete().status == Status.SUCCESS) with(sharedPreferences.edit()){
            remove("token")
            commit()
        }
    }
}
