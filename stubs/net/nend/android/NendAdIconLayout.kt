// Stand-in for nend's icon ad layout, which no registry here serves: a view that shows a plain grey
// "ad" placeholder where the icons go. It uses no network.
package net.nend.android

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView

class NendAdIconLayout(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    init {
        text = "ad"
        setBackgroundColor(Color.LTGRAY)
    }
}
