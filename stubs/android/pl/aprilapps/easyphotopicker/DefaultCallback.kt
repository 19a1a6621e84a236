// Stand-in for EasyImage 3's DefaultCallback (pl.aprilapps.easyphotopicker): what handleActivityResult reports.
package pl.aprilapps.easyphotopicker

/**
 * Has no onCanceled, unlike EasyImage 3's, so a canceled pick reaches no callback.
 */
abstract class DefaultCallback {

    abstract fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)

    open fun onImagePickerError(error: Throwable, source: MediaSource) {}
}
