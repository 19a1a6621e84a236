/*
 * Gathers a problem report (issue type, comment, reaction and photos) and sends it to the service,
 * then uploads the photos against the issue id the service returns. photosList and filesList are
 * kept in step, and observers only ever receive copies of photosList. sendReport posts the report
 * and, only when the status is 1, either uploads the files, which clears the form on success, or
 * clears it at once. Clearing resets the inputs and posts a one-shot Event(true) as the report
 * result. Before upload, each photo is downscaled and rewritten in its original file.
 */
package com.mivelio.fastenergy.vm

import android.app.Application
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mivelio.fastenergy.domain.PhotoItemType
import com.mivelio.fastenergy.domain.ReportPhotoItem
import com.mivelio.fastenergy.dto.IssueTypeDto
import com.mivelio.fastenergy.dto.ReportIssueRequestDto
import com.mivelio.fastenergy.service.FastEnergySafeService
import com.mivelio.fastenergy.vm.common.AbstractViewModel
import com.mivelio.fastenergy.vm.common.Event

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import pl.aprilapps.easyphotopicker.MediaFile

import timber.log.Timber

class ReportIssueViewModel(
    application: Application,
    private val sharedPreferences: SharedPreferences,
    private val fastEnergySafeService: FastEnergySafeService
) : AbstractViewModel(application) {

    /**
     * Index 0 is the add-photo button item, so the photo at index i + 1 belongs to the file at
     * index i in filesList.
     */
    private val photosList: MutableList<ReportPhotoItem> =
        mutableListOf(ReportPhotoItem(Uri.EMPTY, PhotoItemType.TYPE_BUTTON))
    private val filesList = mutableListOf<File>()

    /**
     * Null until setIssueType is called; sendReport then sends 0.
     */
    private val issueTypeId = MutableLiveData<Int>()

    val comments = MutableLiveData("")

    private val _photos = MutableLiveData<List<ReportPhotoItem>>(photosList)
    val photos: LiveData<List<ReportPhotoItem>> get() = _photos

    private val _selectedReaction = MutableLiveData(Reaction.NONE)
    val selectedReaction: LiveData<Reaction> get() = _selectedReaction

    private val _issueTypes = MutableLiveData<List<IssueTypeDto>>()
    val issueTypes: LiveData<List<IssueTypeDto>> get() = _issueTypes

    private val _isDataLoading = MutableLiveData(false)
    val isDataLoading: LiveData<Boolean> get() = _isDataLoading

    private val _reportResult = MutableLiveData<Event<Boolean>>()
    val reportResult: LiveData<Event<Boolean>> get() = _reportResult

    init {
        loadIssueTypes()
    }

    /**
     * Maps the reaction to a score: 1, 3 or 5, and 0 for no choice. The !! depends on
     * _selectedReaction starting at NONE and never being set to null.
     */
    private fun getReactionNumber() = when (selectedReaction.value!!) {
        Reaction.BAD -> 1
        Reaction.MEDIUM -> 3
        Reaction.GOOD -> 5
        Reaction.NONE -> 0
    }

    private fun loadIssueTypes() = viewModelScope.launch {
        try {
            val response = fastEnergySafeService.getIssueTypes()
            if (response.status == 1) {
                val issueTypeList = (response.data as List<IssueTypeDto>?) ?: emptyList()

                _issueTypes.value = issueTypeList
            }
        } catch (throwable: Exception) {
            Timber.e(throwable)
        }
    }

    fun setIssueType(id: Int) {
        issueTypeId.value = id
    }

    fun addPhotos(imageFiles: Array<MediaFile>) {
        imageFiles.forEach {
            filesList.add(it.file)
            photosList.add(ReportPhotoItem(Uri.fromFile(it.file), PhotoItemType.TYPE_PHOTO))
        }
        // A copy is published so observers never hold the list that later additions and clearData
        // change.
        _photos.value = photosList.toList()
    }

    fun setReaction(reaction: Reaction) {
        _selectedReaction.value = reaction
    }

    fun sendReport() = viewModelScope.launch {
        try {
            _isDataLoading.value = true

            val responseIssue = fastEnergySafeService.reportIssue(
                ReportIssueRequestDto(
                    comments.value ?: "",
                    getReactionNumber(),
                    issueTypeId.value ?: 0
                )
            )

            // This pause comes after the report request returns, so the loading flag stays true
            // for at least 2 s.
            delay(2000L)

            // If the status is not 1, nothing is cleared and no result is posted, so the user's
            // input stays in place.
            if (responseIssue.status == 1 && filesList.isNotEmpty()) {
                val id = responseIssue.data.id
                sendFiles(id)
            } else if (responseIssue.status == 1) {
                clearData()
            }
        } catch (throwable: Throwable) {
            Timber.e(throwable)
        } finally {
            _isDataLoading.value = false
        }
    }

    /**
     * Runs on the IO dispatcher because compression reads and writes files, so clearData, which
     * may run here, uses postValue rather than value.
     */
    private suspend fun sendFiles(issueId: Long) = withContext(Dispatchers.IO) {
        val filesParts = filesList.asMultiPartList()
        val response = fastEnergySafeService.sendFiles(issueId, filesParts)
        if (response.status == 1) clearData()
    }

    private fun clearData() {
        comments.postValue("")
        _selectedReaction.postValue(Reaction.NONE)
        // The add-photo button item, the first entry, stays.
        photosList.subList(1, photosList.size).clear()
        filesList.clear()
        _photos.postValue(photosList.toList())

        _reportResult.postValue(Event(true))
    }

    private fun List<File>.asMultiPartList(): List<MultipartBody.Part> {
        // Photos that fail to compress are dropped before numbering, so the parts are named
        // picture_0, picture_1 and so on with no gaps.
        return mapNotNull { toCompressedFile(it) }
            .mapIndexed { i, file -> file.asMultiPart(i) }
    }

    private fun File.asMultiPart(number: Int): MultipartBody.Part {
        val file = this.asRequestBody("image/jpeg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("picture_$number", this.name, file)
    }

    /**
     * Decodes twice: first only the image bounds, then the pixels with a power-of-two sample size.
     * The result overwrites the original file as quality-100 JPEG. Any exception, including a
     * failed decode that trips bitmap!!, returns null.
     */
    private fun toCompressedFile(file: File): File? {
        return try {
            var bitmap: Bitmap?

            val requiredSize = 75
            var width: Int
            var height: Int
            var scale = 1

            var options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            options.inSampleSize = 6
            var fis = FileInputStream(file)
            BitmapFactory.decodeStream(fis, null, options)
            fis.close()

            width = options.outWidth
            height = options.outHeight

            // Doubles scale while halving again would keep both sides at least 75. Example: for a
            // 4000 x 3000 image, scale 16 gives 4000/16/2 = 125 and 3000/16/2 = 93, so it
            // continues; at 32, 4000/32/2 = 62 < 75 stops it. That decodes to about 125 x 93.
            while (true) {
                if (width / scale / 2 < requiredSize || height / scale / 2 < requiredSize) {
                    break
                }
                scale *= 2
            }

            options = BitmapFactory.Options()
            options.inSampleSize = scale
            fis = FileInputStream(file)
            bitmap = BitmapFactory.decodeStream(fis, null, options)
            fis.close()

            file.createNewFile()

            val fos = FileOutputStream(file)
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()
            file
        } catch (e: Exception) {
            null
        }
    }

    /**
     * NONE is the starting value and the value restored by clearData.
     */
    enum class Reaction {
        BAD, MEDIUM, GOOD, NONE
    }

}
