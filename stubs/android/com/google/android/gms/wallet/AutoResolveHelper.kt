// Stand-in for AutoResolveHelper of play-services-wallet (Google Pay), which is not served. It reads the
// Status (real class, play-services-basement) a result intent carries; null when it carries none.
package com.google.android.gms.wallet

import android.content.Intent
import com.google.android.gms.common.api.Status

object AutoResolveHelper {

    /** The extra under which a result intent carries its Status. */
    const val EXTRA_STATUS = "com.google.android.gms.wallet.AutoResolveHelper.STATUS"

    @JvmStatic
    fun getStatusFromIntent(data: Intent?): Status? {
        @Suppress("DEPRECATION")
        return data?.getParcelableExtra(EXTRA_STATUS)
    }
}
