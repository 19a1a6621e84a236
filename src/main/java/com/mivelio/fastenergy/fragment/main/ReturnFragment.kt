/*
 * Shows the charging locations where an order can be returned, each of which opens a bottom-sheet
 * dialog with its details, and leaves the screen once the view model reports that the order has
 * ended. onCreate starts a location-permission check whose result only decides whether the
 * device's last position is handed to the view model or locations are fetched without one.
 * onViewCreated wires the list and its observers, then builds both dialogs, which must exist
 * before any item click or onDestroyView. Taps go through showLocationDialog, which picks the full
 * or the disabled dialog from isOpen and fills it from the same DTO.
 */
package com.mivelio.fastenergy.fragment.main

import android.Manifest
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.dto.wrapper.LocationsResponseDtoWrapper
import com.mivelio.fastenergy.fragment.main.adapter.LocationItem
import com.mivelio.fastenergy.fragment.main.adapter.LocationPhotoItem
import com.mivelio.fastenergy.util.StringUtils
import com.mivelio.fastenergy.vm.ReturnViewModel
import com.mivelio.fastenergy.vm.common.Status
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.transition.MaterialSharedAxis
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.listeners.ClickEventHook
import kotlinx.android.synthetic.main.dialog_disabled_location.*
import kotlinx.android.synthetic.main.dialog_location.*
import kotlinx.android.synthetic.main.dialog_location.view.*
import kotlinx.android.synthetic.main.fragment_return.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied

class ReturnFragment : Fragment(R.layout.fragment_return) {

    private val args: OngoingRentalFragmentArgs by lazy {
        OngoingRentalFragmentArgs.fromBundle(requireArguments())
    }

    private val orderId: Long by lazy {
        args.orderId
    }

    /**
     * Koin builds the view model with orderId as its parameter; the lazy chain means the arguments
     * bundle is read only on first access.
     */
    private val viewModel: ReturnViewModel by viewModel { parametersOf(orderId) }

    // Location list and photo adapters
    private val locationItemAdapter: ItemAdapter<LocationItem> = ItemAdapter.items()
    /**
     * Wraps the location list for the RecyclerView; the photo adapter below feeds the dialog's
     * horizontal strip and is refilled on every dialog opening.
     */
    private val fastAdapter: FastAdapter<LocationItem> = FastAdapter.with(locationItemAdapter)

    private val locationPhotoItemAdapter: ItemAdapter<LocationPhotoItem> = ItemAdapter.items()
    private val locationDialogFastAdapter: FastAdapter<LocationPhotoItem> =
        FastAdapter.with(locationPhotoItemAdapter)

    /**
     * Both dialogs are assigned in configureLocationDialogs, called from onViewCreated, so
     * touching them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var locationDialog: BottomSheetDialog
    private lateinit var disabledLocationDialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The PermissionsDispatcher wrapper calls fetchLocations when coarse location is granted,
        // or one of the annotated denial handlers otherwise.
        fetchLocationsWithPermissionCheck()
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().returnLocationRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        requireView().returnLocationRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        requireView().returnLocationRecyclerView.adapter = fastAdapter

        fastAdapter.addEventHook(object : ClickEventHook<LocationItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return (viewHolder as? LocationItem.ViewHolder)?.locationMaterialCardView
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<LocationItem>,
                item: LocationItem
            ) {
                showLocationDialog(item.locationsResponseDtoWrapper)
            }
        })

        viewModel.orderEndEventLiveData.observe(viewLifecycleOwner) {
            // Navigation happens only when contentIfNotHandled returns non-null.
            if (it.contentIfNotHandled != null) {
                findNavController().popBackStack()
            }
        }

        viewModel.locationsLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                // The diff compares the new LocationItem list with the current one and dispatches
                // only the changes; data is asserted non-null on SUCCESS, and every other status
                // leaves the list as it was.
                Status.SUCCESS -> FastAdapterDiffUtil[locationItemAdapter] =
                    it.data!!.map { LocationItem(it) }
                else -> Unit
            }
        }

        configureLocationDialogs()
    }

    override fun onDestroyView() {
        // The dialogs belong to this view; one left open would outlive it.
        locationDialog.dismiss()
        disabledLocationDialog.dismiss()
        super.onDestroyView()
    }

    /**
     * Builds a directions link to the destination, e.g. lat 52.1 and long 21.0 give
     * destination=52.1,21.0, and hands it to whatever app handles ACTION_VIEW.
     */
    private fun redirectToGoogleMaps(lat: Double, long: Double) {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.google.com/maps/dir/?api=1&destination=$lat,$long")
        ).also { startActivity(it) }
    }

    private fun showLocationDialog(locationsResponseDtoWrapper: LocationsResponseDtoWrapper) {
        val locationsResponseDto = locationsResponseDtoWrapper.locationsResponseDto
        if (locationsResponseDto.isOpen) {
            // The dialog's content view was set in configureLocationDialogs, so the synthetic view
            // lookups inside apply resolve against it.
            locationDialog.show()

            locationDialog.apply {

                locationNameTextView.text = locationsResponseDto.name

                locationWorkTimeTextView.text =
                    "${if (locationsResponseDto.isOpen) "Open" else "Closed"} ${locationsResponseDto.workingTime}"
                locationDistanceTextView.text =
                    StringUtils.formatDistance(locationsResponseDto.distance)

                locationAddressTextView.text = locationsResponseDto.address
                locationPhoneTextView.text = locationsResponseDto.phone

                locationStationsCountTextView.text = locationsResponseDto.stations.size.toString()
                // Each count sums one slot field over all stations, e.g. stations with 3 and 2
                // available slots show 5; an empty station list shows 0.
                locationBatteryCountTextView.text =
                    locationsResponseDto.stations.sumOf { it.slots.available }.toString()
                locationReturnCountTextView.text =
                    locationsResponseDto.stations.sumOf { it.slots.empty }.toString()
                locationSocketCountTextView.text =
                    locationsResponseDto.stations.sumOf { it.slots.charging }.toString()

                locationNavigationImageView.setOnClickListener {
                    redirectToGoogleMaps(locationsResponseDto.latitude, locationsResponseDto.longitude)
                }

                Glide.with(locationLogoImageView)
                    .load(locationsResponseDto.image)
                    .centerCrop()
                    .into(locationLogoImageView)

                // An empty photo list shows the placeholder image and text instead of the strip.
                noPhotosImageView.visibility =
                    if (locationsResponseDto.photos.isEmpty()) View.VISIBLE else View.GONE
                noPhotosTextView.visibility =
                    if (locationsResponseDto.photos.isEmpty()) View.VISIBLE else View.GONE

                // set replaces the photos from the previously opened location without diffing.
                locationPhotoItemAdapter.set(locationsResponseDto.photos.map {
                    LocationPhotoItem(
                        it
                    )
                })
            }
        } else {
            // Disabled
            disabledLocationDialog.show()
                // The disabled dialog gets only name, hours, distance, navigation and logo, with
                // no station counts or photos.
                disabledLocationDialog.apply {
                    disabledLocationNameTextView.text = locationsResponseDto.name
                    disabledLocationWorkTimeTextView.text =
                        "${if (locationsResponseDto.isOpen) "Open" else "Closed"} ${locationsResponseDto.workingTime}"
                    disabledLocationDistanceTextView.text =
                        StringUtils.formatDistance(locationsResponseDto.distance)

                    disabled_location_navigation_image_view.setOnClickListener {
                        redirectToGoogleMaps(
                            locationsResponseDto.latitude,
                            locationsResponseDto.longitude
                        )
                    }

                    Glide.with(disabled_location_logo_image_view)
                        .load(locationsResponseDto.image)
                        .centerCrop()
                        .into(disabled_location_logo_image_view)
                }
        }
    }

    @NeedsPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    fun fetchLocations() {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
            requireContext()
        )
        // lastLocation may be null when the device has no cached fix, and that null is passed on
        // unchanged; only the success path is handled.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location: Location? ->
            viewModel.setMyLocation(location)
        }
    }

    /**
     * Both refusal paths fall back to fetching locations with no position set.
     */
    @OnPermissionDenied(Manifest.permission.ACCESS_COARSE_LOCATION)
    fun onFetchLocationsDenied() = viewModel.fetchLocations()

    @OnNeverAskAgain(Manifest.permission.ACCESS_COARSE_LOCATION)
    fun onFetchLocationsNeverAskAgain() = viewModel.fetchLocations()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the dispatcher's generated handler, which routes to
        // fetchLocations or the denial callbacks.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun configureLocationDialogs() {
        locationDialog = BottomSheetDialog(requireContext())
        locationDialog.apply {
            // Inflated with no parent because the dialog has no container until setContentView
            // attaches the view.
            val dialogView = this@ReturnFragment.layoutInflater.inflate(R.layout.dialog_location, null)
            dialogView.locationPhotoRecyclerView.layoutManager =
                LinearLayoutManager(requireContext()).apply {
                    // The photo strip scrolls horizontally.
                    this.orientation = LinearLayoutManager.HORIZONTAL
                }
            dialogView.locationPhotoRecyclerView.adapter = locationDialogFastAdapter
            setContentView(dialogView)
        }

        disabledLocationDialog = BottomSheetDialog(requireContext()).apply {
            val dialogView = this@ReturnFragment.layoutInflater.inflate(R.layout.dialog_disabled_location, null)
            setContentView(dialogView)
        }
    }
}
