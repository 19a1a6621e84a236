// Stand-in for the Cloudipsp CloudipspWebView (com.cloudipsp.android), not served: the WebView the payment
// client would show bank pages in; nothing is loaded into it here.
package com.cloudipsp.android

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class CloudipspWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
