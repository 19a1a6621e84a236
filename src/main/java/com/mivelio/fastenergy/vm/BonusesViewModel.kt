/*
 * Exposes the repository's profile stream as LiveData bound to this view model's coroutine scope,
 * and derives three display values from it: the invite code, the invite link and the bonus coin
 * count as text. Each derived value is recomputed whenever a new profile resource is emitted.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.mivelio.fastenergy.domain.Profile
import com.mivelio.fastenergy.repository.ProfileRepository
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Resource

class BonusesViewModel(
    application: Application,
    repository: ProfileRepository
) : AbstractViewModel(application) {

    /**
     * The flow is collected in viewModelScope's context, so collection stops once the view model
     * is cleared.
     */
    val profile: LiveData<Resource<Profile>> =
        repository.getProfile().asLiveData(viewModelScope.coroutineContext)

    /**
     * Null whenever the resource carries no data, and likewise for the link below.
     */
    val code: LiveData<String?> = profile.map { it.data?.inviteCode }

    val link: LiveData<String?> = profile.map { it.data?.inviteLink }

    /**
     * If there is no data or no balance, this emits an empty text.
     */
    val bonuses: LiveData<String> = profile.map { it.data?.balance?.bonusCoins?.toString() ?: "" }

}
