// Stand-in for the Cloudipsp Order (com.cloudipsp.android), not served: what is to be paid.
package com.cloudipsp.android

class Order(
    val amount: Int,
    val currency: String,
    val id: String,
    val description: String,
    val email: String? = null
) {
    enum class Verification { amount }

    private var merchantData: String? = null
    private var verification = false
    private var verificationType: Verification? = null
    private var requiredRecToken = false

    fun setMerchantData(merchantData: String) {
        this.merchantData = merchantData
    }

    fun setVerification(verification: Boolean) {
        this.verification = verification
    }

    fun setVerificationType(type: Verification) {
        verificationType = type
    }

    fun setRequiredRecToken(required: Boolean) {
        requiredRecToken = required
    }
}
