/*
 * Checks under Robolectric that each of the top screen's two buttons starts the expected activity.
 */
package ixveren.pyramidcards

import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startAndHowToButtonsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.findViewById<Button>(R.id.startButton).performClick()
        // nextStartedActivity removes the intent it returns, so reading it after each click pairs
        // each button with its own intent.
        assertEquals(GameActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<Button>(R.id.howToButton).performClick()
        assertEquals(HowToActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
