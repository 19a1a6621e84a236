/*
 * Caches marker bitmaps by drawable id in an LruCache, so repeated markers reuse one bitmap;
 * onDestroy empties the cache.
 */
package com.mivelio.fastenergy.util

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import androidx.annotation.DrawableRes

/**
 * Keeps the bitmaps of up to size marker drawables, so each marker icon is drawn once.
 */
class MapMarkerCache(private val context: Context, size: Int) {

    /**
     * The default sizing counts entries, not bytes: size 10 keeps the ten most recently used
     * markers.
     */
    private val cache = LruCache<Int, Bitmap>(size)

    /**
     * A miss converts the drawable and stores the result; if toBitmap gives null, this throws
     * IllegalArgumentException with "No drawable" and the id.
     */
    fun getBitmap(@DrawableRes id: Int): Bitmap =
        cache.get(id) ?: requireNotNull(id.toBitmap(context)) { "No drawable $id" }.also { cache.put(id, it) }

    fun onDestroy() {
        // The cache stays usable afterwards and refills on demand.
        cache.evictAll()
    }
}
