// Stand-in for EasyImage 3's MediaSource (pl.aprilapps.easyphotopicker): where a picked image came from.
package pl.aprilapps.easyphotopicker

/**
 * Only GALLERY; EasyImage 3's enum also names camera, documents and chooser sources.
 */
enum class MediaSource { GALLERY }
