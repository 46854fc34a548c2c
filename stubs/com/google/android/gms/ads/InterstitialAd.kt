// Stand-in for Google's ad service (play-services-ads is not served here, and an ad service is not
// rebuilt): no ad is fetched or shown, only the members that the app calls.
package com.google.android.gms.ads

import android.content.Context

open class AdListener {
    open fun onAdClosed() {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

/** loadAd makes an ad ready; show() uses it up and, as nothing can be seen here, closes it at once. */
class InterstitialAd(context: Context) {
    var adListener: AdListener? = null
    var isLoaded = false
        private set

    fun loadAd(request: AdRequest) {
        isLoaded = true
    }

    fun show() {
        isLoaded = false
        // Closes at once; the real ad closes only when the user dismisses it.
        adListener?.onAdClosed()
    }
}
