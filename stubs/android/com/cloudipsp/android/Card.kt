// Stand-in for the Cloudipsp Card (com.cloudipsp.android), not served: the card a CardInputView confirmed.
package com.cloudipsp.android

class Card internal constructor(
    val cardNumber: String,
    val expMm: Int,
    val expYy: Int,
    val cvv: String
)
