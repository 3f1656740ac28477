package ixveren.pyramidcards

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class HowToActivity : AppCompatActivity() {

    /**
     * The [android.support.v4.view.PagerAdapter] that will provide
     * fragments for each of the sections.
     */
    private lateinit var mSectionsPagerAdapter: SectionsPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_how_to)

        // Create the adapter that will return a fragment for each of the three
        // primary sections of the activity.
        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)

        // Set up the ViewPager with the sections adapter.
        findViewById<ViewPager>(R.id.container).adapter = mSectionsPagerAdapter


        // find the AdView resource
        val mAdView = findViewById<AdView>(R.id.adView)
        // create an AdRequest.
        val adRequest = AdRequest.Builder().build()
        // Start loading ad
        mAdView.loadAd(adRequest)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returning true with nothing inflated leaves the options menu with no items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }


    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Positions start at 0, so the pages get section numbers 1 to 3, which onCreateView maps
         * to layouts.
         */
        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.
            // Return a PlaceholderFragment (defined as a nested class below).
            return PlaceholderFragment.newInstance(position + 1)
        }

        /**
         * Must match the sections handled in PlaceholderFragment.onCreateView; a fourth page would
         * fall back to the first layout.
         */
        override fun getCount(): Int {
            // Show 3 total pages.
            return 3
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    class PlaceholderFragment : Fragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                  savedInstanceState: Bundle?): View? {
            // Null when no arguments were set, which falls to the else branch.
            val sectionNumber: Int? = arguments?.getInt(ARG_SECTION_NUMBER)
            val rootView = when (sectionNumber) {

                1 -> inflater.inflate(R.layout.fragment_how_to_activity, container, false)
                2 -> inflater.inflate(R.layout.fragment_how_to_activity2, container, false)
                3 -> inflater.inflate(R.layout.fragment_how_to_activity3, container, false)
                else -> inflater.inflate(R.layout.fragment_how_to_activity, container, false)
            }

            // Every section layout must contain a backToTop button, or this call throws on a null
            // view.
            rootView.findViewById<Button>(R.id.backToTop).setOnClickListener {
                val intent = Intent()
                intent.setClass(context, MainActivity::class.java)
                // If MainActivity is already in the task, the activities above it, this one
                // included, are finished rather than another copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            return rootView
        }

        companion object {
            /**
             * The fragment argument representing the section number for a
             * fragment.
             */
            private const val ARG_SECTION_NUMBER = "section_number"

            /**
             * Returns a new instance of this fragment for the given section
             * number.
             */
            fun newInstance(sectionNumber: Int): PlaceholderFragment {
                // The section number goes in the arguments Bundle so it is still there when the
                // system recreates the fragment.
                val fragment = PlaceholderFragment()
                val args = Bundle()
                args.putInt(ARG_SECTION_NUMBER, sectionNumber)
                fragment.arguments = args
                return fragment
            }
        }
    }
}
