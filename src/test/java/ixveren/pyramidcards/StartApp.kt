/*
 * Renders the top screen in the JVM and writes it to disk; NATIVE graphics mode makes draw produce
 * real pixels.
 */
package ixveren.pyramidcards

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, with Robolectric as the device: opens MainActivity and saves its window as a PNG.
 * Not a test; the README runs it by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val view = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        // The size comes from the layout done by setup(); createBitmap throws if it is zero.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist
        // or outputStream throws.
        val file = File("target/main.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("top screen saved: ${file.absolutePath}")
    }
}
