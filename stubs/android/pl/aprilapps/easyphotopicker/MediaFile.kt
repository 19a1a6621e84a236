// Stand-in for EasyImage 3's MediaFile (pl.aprilapps.easyphotopicker): a picked image and its local copy.
package pl.aprilapps.easyphotopicker

import android.net.Uri
import java.io.File

class MediaFile(val uri: Uri, val file: File)
