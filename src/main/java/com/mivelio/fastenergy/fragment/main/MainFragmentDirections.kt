/*
 * Builds the navigation requests that leave the main screen, one factory method per destination.
 * Each factory in the companion object returns a NavDirections. Actions that pass data return a
 * private data class whose getArguments packs its fields into a fresh Bundle under fixed string
 * keys, and the receiving screen reads the values back by those same keys. Actions without data
 * return an ActionOnlyNavDirections that holds only the action id.
 */
package com.mivelio.fastenergy.fragment.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.dto.LocationsResponseDto
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class MainFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same code are equal and hash alike.
   */
  private data class ActionMainFragmentToStartRentFragment(
    public val code: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mainFragment_to_startRentFragment

    /**
     * Each call builds a new Bundle, so changes to a returned Bundle do not carry into later
     * calls.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("code", this.code)
      return result
    }
  }

  private data class ActionMainFragmentToInvoiceFragment(
    public val orderId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mainFragment_to_invoiceFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The two order-based actions use the same "orderId" key but lead to different destinations
      // through their action ids.
      result.putLong("orderId", this.orderId)
      return result
    }
  }

  private data class ActionMainFragmentToOngoingRentalFragment(
    public val orderId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mainFragment_to_ongoingRentalFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("orderId", this.orderId)
      return result
    }
  }

  /**
   * The false default matches the factory's default, and the Bundle always contains "isDebt", so
   * the destination gets false when the caller omits it.
   */
  private data class ActionMainFragmentToSelectCardFragment(
    public val isDebt: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mainFragment_to_selectCardFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isDebt", this.isDebt)
      return result
    }
  }

  private data class ActionMainFragmentToLocationPhotoActivity(
    public val photos: LocationsResponseDto,
    public val photoUrl: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_mainFragment_to_locationPhotoActivity

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is made on the DTO class rather than on the instance. Parcelable is tried first,
      // so a class implementing both interfaces is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(LocationsResponseDto::class.java)) {
        result.putParcelable("photos", this.photos as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LocationsResponseDto::class.java)) {
        result.putSerializable("photos", this.photos as Serializable)
      } else {
        // The exception is raised only when getArguments runs, not when the directions object is
        // built, so a bad DTO type fails at navigation time.
        throw UnsupportedOperationException(LocationsResponseDto::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // "photoUrl" is stored next to the photos object under its own key.
      result.putString("photoUrl", this.photoUrl)
      return result
    }
  }

  private data class ShowPromotion(
    public val promoImageUrl: String
  ) : NavDirections {
    /**
     * Unlike the others, this id is not named with the mainFragment prefix, but it is still
     * reached from this screen's factory.
     */
    override fun getActionId(): Int = R.id.showPromotion

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("promoImageUrl", this.promoImageUrl)
      return result
    }
  }

  public companion object {
    /**
     * The declared return type is NavDirections, so the private classes stay hidden and can only
     * be created here.
     */
    public fun actionMainFragmentToStartRentFragment(code: String): NavDirections =
        ActionMainFragmentToStartRentFragment(code)

    public fun actionMainFragmentToInvoiceFragment(orderId: Long): NavDirections =
        ActionMainFragmentToInvoiceFragment(orderId)

    public fun actionMainFragmentToOngoingRentalFragment(orderId: Long): NavDirections =
        ActionMainFragmentToOngoingRentalFragment(orderId)

    /**
     * Destinations without arguments share ActionOnlyNavDirections and differ only in the resource
     * id they hold.
     */
    public fun actionMainFragmentToQrCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_qrCodeFragment)

    public fun actionMainFragmentToMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_menuFragment)

    public fun actionMainFragmentToWalletFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_walletFragment)

    public fun actionMainFragmentToGoldAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_goldAccountFragment)

    public fun actionMainFragmentToBuyPowerBankFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_buyPowerBankFragment)

    public fun actionMainFragmentToEnterCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_enterCodeFragment)

    public fun actionMainFragmentToSelectCardFragment(isDebt: Boolean = false): NavDirections =
        ActionMainFragmentToSelectCardFragment(isDebt)

    public fun actionMainFragmentToLocationPhotoActivity(photos: LocationsResponseDto,
        photoUrl: String): NavDirections = ActionMainFragmentToLocationPhotoActivity(photos,
        photoUrl)

    public fun actionMainFragmentToContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_contactsFragment)

    public fun showPromotion(promoImageUrl: String): NavDirections =
        ShowPromotion(promoImageUrl)

    public fun actionMainFragmentToWheelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainFragment_to_wheelFragment)
  }
}
