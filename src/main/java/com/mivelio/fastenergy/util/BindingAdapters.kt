/*
 * Data binding adapters that turn raw values into view text or visibility: timestamps, prices,
 * durations, toolbar state per navigation destination, and summaries of a charging location. The
 * toolbar adapters compare the destination id with fixed id lists. They animate each visibility
 * change inside the view's parent using two shared fade transitions. The location adapters accept
 * a null location and fall back to zero or to fixed resource strings. The fee adapters all read
 * their rate from the station with the highest daily rate.
 */
package com.mivelio.fastenergy.util

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.navigation.NavDestination
import androidx.transition.TransitionManager
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.dto.LocationsResponseDto
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.transition.MaterialFade
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.apache.commons.lang3.time.DurationFormatUtils

/**
 * Each fade is built once, on first use, and then reused by every toolbar adapter; durations are
 * in milliseconds (150 and 84).
 */
private val materialFadeShow by lazy { MaterialFade().apply { duration = 150L } }
private val materialFadeHide by lazy { MaterialFade().apply { duration = 84L } }

@BindingAdapter("date")
fun startDate(view: TextView, date: Long) {
    // With no pattern, SimpleDateFormat uses the default locale's short date-and-time form.
    val format = SimpleDateFormat()
    // The bound value is in seconds since the epoch, so it is scaled to the milliseconds that Date
    // expects.
    view.text = format.format(Date(date * 1000L))
}

@BindingAdapter("bind:price", "bind:currencyId", requireAll = true)
fun price(view: TextView, price: Double, currencyId: Int) {
    // The price uses Double's own string form, so 3.0 prints as "3.0" and 2.5 as "2.5", followed
    // by the currency name.
    view.text = "$price ${toCurrencyName(currencyId)}"
}

@BindingAdapter("startTime", "endTime")
fun duration(view: TextView, start: Long, end: Long) {
    // Taking the absolute difference makes the order of start and end irrelevant; both are in
    // seconds.
    val duration = abs(end - start)
    // The seconds are scaled to milliseconds and zero-padded; for example, 3725 s gives
    // "1h:02m:05s".
    view.text = DurationFormatUtils.formatDuration(duration * 1000, "H'h':mm'm':ss's'", true)
}

@BindingAdapter("android:src")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("toolbarTextDestination")
fun setupToolbarText(view: TextView, destination: NavDestination) {
    val destinations = arrayOf(
        R.id.mainFragment,
        R.id.ongoingRentalFragment,
        R.id.startRentFragment,
        R.id.reportIssueFragment,
        R.id.purchaseFragment,
        R.id.feesFragment
    )
    // The cast requires the view's parent to be a ViewGroup; the delayed transition animates the
    // visibility change that follows inside that parent.
    if (listOf(*destinations).contains(destination.id)) {
        TransitionManager.beginDelayedTransition(view.parent as ViewGroup, materialFadeHide)
        view.visibility = View.GONE
    } else {
        TransitionManager.beginDelayedTransition(view.parent as ViewGroup, materialFadeShow)
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("toolbarLogoDestination")
fun setupToolbarLogo(view: ImageView, destination: NavDestination) {
    val destinations = arrayOf(
        R.id.mainFragment,
        R.id.ongoingRentalFragment,
        R.id.startRentFragment,
        R.id.reportIssueFragment,
        R.id.purchaseFragment,
        R.id.feesFragment
    )
    // These are the same destinations as in setupToolbarText but with the opposite outcome, so the
    // logo shows exactly where the title text is hidden.
    if (listOf(*destinations).contains(destination.id)) {
        TransitionManager.beginDelayedTransition(view.parent as ViewGroup, materialFadeHide)
        view.visibility = View.VISIBLE
    } else {
        TransitionManager.beginDelayedTransition(view.parent as ViewGroup, materialFadeShow)
        view.visibility = View.GONE
    }
}

@BindingAdapter("toolbarVisibility")
fun setupToolbarVisibility(view: AppBarLayout, destination: NavDestination) {
    // The app bar is hidden on these destinations at once, without a transition.
    view.isVisible =
        !listOf(
            R.id.splashFragment,
            R.id.introFragment,
            R.id.loginFragment,
            R.id.smsCodeFragment,
            R.id.qrCodeFragment
        ).contains(destination.id)
}

@BindingAdapter("toolbarMenuVisibility")
fun setupToolbarMenu(view: ImageView, destination: NavDestination) {
    // The menu icon is visible only on mainFragment.
    if (destination.id == R.id.mainFragment) {
        TransitionManager.beginDelayedTransition(view.parent as ViewGroup, materialFadeHide)
        view.visibility = View.VISIBLE
    } else {
        TransitionManager.beginDelayedTransition(view.parent as ViewGroup, materialFadeShow)
        view.visibility = View.GONE
    }
}

@BindingAdapter("locationWorkingHours")
fun setWorkingHours(view: TextView, location: LocationsResponseDto?) {
    // A null location or null isOpen counts as closed; with a null location the working time
    // appears as "null" after the closed text.
    view.text = if (location?.isOpen == true)
        view.resources.getString(R.string.open)
    else
        "${view.resources.getString(R.string.closed)} ${location?.workingTime}"
}

@BindingAdapter("locationDistance")
fun setLocationDistance(view: TextView, location: LocationsResponseDto?) {
    // A missing location shows a distance of 0.
    view.text = StringUtils.formatDistance(location?.distance ?: 0f)
}

@BindingAdapter("locationStationCount")
fun setLocationStations(view: TextView, location: LocationsResponseDto?) {
    view.text = (location?.stations?.size ?: 0).toString()
}

@BindingAdapter("locationBatteryCount")
fun setLocationBatteries(view: TextView, location: LocationsResponseDto?) {
    // Available slots are summed over all stations; a null location or an empty station list gives
    // 0.
    view.text = (location?.stations?.sumOf { it.slots.available } ?: 0).toString()
}

@BindingAdapter("locationReturnCount")
fun setLocationReturn(view: TextView, location: LocationsResponseDto?) {
    view.text = (location?.stations?.sumOf { it.slots.empty } ?: 0).toString()
}

@BindingAdapter("locationChargingCount")
fun setLocationCharging(view: TextView, location: LocationsResponseDto?) {
    view.text = (location?.stations?.sumOf { it.slots.charging } ?: 0).toString()
}

@BindingAdapter("locationDailyFee")
fun setLocationDailyFee(view: TextView, location: LocationsResponseDto?) {
    // maxByOrNull returns null for an empty list, so the rate falls back to 0 and the currency id
    // to null.
    val stationWithMaxRate = location?.stations?.maxByOrNull { it.rate.dailyRate }
    val dailyRate = stationWithMaxRate?.rate?.dailyRate ?: 0f
    val dailyRateText =
        if (dailyRate == kotlin.math.round(dailyRate.toDouble()).toFloat())
            dailyRate.toInt().toString()
        else dailyRate.toString()
    val currencyId = stationWithMaxRate?.rate?.currencyId
    // The currency id decides whether the currency goes before or after the amount.
    view.text = if (isCurrencyNameBeforePrice(currencyId))
        "${toCurrency(currencyId)}$dailyRateText" else "$dailyRateText ${toCurrency(currencyId)}"
}

@BindingAdapter("paidTimePeriod")
fun paidTimePeriod(view: TextView, location: LocationsResponseDto?) {
    val stationWithMaxRate = location?.stations?.maxByOrNull { it.rate.dailyRate }
    val paidTimePeriod = stationWithMaxRate?.rate?.paidTimePeriod ?: 0
    // For example, 1800 seconds is passed to the string as 30.
    view.text = view.resources.getString(R.string.price_per_30_min, paidTimePeriod / 60)
}

@BindingAdapter("locationHourlyFee")
fun setLocationHourlyFee(view: TextView, location: LocationsResponseDto?) {
    val stationWithMaxRate = location?.stations?.maxByOrNull { it.rate.dailyRate }
    // For example, a rate of 0.05 with a period of 30 gives a fee of 1.5.
    var totalFee = (stationWithMaxRate?.rate?.rate ?: 0).toDouble() * (stationWithMaxRate?.rate?.paidTimePeriod ?: 0)
    if (totalFee > 0) {
        // roundTo formats in the default locale, which may use a comma, so the comma is swapped
        // for a dot before parsing; 1.234 becomes "1,23" and then 1.23.
        totalFee = totalFee.roundTo(2).replace(",", ".").toDouble()
    }
    val totalFeeText = if (totalFee == kotlin.math.round(totalFee))
        totalFee.toInt().toString() else totalFee.toString()
    val currencyId = stationWithMaxRate?.rate?.currencyId
    view.text = if (isCurrencyNameBeforePrice(currencyId))
        "${toCurrency(currencyId)}$totalFeeText" else "$totalFeeText ${toCurrency(currencyId)}"
}

/**
 * Rounds half-up to n decimals and returns the text in the default locale's number format.
 */
fun Double.roundTo(n: Int): String = String.format("%.${n}f", this)

@BindingAdapter("locationBonusMinutes")
fun setLocationBonusMinutes(view: TextView, location: LocationsResponseDto?) {
    // For each station, free time and daily free time are added in seconds and the largest sum is
    // kept; with no stations the value is null and the text is left unchanged.
    val bonusDuration = location?.stations?.map { it.rate.freeTime + it.rate.dailyFreeTime }?.maxOrNull()
    bonusDuration?.let { totalSeconds ->
        val duration = totalSeconds.toDuration(DurationUnit.SECONDS)

        // 5400 s uses the hours string with 1 and 30; 1200 s uses the minutes string with 20.
        duration.toComponents { hours, minutes, _, _ ->
            if (hours > 0) {
                view.text =
                    view.resources.getString(R.string.location_bonus_hours, hours, minutes)
            } else {
                view.text = view.resources.getString(R.string.location_bonus_minutes, minutes)
            }
        }
    }
}

// Shown only when the location has stations and none of them is active.
@BindingAdapter("stationOfflineTip")
fun setStationOfflineTip(view: Group, location: LocationsResponseDto?) {
    // With a null location or null station list the comparison gives null, not false, so the group
    // is hidden.
    view.isVisible = location?.stations?.any { it.status == "active" } == false
}
