// Stand-in for QRGen Android (net.glxn.qrgen.android), which is not served: encodes the text as a QR code
// with the served zxing core and draws it black on white.
package net.glxn.qrgen.android

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

class QRCode private constructor(private val text: String?) {

    /** Throws IllegalArgumentException for a null or empty text, as zxing does for empty contents. */
    fun bitmap(): Bitmap {
        // Always 250 by 250 pixels: this stub has no withSize, unlike QRGen, whose size a caller
        // can set.
        val matrix = QRCodeWriter().encode(text.orEmpty(), BarcodeFormat.QR_CODE, SIZE, SIZE)
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)
        }
    }

    companion object {
        /** Width and height of the bitmap, in pixels. */
        private const val SIZE = 250

        @JvmStatic
        fun from(text: String?): QRCode = QRCode(text)
    }
}
