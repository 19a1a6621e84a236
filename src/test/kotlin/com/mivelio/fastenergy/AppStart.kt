/*
 * Drives the app from launch to its first real screen and reports that screen. With the app.phone
 * system property set, it logs in first. It then launches MainActivity, waits up to 15 seconds for
 * a dialog or for a destination other than splashFragment, and runs the looper for another two
 * seconds of app time. Finally it prints every visible non-blank text of the showing dialog, or
 * else of the activity, and draws that same view into a PNG.
 */
package com.mivelio.fastenergy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Not a test: the README's start command. Starts the stand-in backend, launches the launcher
 * activity as Android would, lets it settle, prints the texts of the screen it reaches and writes a
 * PNG of it to target/app-start.png. Run with: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTestSupport() {

    @Test
    fun start() {
        // Login happens before launch, so the token is already stored when the app starts.
        System.getProperty("app.phone")?.let { logIn(it) }
        launch()
        // A timeout is swallowed, so a slow start still gets printed and drawn.
        runCatching {
            waitUntil("the first screen", Duration.ofSeconds(15)) {
                currentDestination != R.id.splashFragment || ShadowDialog.getLatestDialog() != null
            }
        }
        // Twenty rounds of 100 ms advance the looper clock by two seconds, while the 20 ms sleeps
        // let background calls finish.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val root = dialog?.window?.decorView ?: activity.window.decorView
        println("== screen: ${activity.resources.getResourceEntryName(currentDestination ?: 0)}")
        texts(root).forEach { println(it) }

        // Needs a laid-out root; a width or height of 0 makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/app-start.png")
        // PNG is lossless, so the quality value 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture: ${png.absolutePath}")
    }

    /**
     * Walks the view tree depth first in child order. An invisible or gone view hides its whole
     * subtree, and TextView is tested first, so the contents of EditText fields are included.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
