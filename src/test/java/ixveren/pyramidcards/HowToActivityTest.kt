/*
 * Walks the how-to screen's three pager pages under Robolectric, checking each page's text and
 * that its back button returns to the top screen with CLEAR_TOP.
 */
package ixveren.pyramidcards

import android.content.Intent
import android.os.Looper
import android.support.v4.view.ViewPager
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HowToActivityTest {

    @Test
    fun threePagesEachTellTheirPartAndGoBackToTop() {
        val activity = Robolectric.buildActivity(HowToActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.container)
        assertEquals(3, pager.adapter!!.count)

        listOf(R.string.how_to_aim, R.string.how_to_take, R.string.how_to_stock).forEachIndexed { i, text ->
            pager.currentItem = i
            // Pager changes are applied on the main looper; idling it lets the page's fragment and
            // view be created before the lookup.
            shadowOf(Looper.getMainLooper()).idle()
            // The tag is the one FragmentPagerAdapter gives its pages, built from the pager's id
            // and the position.
            val page = activity.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.container}:$i")!!.view as ViewGroup
            assertEquals(activity.getString(text), (page.getChildAt(0) as TextView).text.toString())

            page.findViewById<Button>(R.id.backToTop).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(MainActivity::class.java.name, intent.component!!.className)
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }
}
