// Stand-in for Google Mobile Ads' AdRequest, which no registry here serves: a request that carries
// nothing, built as the app builds it.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        /**
         * This Builder only builds; the real one also has setters such as setContentUrl.
         */
        fun build(): AdRequest = AdRequest()
    }
}
