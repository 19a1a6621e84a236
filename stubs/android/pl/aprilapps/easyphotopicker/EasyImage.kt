// Stand-in for EasyImage 3 (pl.aprilapps.easyphotopicker), the photo picker. openGallery asks the device's
// gallery for images (ACTION_GET_CONTENT, image/*); handleActivityResult copies each picked image into the
// activity's cache dir and hands the files to the callback.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException

/**
 * Offers only the gallery, opened from a fragment; EasyImage 3 also opens the camera, documents
 * and a chooser, and can open them from an activity too.
 */
class EasyImage private constructor(private val allowMultiple: Boolean) {

    fun openGallery(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(intent, REQUEST_PICK_PICTURE_FROM_GALLERY)
    }

    /** Handles only the gallery request this picker started, and only a RESULT_OK. */
    fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        activity: Activity,
        callback: DefaultCallback
    ) {
        // A canceled pick returns silently here, where EasyImage 3 calls onCanceled.
        if (requestCode != REQUEST_PICK_PICTURE_FROM_GALLERY || resultCode != Activity.RESULT_OK) return
        val files = try {
            val uris = pickedUris(data)
            if (uris.isEmpty()) throw IOException("No image was picked")
            uris.map { MediaFile(it, copyToCache(activity, it)) }
        } catch (e: Exception) {
            callback.onImagePickerError(e, MediaSource.GALLERY)
            return
        }
        callback.onMediaFilesPicked(files.toTypedArray(), MediaSource.GALLERY)
    }

    private fun pickedUris(data: Intent?): List<Uri> {
        val clip = data?.clipData
        if (clip != null) return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
        return listOfNotNull(data?.data)
    }

    private fun copyToCache(activity: Activity, uri: Uri): File {
        val resolver = activity.contentResolver
        // The type only names the copy's extension, so a provider that cannot tell it is no error.
        val type = try {
            resolver.getType(uri)
        } catch (e: RuntimeException) {
            null
        }
        val extension = type?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
        val dir = File(activity.cacheDir, "EasyImage").apply { mkdirs() }
        val file = File.createTempFile("ei_", ".$extension", dir)
        val input = resolver.openInputStream(uri) ?: throw IOException("Cannot read $uri")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    class Builder(context: Context) {
        private var allowMultiple = false

        /** Title of an app chooser; the gallery is opened directly, so it is not shown. */
        fun setChooserTitle(title: String): Builder = this

        /** Picked images are only copied to the app's cache, never to a public folder. */
        fun setCopyImagesToPublicGalleryFolder(copy: Boolean): Builder = this

        fun allowMultiple(allow: Boolean): Builder {
            allowMultiple = allow
            return this
        }

        fun build(): EasyImage = EasyImage(allowMultiple)
    }

    companion object {
        /** Request code of the gallery intent openGallery starts. */
        const val REQUEST_PICK_PICTURE_FROM_GALLERY = 7459
    }
}
