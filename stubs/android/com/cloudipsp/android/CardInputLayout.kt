// Stand-in for the Cloudipsp CardInputLayout (com.cloudipsp.android), not served: the LinearLayout at the root
// of the card input layout.
package com.cloudipsp.android

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class CardInputLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
