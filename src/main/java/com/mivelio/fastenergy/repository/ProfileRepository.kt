/*
 * Keeps a locally stored user profile in step with the remote service and wraps each remote call's
 * outcome in a Resource. Callers observe the DAO as the single local store, through
 * getProfileFromDatabase or getProfile. A response status of 1 marks success. updateProfile and
 * getProfile write the returned profile into the DAO, while logout and delete clear it after their
 * remote call whatever its outcome.
 */
package com.mivelio.fastenergy.repository

import android.util.Log
import com.mivelio.fastenergy.database.ProfileDao
import com.mivelio.fastenergy.database.entities.asDomainModel
import com.mivelio.fastenergy.domain.Profile
import com.mivelio.fastenergy.dto.SetFcmTokenRequest
import com.mivelio.fastenergy.dto.asDatabaseModel
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.util.toErrorString
import com.mivelio.fastenergy.vm.common.Resource
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import retrofit2.HttpException
import timber.log.Timber

class ProfileRepository(private val service: FastEnergySafeService, private val dao: ProfileDao) {

    /**
     * Maps each emission of the stored profile to the domain model, passing null through when no
     * profile is stored.
     */
    fun getProfileFromDatabase(): Flow<Profile?> =
        dao.getProfile().map { it?.asDomainModel() }

    suspend fun updateProfile(): Resource<Unit> {
        return try {
            val response = service.getProfile()
            when (response.status) {
                1 -> {
                    // A missing data payload makes the !! throw inside the try, so it ends in the
                    // generic "Unknown error" result rather than escaping the method.
                    dao.insertProfile(response.data?.asDatabaseModel()!!)
                    Resource.success(data = null)
                }
                else -> {
                    Resource.error("Unknown error")
                }
            }
        } catch (e: Exception) {
            // HTTP failures carry the server's text through toErrorString, with "Unknown error"
            // when that yields null; any other exception gets only the generic message.
            when (e) {
                is HttpException -> Resource.error(e.toErrorString() ?: "Unknown error")
                else -> Resource.error("Unknown error")
            }
        }
    }


    suspend fun setFcmToken(newToken: String? = null): Resource<Unit> {
        return try {
            // A caller-supplied token skips the Firebase lookup; with null, the current
            // registration token is awaited, and a failed task throws into the catch below.
            val token = newToken ?: FirebaseMessaging.getInstance().token.await()
            Log.i("setFcmToken", "token obtained")
            val response = service.setFcmToken(SetFcmTokenRequest(token))
            when (response.status) {
                1 -> {
                    Resource.success(data = null)
                }
                else -> {
                    Resource.success(data = null)
                }
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException -> {
                    Log.i("setFcmToken", e.toErrorString() ?: "Unknown error")
                    return Resource.error(e.toErrorString() ?: "Unknown error")
                }
                else -> {
                    Log.i("setFcmToken", e.message.toString())
                    return Resource.error("Unknown error")
                }
            }
        }
    }

    suspend fun logout() {
        try {
            val response = service.logout()
            when (response.status) {
                1 -> {
                    Resource.success(data = null)
                }
                else -> {
                    Resource.success(data = null)
                }
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException -> Resource.error(e.toErrorString() ?: "Unknown error")
                else -> Resource.error("Unknown error")
            }
        }
        // The next account that logs in must not see this one's stored profile.
        dao.deleteProfiles()
    }

    suspend fun delete(): Resource<Unit> {
        // The outcome is held in result rather than returned from the try, so the local profile is
        // cleared on success, error status and exception alike before returning.
        val result = try {
            val response = service.delete()
            when (response.status) {
                1 -> {
                    Resource.success(data = null)
                }
                else -> {
                    Resource.error("Unknown error")
                }
            }
        } catch (e: Exception) {
            when (e) {
                is HttpException -> Resource.error(e.toErrorString() ?: "Unknown error")
                else -> Resource.error("Unknown error")
            }
        }
        // The next account that logs in must not see this one's stored profile.
        dao.deleteProfiles()
        return result
    }

    // Emits the cached profile as loading, refreshes it from the network, then streams the database
    fun getProfile(
        delay: Long = 0
    ): Flow<Resource<Profile>> = flow {
        // Takes one snapshot of the stored profile, possibly null, so callers can show cached data
        // while the network request runs.
        val local = dao.getProfile().map { it?.asDomainModel() }.first()
        emit(Resource.loading(data = local))
        // Waits the given number of milliseconds before contacting the service; the default 0
        // sends the request at once.
        delay(delay)
        try {
            val response = service.getProfile()
            if (response.status == 1) {
                dao.insertProfile(response.data!!.asDatabaseModel())
                // The fresh profile is emitted from the database rather than from the response,
                // and emitAll keeps relaying later database changes for as long as the DAO flow
                // emits.
                emitAll(dao.getProfile().map { it?.asDomainModel() }.map { Resource.success(data = it) })
            } else {
                // A status other than 1 still streams the stored profile, tagged as an error, so
                // callers keep the cached data alongside the message.
                emitAll(dao.getProfile().map { it?.asDomainModel() }
                    .map { Resource.error(message = "Unknown error", data = it) })
            }
        } catch (e: Exception) {
            // Logs the exception before picking the message; in both branches the cached profile
            // keeps streaming with the error attached.
            Timber.e(e)
            when (e) {
                is HttpException -> emitAll(dao.getProfile().map { it?.asDomainModel() }
                    .map { Resource.error(message = e.toErrorString() ?: "Unknown error", data = it) })
                else -> emitAll(dao.getProfile().map { it?.asDomainModel() }
                    .map { Resource.error(message = "Unknown error", data = it) })
            }
        }
    }.flowOn(Dispatchers.IO)
}
