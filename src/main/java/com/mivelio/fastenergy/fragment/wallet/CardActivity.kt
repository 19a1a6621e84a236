/*
 * Runs the add-card screen. onCreate wires observers and buttons, restores any saved
 * GooglePayCall, then asks the view model to start adding a card. The init reply stores the card
 * id, payment id and merchant. A "stripe" reply hands off to StripeActivity; any other reply shows
 * the card form, which pays through a Cloudipsp client created on first use. Success on any route
 * calls viewModel.confirm with the stored ids, and a true confirmation closes the screen. Paying
 * therefore depends on an init reply having arrived first.
 */
package com.mivelio.fastenergy.fragment.wallet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.cloudipsp.android.CardInputView
import com.cloudipsp.android.Cloudipsp
import com.cloudipsp.android.CloudipspWebView
import com.cloudipsp.android.GooglePayCall
import com.cloudipsp.android.Order
import com.cloudipsp.android.Receipt
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.dto.InitCardResponseDto
import com.mivelio.fastenergy.vm.CardViewModel
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CardActivity : AppCompatActivity(),
  Cloudipsp.PayCallback, Cloudipsp.GooglePayCallback {

  private val viewModel: CardViewModel by viewModel()

  /** Payment client, created on first use for the current merchant  */
  private var cloudipsp: Cloudipsp? = null

  /**
   * Set by either init event and read when confirming after a Stripe or Cloudipsp success.
   */
  private var lastCardId: Long? = null
  private var lastPaymentId: String? = null

  /** Google Pay call  */
  private var googlePayCall: GooglePayCall? = null


  /**
   * Replaced by each card init reply; initCloudipsp parses it with toInt, so it must hold digits
   * only.
   */
  private var merchant = "0000000"
  /**
   * Request code used to pick out the Google Pay result in onActivityResult.
   */
  private val RC_GOOGLE_PAY = 100500
  private val K_GOOGLE_PAY_CALL = "google_pay_call"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_card)
    Log.i("dlfkdskfsd", "card")

    setupSubscriptions()
    Log.i("dlfkdskfsd", "card1")

    setupButtons()
    Log.i("dlfkdskfsd", "card2")

    // Restores the call so googlePayComplete still has it if the activity is recreated while
    // Google Pay is open.
    if (savedInstanceState != null) {
      googlePayCall = savedInstanceState.getParcelable(K_GOOGLE_PAY_CALL)
    }
    Log.i("dlfkdskfsd", "card3")

    // Starts the default card flow; its reply arrives through the initCardEvent observer.
    viewModel.addCard()
  }


  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable(K_GOOGLE_PAY_CALL, googlePayCall)
  }

  private fun setupButtons() {
    findViewById<MaterialButton>(R.id.cardAddCardButton).setOnClickListener {
      // Pays only when the input yields a card; a null result leaves the form open.
      if (findViewById<CardInputView>(R.id.cardInputView).confirm() != null) {
        payWithFondy()
      }
    }

    findViewById<MaterialButton>(R.id.cardCancelButton).setOnClickListener {
      finish()
    }

    findViewById<TextView>(R.id.privacyPolicyTextView).setOnClickListener {
      startActivity(
        Intent(
          Intent.ACTION_VIEW,
          Uri.parse("https://legal.example/uk/privacy/")
        )
      )
    }

    findViewById<TextView>(R.id.termsAndConditionsTextView).setOnClickListener {
      startActivity(
        Intent(
          Intent.ACTION_VIEW,
          Uri.parse("https://legal.example/uk/terms/")
        )
      )
    }


    val googlePayBtn= findViewById<View>(R.id.button_google_pay)
    // The Google Pay button is hidden on devices where Cloudipsp reports no support.
    googlePayBtn.visibility = if (Cloudipsp.supportsGooglePay(this)) View.VISIBLE else View.GONE

    googlePayBtn.setOnClickListener {
      // Restarts card init with the GPAY method; its reply comes through initGpayEvent rather than
      // initCardEvent.
      viewModel.addCard(CardViewModel.PaymentMethod.GPAY)
    }

    findViewById<ImageView>(R.id.icon_back).setOnClickListener {
      finish()
    }
  }

  private fun payWithFondy() {
    // peekContent reads the init reply that the observer has already taken, without consuming it.
    val response = viewModel.initCardEvent.value?.peekContent()!!
    val order = createOrder(response)

    // Built once and then reused, so it keeps the merchant that was current on the first payment.
    if (cloudipsp == null) {
      initCloudipsp()
    }

    cloudipsp!!.pay(findViewById<CardInputView>(R.id.cardInputView).confirm(), order, this)
  }

  private fun setupSubscriptions() {
    viewModel.isDataLoading.observe(this, {
      val view = findViewById<ConstraintLayout>(R.id.loadingConstraintLayout)
      view.visibility = if (it) View.VISIBLE else View.GONE
    })

    viewModel.showErrorMessage.observe(this, {
      showError(it)
    })

    // The block runs only when getContentIfNotHandled returns a non-null reply.
    viewModel.initCardEvent.observe(this, { event ->
      event.getContentIfNotHandled()?.let {
        lastCardId = it.cardId
        lastPaymentId = it.paymentId
        merchant = it.merchant

        Log.i("dlfkdskfsd", merchant)


        // An exact, case-sensitive match; any other value shows the Cloudipsp form.
        if (it.paymentSystem == "stripe") {
          val intent = Intent(this, StripeActivity::class.java)
          intent.putExtra(PAYMENT_DATA, it.paymentData)
          intent.putExtra(MERCHANT_ID, merchant)
          startActivityForResult(intent, STRIPE_RESULT_REQUEST)
        } else {
          findViewById<ConstraintLayout>(R.id.layoutContentFondy).visibility = View.VISIBLE
        }
      }
    })

    // The ids are updated here but merchant is not, so the order and client use the merchant from
    // the last card init.
    viewModel.initGpayEvent.observe(this, { event ->
      event.getContentIfNotHandled()?.let {
        lastCardId = it.cardId
        lastPaymentId = it.paymentId
        val order = createOrder(it)

        if (cloudipsp == null) {
          initCloudipsp()
        }

        // Opens Google Pay under RC_GOOGLE_PAY. onGooglePayInitialized keeps the call, and
        // onActivityResult finishes the payment.
        cloudipsp!!.googlePayInitialize(order, this, RC_GOOGLE_PAY, this)
      }
    })

    viewModel.confirmCardEventLiveData.observe(this, { event ->
      event.getContentIfNotHandled()?.let {
        // A false confirmation leaves the screen open.
        if (it)
          finish()
      }
    })
  }

  private fun initCloudipsp() {
    // Throws NumberFormatException if merchant is not numeric.
    cloudipsp = Cloudipsp(merchant.toInt(), findViewById<CloudipspWebView>(R.id.webView))
  }

  private fun createOrder(data: InitCardResponseDto): Order {
    // Uses the paymentId as the order id, with the fixed description "CheckCard".
    val order = Order(
      data.amount.toInt(),
      data.currency,
      data.paymentId,
      "CheckCard",
      null
    )
    order.setMerchantData(merchant)
    // Marks the order as an amount-type verification and requests a rec token.
    order.setVerification(true)
    order.setVerificationType(Order.Verification.amount)
    order.setRequiredRecToken(true)

    return order
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == RC_GOOGLE_PAY) {
      Log.d("PAYMENT_STATUS",AutoResolveHelper.getStatusFromIntent(data).toString());
      Log.d("GPAY_RESULT", "RECEIVED")
      // Shows the toast only on an explicit false; if no client exists, the safe call yields null
      // and nothing happens.
      if (cloudipsp?.googlePayComplete(resultCode, data, googlePayCall, this) == false) {
        Toast.makeText(this, "Google payment failed!", Toast.LENGTH_LONG).show()
      }
    } else if (requestCode == STRIPE_RESULT_REQUEST){
      // Result codes other than OK and CANCELED are ignored.
      when (resultCode){
        RESULT_OK-> {
          viewModel.confirm(lastCardId!!, lastPaymentId!!, merchant)
        }

        RESULT_CANCELED-> {
          val error = data?.getStringExtra(STRIPE_RESULT_DATA)

          // A canceled result with a message shows the error dialog, which also finishes the
          // screen on dismiss; without a message the screen closes at once.
          if (error != null) {
            showError(error)
          } else
            finish()
        }
      }
    }
  }

  /**
   * Every dismissal finishes the activity, so any error shown here ends the add-card flow.
   */
  private fun showError(message: String) {
    val dialog = MaterialAlertDialogBuilder(this)
      .setView(R.layout.dialog_error).create()
    val window = dialog.window
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    dialog.setOnDismissListener {
      this.finish()
    }

    dialog.show()

    // These views are looked up after show(), once the dialog's layout has been inflated.
    val closeBtn = dialog.findViewById<MaterialCardView>(R.id.button_close)
    closeBtn?.setOnClickListener {
      dialog.dismiss()
    }

    val messageText = dialog.findViewById<TextView>(R.id.text_start_rent_error)
    messageText?.text =  message
  }

  override fun onGooglePayInitialized(result: GooglePayCall) {
    googlePayCall = result
  }

  override fun onPaidProcessed(receipt: Receipt) {
    Timber.d(receipt.toString())

    // Same confirmation as the Stripe OK path, using the ids stored from the init reply.
    viewModel.confirm(lastCardId!!, lastPaymentId!!, merchant)
  }

  override fun onPaidFailure(e: Cloudipsp.Exception) {
    Timber.e(e)

    // Reports the failure and shows a toast, but the screen stays open so the user can retry.
    viewModel.onPaymentFailed()

    Toast.makeText(this, e.message ?: "Unknown error", Toast.LENGTH_LONG).show()
  }

  override fun onPause() {
    super.onPause()
    hideKeyboardFrom()
  }

  private fun hideKeyboardFrom() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = currentFocus
    // When nothing has focus, a null token is passed.
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
  }

  companion object {
    /**
     * Extra keys and the request code shared with StripeActivity; STRIPE_RESULT_DATA carries its
     * error message back when canceled.
     */
    const val PAYMENT_DATA = "PAYMENT_DATA"
    const val MERCHANT_ID = "MERCHANT_ID"
    const val STRIPE_RESULT_REQUEST = 2
    const val STRIPE_RESULT_DATA = "STRIPE_RESULT_DATA"
  }
}
