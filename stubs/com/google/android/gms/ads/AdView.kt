// Stand-in for Google Mobile Ads' banner AdView, which no registry here serves: a view that shows a
// plain grey "ad" placeholder once an ad is requested. It uses no network.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

/**
 * A TextView here, whereas the real AdView is a ViewGroup.
 */
class AdView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    /**
     * The request is ignored; the real loadAd fetches an ad over the network and shows it when it
     * arrives.
     */
    fun loadAd(request: AdRequest) {
        text = "ad"
        setBackgroundColor(Color.LTGRAY)
    }
}
