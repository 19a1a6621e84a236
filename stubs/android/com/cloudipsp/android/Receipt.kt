// Stand-in for the Cloudipsp Receipt (com.cloudipsp.android), not served: what a paid payment answers.
package com.cloudipsp.android

data class Receipt(val orderId: String, val amount: Int, val currency: String)
