/*
 * Shows locations as map markers or as a list, and opens a detail sheet, a scan, a dialog or
 * another screen when the view model asks for one. Once the view is resumed, a coroutine waits for
 * the map, then checks location permission and fetches locations with or without the last known
 * position. Results arrive through the view model's LiveData and are drawn as tagged markers and
 * diffed list items. Marker and list clicks both go through onLocationClick, and the view model
 * answers with an event that opens a bottom sheet. The MapView lifecycle is forwarded by hand, and
 * two broadcast receivers show battery level and power state only between onResume and onPause.
 */
package com.mivelio.fastenergy.fragment.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.mivelio.fastenergy.R
import com.mivelio.fastenergy.activity.MainActivity
import com.mivelio.fastenergy.databinding.DialogDisabledLocationBinding
import com.mivelio.fastenergy.databinding.DialogLocationBinding
import com.mivelio.fastenergy.databinding.FragmentMainBinding
import com.mivelio.fastenergy.domain.Promotion
import com.mivelio.fastenergy.dto.LocationsResponseDto
import com.mivelio.fastenergy.dto.MapLocationDto
import com.mivelio.fastenergy.dto.MarkerTypes
import com.mivelio.fastenergy.dto.wrapper.LocationsResponseDtoWrapper
import com.mivelio.fastenergy.fragment.main.adapter.LocationItem
import com.mivelio.fastenergy.fragment.main.adapter.LocationPhotoItem
import com.mivelio.fastenergy.util.MapMarkerCache
import com.mivelio.fastenergy.util.setSafeOnClickListener
import com.mivelio.fastenergy.vm.MainActivityViewModel
import com.mivelio.fastenergy.vm.MainViewModel
import com.mivelio.fastenergy.vm.common.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.maps.CameraUpdateFactory
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.MapView
import com.google.android.libraries.maps.model.BitmapDescriptor
import com.google.android.libraries.maps.model.BitmapDescriptorFactory
import com.google.android.libraries.maps.model.LatLng
import com.google.android.libraries.maps.model.LatLngBounds
import com.google.android.libraries.maps.model.Marker
import com.google.android.libraries.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialFadeThrough
import com.google.maps.android.ktx.awaitMap
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.listeners.ClickEventHook
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Also the map's marker click listener, registered once the map is ready; marker taps are routed
 * to the same path as list taps.
 */
class MainFragment : Fragment(), GoogleMap.OnMarkerClickListener {

    /**
     * Created in onCreate rather than per view, so it outlives view recreation; it is released in
     * onDestroy and supplies the bitmaps behind every marker icon.
     */
    private lateinit var markerCache: MapMarkerCache

    /**
     * Only ever asked for lastLocation, which may succeed with a null Location; every caller
     * passes that possibly-null value on or checks it.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Scoped to this fragment through Koin, while the next view model is shared with the host
     * activity, so state such as the charge timer survives leaving this screen.
     */
    private val viewModel: MainViewModel by viewModel()
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private lateinit var viewDataBinding: FragmentMainBinding
    /**
     * Assigned only inside the resumed coroutine in onViewCreated; any code that reads it before
     * awaitMap returns throws, so map work is kept behind launchWhenResumed or permission
     * callbacks.
     */
    private lateinit var googleMap: GoogleMap

    private val args: MainFragmentArgs by navArgs()

    /**
     * Re-resolved on each read, so it needs the fragment to be attached to a navigation host at
     * the moment of use.
     */
    private val navController: NavController
        get() = findNavController()

    /**
     * Holds the list-mode rows; onLocationListUpdate and onListUpdate both replace its contents,
     * so whichever LiveData emits last wins.
     */
    private val locationItemAdapter = ItemAdapter.items<LocationItem>()

    private val mainFastAdapter = FastAdapter.with(locationItemAdapter)

    /**
     * One adapter pair serves every LocationBottomSheetDialog, so opening a sheet replaces both
     * the photos and the click listener left by the previous one.
     */
    private val locationPhotoItemAdapter = ItemAdapter.items<LocationPhotoItem>()

    private val locationDialogFastAdapter = FastAdapter.with(locationPhotoItemAdapter)

    /**
     * Used for the list/map toggle, while the next transition is used for leaving and returning to
     * this screen.
     */
    private val materialFade by lazy { MaterialFade() }

    private val materialFadeThrough by lazy { MaterialFadeThrough() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        markerCache = MapMarkerCache(requireContext(), 72)

        exitTransition = materialFadeThrough
        reenterTransition = materialFadeThrough
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // The MapView inside this layout gets its lifecycle calls by hand: onCreate here, then
        // start, resume, pause, stop, low-memory and destroy in the matching callbacks below; they
        // must stay paired, or the map stops rendering or leaks.
        viewDataBinding = FragmentMainBinding.inflate(inflater, container, false)

        // Without a lifecycle owner the LiveData expressions in the layout would not update.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        viewDataBinding.viewModel = viewModel

        viewDataBinding.activityViewModel = mainActivityViewModel

        viewDataBinding.mapFragment.onCreate(savedInstanceState)

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (checkLocationPermissions()) {
            requestLocationPermissions()
        }

        // The block waits until the fragment is resumed and then suspends in awaitMap until the
        // map is ready, so googleMap is set before any code below touches it.
        lifecycleScope.launchWhenResumed {
            googleMap = viewDataBinding.mapFragment.awaitMap()
            googleMap.setOnMarkerClickListener(this@MainFragment)

            delay(200)

            // With permission, the map is centred and a fetch with position is started at once;
            // otherwise the request's callback later picks one of these two paths.
            if (checkLocationPermissions()) {
                centerMapOnUser()
                fetchStationsWithLocation()
            } else {
                requestLocationPermissions()
            }

            // Each emission of ACTIVE_ORDER starts the charge again, including the latest value
            // replayed when a new view starts observing.
            viewModel.buttonsMode.observe(viewLifecycleOwner) {
                if (it == MainViewModel.ButtonsMode.ACTIVE_ORDER) {
                    mainActivityViewModel.startCharge()
                }
            }

            val bm =
                requireActivity().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            Log.i("dsjfhdskjfhdjks",
                bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toString())
            (viewDataBinding.locationRecyclerView.itemAnimator
                    as? SimpleItemAnimator)?.supportsChangeAnimations =
                false

            viewDataBinding.locationRecyclerView.layoutManager =
                LinearLayoutManager(
                    requireContext())

            viewDataBinding.locationRecyclerView.adapter = mainFastAdapter

            // Set before setupListeners adds the toggle listener, so this first selection does not
            // run the map branch and the layout's initial visibility stays.
            viewDataBinding.mapButton.isChecked = true

            // Both setup calls run only after the map is ready, so no clicks, observers or list
            // updates are wired before then.
            setupListeners()

            setupSubscriptions()


        }
    }


    /**
     * Receivers registered here are unregistered in onPause; the pair must stay balanced because
     * unregistering a receiver that is not registered throws.
     */
    override fun onResume() {
        super.onResume()
        viewDataBinding.mapFragment.onResume()
        val ifilter = IntentFilter()
        ifilter.addAction("android.intent.action.ACTION_POWER_CONNECTED")
        ifilter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
        requireActivity().registerReceiver(chargeReceiver, ifilter)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the battery receiver fires right away
        // with the current level instead of waiting for a change.
        requireActivity().registerReceiver(mBatInfoReceiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    /**
     * Splits seconds into minutes and seconds; for example 125 gives 2 and 5, so "02:05", and 3725
     * gives "62:05" because minutes are not wrapped into hours.
     */
    fun formatTime(totalTimeInSeconds: Int): String {
        // Расчет времени
        val minutes = totalTimeInSeconds / 60
        val seconds = totalTimeInSeconds % 60

        // Форматирование строки
        return String.format("%02d:%02d", minutes, seconds)
    }

    override fun onStart() {
        super.onStart()
        viewDataBinding.mapFragment.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewDataBinding.mapFragment.onStop()
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(chargeReceiver)
        requireActivity().unregisterReceiver(mBatInfoReceiver)
        viewDataBinding.mapFragment.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        viewDataBinding.mapFragment.onLowMemory()
    }

    /**
     * The MapView is destroyed while the view still exists; the map field outlives the view, so it
     * is only cleared if a map was ever received, and the next view assigns a new one.
     */
    override fun onDestroyView() {
        viewDataBinding.mapFragment.onDestroy()
        super.onDestroyView()
        if (this::googleMap.isInitialized) googleMap.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the marker bitmaps; no marker can be drawn after this.
        markerCache.onDestroy()
    }

    /**
     * The diff utility compares the new items with the current ones, so only changed rows are
     * rebound.
     */
    private fun onLocationListUpdate(update: List<LocationsResponseDtoWrapper>) {
        FastAdapterDiffUtil.set(locationItemAdapter, update.map { LocationItem(it) })
    }

    /**
     * Runs when resumed because it writes to googleMap and looks up the MapView through
     * requireView.
     */
    private fun onLocationsUpdate(update: List<MapLocationDto>) {

        lifecycleScope.launchWhenResumed {

            // Enabling the my-location layer throws a SecurityException without location
            // permission, and the view lookups can fail; the empty catch lets the markers below be
            // drawn anyway.
            try {
                googleMap.isMyLocationEnabled = true

                val mapView =
                    requireView().findViewById<MapView>(R.id.mapFragment)
                val locationButton = (mapView.findViewById<View>("1".toInt()).parent as View)
                        .findViewById<View>("2".toInt())
                val rlp = locationButton.layoutParams as (RelativeLayout.LayoutParams)
                // move the my-location button to the bottom

                rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                rlp.addRule(
                    RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                rlp.setMargins(0, 0, 0, 120)
            } catch (e: Exception) {
            }


            delay(500)

            // Clearing first removes the previous markers, so repeated updates never stack
            // duplicate markers.
            googleMap.clear()

            val markers = update.map {
                googleMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(it.latitude, it.longitude))
                        .icon(getMarkerForLocation(it))
                ).apply {
                    // onMarkerClick casts this tag back to Long, so location ids must stay Long
                    // for marker taps to work.
                    tag = it.id
                }
            }

            // When the user's position cannot be used, the camera frames all markers instead;
            // otherwise it is left where centerMapOnUser put it.
            if (!checkLocationPermissions() || !checkIfLocationEnabled()) {
                zoomToFitMarkers(markers)
            }
        }
    }

    /**
     * valueOf throws IllegalArgumentException when the string is not the exact name of a
     * MarkerTypes constant; the chosen type's resource id is turned into a cached bitmap.
     */
    private fun getMarkerForLocation(location: MapLocationDto) =
        bitmapDescriptorFromVector(MarkerTypes.valueOf(location.getMarkerTypeString()).type)


    /**
     * Called once per view; every observer is tied to the view lifecycle, so they are dropped with
     * the view and registered again for the next one.
     */
    private fun setupSubscriptions() {

        // Only this source turns the refresh spinner on while loading; the two other location
        // sources turn it off in every state.
        viewModel.locationsLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewDataBinding.swipeRefreshLayout.isRefreshing = false
                    // A SUCCESS status must carry non-null data.
                    onLocationListUpdate(it.data!!)
                }

                Status.ERROR -> {
                    viewDataBinding.swipeRefreshLayout.isRefreshing = false
                }

                Status.LOADING -> {
                    viewDataBinding.swipeRefreshLayout.isRefreshing = true
                }

                else -> {}
            }
        }

        // Only a true value changes the layout, lifting the wheel button by spacing_40 (converted
        // to whole pixels) above the parent bottom; false leaves the constraints as they are.
        viewModel.isGoldActive.observe(viewLifecycleOwner) { isGoldActive ->
            if (isGoldActive) {
                val constraintLayout = viewDataBinding.bottomConstraintLayout
                val constraintSet = ConstraintSet()
                // The set is cloned from the live layout so that only this one connection changes
                // and every other constraint is kept.
                constraintSet.clone(constraintLayout)
                constraintSet.connect(
                    R.id.wheelFloatingActionButton,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    resources.getDimension(R.dimen.spacing_40).toInt()
                )
                constraintSet.applyTo(constraintLayout)
            }
        }

        viewModel.mapLocations.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewDataBinding.swipeRefreshLayout.isRefreshing = false
                    // Each success redraws every marker through onLocationsUpdate.
                    onLocationsUpdate(it.data!!)
                }

                Status.ERROR -> {
                    viewDataBinding.swipeRefreshLayout.isRefreshing = false
                }

                Status.LOADING -> {
                    viewDataBinding.swipeRefreshLayout.isRefreshing = false
                }

                else -> {}
            }
        }

        viewModel.locationToShow.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { showLocationDialog(it) }
        }

        viewModel.invoiceEventLiveData.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { id ->
                findNavController().navigate(
                    MainFragmentDirections.actionMainFragmentToInvoiceFragment(
                        id
                    )
                )
            }
        }


        // The event is consumed through contentIfNotHandled, and the country data is then read
        // with peekContent.
        viewModel.showDialogCountry.observe(viewLifecycleOwner) { event ->
            if (event.contentIfNotHandled != null) {
                activity?.let {
                    SelectCountryDialogFragment.newInstance(event.peekContent())
                        .show(it.supportFragmentManager.beginTransaction(), "dialog")
                }
            }
        }

        // Registered on the activity's fragment manager, the same one the country dialog is shown
        // with, so its result reaches here; the fragment itself is the lifecycle owner, so the
        // listener lasts until the fragment is destroyed.
        requireActivity()
            .supportFragmentManager
            .setFragmentResultListener(SelectCountryDialogFragment.COUNTRY_REQUIRE_KEY, this) { _, bundle ->
                val result = bundle.getString(SelectCountryDialogFragment.COUNTRY_ID)
                // A missing id becomes 0, and a non-numeric string throws NumberFormatException.
                viewModel.putCountryId(result?.toInt() ?: 0)
            }

        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                when (it) {
                    MainViewModel.NavigationEvent.CAMERA -> {
                        // forSupportFragment sends the scan result to this fragment's
                        // onActivityResult.
                        val scanner = IntentIntegrator.forSupportFragment(this)
                        scanner.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                        scanner.setPrompt(getString(R.string.scan_qr_code))
                        scanner.initiateScan()
                    }
                    // A failed navigation, for example when this fragment is no longer the current
                    // destination, is ignored.
                    MainViewModel.NavigationEvent.MANUAL -> try {
                        findNavController().navigate(R.id.action_mainFragment_to_qrCodeFragment)
                    }catch (ex: Exception){}

                    MainViewModel.NavigationEvent.WALLET -> findNavController().navigate(
                        MainFragmentDirections.actionMainFragmentToWalletFragment())

                    MainViewModel.NavigationEvent.GOLD -> findNavController().navigate(
                        MainFragmentDirections.actionMainFragmentToGoldAccountFragment())

                    MainViewModel.NavigationEvent.POWERBANK -> findNavController().navigate(
                        MainFragmentDirections.actionMainFragmentToBuyPowerBankFragment())

                    else -> {}
                }
            }
        }

        viewModel.currentOrderEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // The destination reads the order id from the "orderId" key.
                val bundle = Bundle().apply { putLong("orderId", it) }
                findNavController().navigate(R.id.ongoingRentalFragment, bundle)
            }
        }

        viewModel.currencyEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // Built with create() so the window background can be made transparent before
                // showing; the views inside exist only after show(), which is why the lookups come
                // after it and use ?.
                val dialog = MaterialAlertDialogBuilder(requireActivity())
                    .setView(R.layout.dialog_debt)
                    .create()

                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                dialog.findViewById<TextView>(R.id.text_debt)?.text =
                    getString(R.string.dialog_debt_body, it)
                dialog.findViewById<MaterialButton>(R.id.button_pay)?.setOnClickListener {
                    dialog.dismiss()
                    findNavController().navigate(
                        MainFragmentDirections.actionMainFragmentToSelectCardFragment(true)
                    )
                }
            }
        }

        viewModel.startTimer.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // Forwarded to the shared activity view model, so the timer keeps running after
                // navigating away from this screen.
                mainActivityViewModel.startStopTimer(it)
            }
        }

        viewModel.listLocations.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    viewDataBinding.swipeRefreshLayout.isRefreshing = false
                    onListUpdate(it.data!!)
                }

                Status.ERROR -> {
                    viewDataBinding.swipeRefreshLayout.isRefreshing = false
                }

                Status.LOADING -> {
                    viewDataBinding.swipeRefreshLayout.isRefreshing = false
                }

                else -> {}
            }
        }

        mainActivityViewModel.contactsClicked.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                try {
                    findNavController().navigate(MainFragmentDirections.actionMainFragmentToContactsFragment())
                }catch (ex: Exception){Timber.e(ex)}
            }
        }

        viewModel.promotion.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                showPromotion(it)
            }
        }

        viewModel.scanStationEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                findNavController().navigate(
                    MainFragmentDirections.actionMainFragmentToStartRentFragment(it))
            }
        }

        viewModel.useBonusesEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // show() returns the dialog, and its views are looked up after that for the same
                // reason as the debt dialog.
                val dialog = MaterialAlertDialogBuilder(
                    requireActivity(),
                ).setView(R.layout.dialog_invoice).show()

                dialog.findViewById<TextView>(R.id.text_invoice_title)?.text =
                    getString(R.string.congratulations)

                dialog.findViewById<TextView>(R.id.text_body)?.text = it

                dialog.findViewById<TextView>(R.id.button_continue)?.text =
                    getString(R.string.bonuses_get_gift_close)

                // Every dismissal, whether by the button or by tapping outside, pops back to
                // bonusesFragment and keeps it on the stack.
                dialog.setOnDismissListener {
                    findNavController().popBackStack(R.id.bonusesFragment, false)
                }

                dialog.findViewById<MaterialButton>(R.id.button_continue)?.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // The message is set after show(), once the dialog's views exist.
                val dialog = MaterialAlertDialogBuilder(requireActivity())
                    .setView(R.layout.dialog_error).create()

                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                dialog.show()

                dialog.findViewById<MaterialCardView>(R.id.button_close)?.setOnClickListener {
                    dialog.dismiss()
                }

                dialog.findViewById<TextView>(R.id.text_start_rent_error)?.text = it
            }
        }
    }

    /**
     * The cast requires MainActivity as the host; the scene transition lets the promotion image
     * animate into the new activity.
     */
    private fun showPromotion(promotion: Promotion) {
        val direction = MainFragmentDirections.showPromotion(promotion.image)
        navController.navigate(direction,
            ActivityNavigatorExtras(
                ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity() as MainActivity)
            )
        )
    }

    private fun onListUpdate(locations: List<LocationsResponseDtoWrapper>) {
        // Same diff-based replacement as onLocationListUpdate, fed by the list-mode fetch.
        FastAdapterDiffUtil.set(locationItemAdapter, locations.map { wrapper -> LocationItem(wrapper) })
    }

    private fun setupListeners() {

        // Reacts only to a button becoming checked; the unchecked callback for the other button is
        // ignored.
        viewDataBinding.toggleButton.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.listButton -> {
                        // Started before the visibility changes so that they fade instead of
                        // jumping.
                        TransitionManager.beginDelayedTransition(
                            viewDataBinding.mainRoot,
                            materialFade
                        )
                        viewDataBinding.locationRecyclerView.visibility = View.VISIBLE
                        viewDataBinding.wheelFloatingActionButton.visibility = View.GONE
                        viewDataBinding.goldFloatingActionButton.visibility = View.GONE
                        viewDataBinding.mapFragment.visibility = View.GONE
                        viewDataBinding.refreshFloatingActionButton.hide()
                        // The list is fetched again each time list mode is selected.
                        viewModel.fetchListLocations()

                    }
                    R.id.mapButton -> {
                        TransitionManager.beginDelayedTransition(
                            viewDataBinding.mainRoot,
                            materialFade
                        )
                        viewDataBinding.locationRecyclerView.visibility = View.GONE
                        viewDataBinding.mapFragment.visibility = View.VISIBLE
                        viewDataBinding.wheelFloatingActionButton.visibility = View.VISIBLE
                        viewDataBinding.goldFloatingActionButton.visibility = View.VISIBLE
                        viewDataBinding.refreshFloatingActionButton.show()
                    }
                }
            }
        }

        // With permission and location on, the fetch includes the last known position, which may
        // be null; otherwise it fetches without one.
        viewDataBinding.refreshFloatingActionButton.setOnClickListener {
            if (checkLocationPermissions() && checkIfLocationEnabled()) {
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location ->
                        viewModel.fetchLocations(location)
                    }
            } else viewModel.fetchLocations()

            // rotationBy adds to the current angle, so each tap turns the button one more full
            // turn over 600 ms.
            it.animate().rotationBy(360f)
                .setDuration(600)
                .setInterpolator(LinearInterpolator())
                .start()


        }

        viewDataBinding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.green
            )
        )

        // A pull to refresh reloads only the list data; map markers are refreshed by the floating
        // button.
        viewDataBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchListLocations()
        }

        // The spinner is shown scaled, moving from spacing_24 to spacing_56 in pixels from the
        // top.
        viewDataBinding.swipeRefreshLayout.setProgressViewOffset(true,
            resources.getDimensionPixelOffset(R.dimen.spacing_24),
            resources.getDimensionPixelOffset(R.dimen.spacing_56))



        // onBind returns the card view for LocationItem holders and null for any other, so only
        // the card reacts to clicks.
        mainFastAdapter.addEventHook(object : ClickEventHook<LocationItem>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return (viewHolder as? LocationItem.ViewHolder)?.locationMaterialCardView
            }

            override fun onClick(
                v: View, position: Int, fastAdapter: FastAdapter<LocationItem>,
                item: LocationItem,
            ) {
                onLocationClick(item.locationsResponseDtoWrapper.locationsResponseDto.id)
            }
        })

        viewDataBinding.wheelFloatingActionButton.setSafeOnClickListener {
            // A null or false value blocks navigation; the wheel opens only when canSpin is true.
            if (viewModel.canSpin.value != true) return@setSafeOnClickListener
            findNavController().navigate(MainFragmentDirections.actionMainFragmentToWheelFragment())
        }

        viewDataBinding.powerbankFloatingActionButton.setSafeOnClickListener {
            findNavController().navigate(
                MainFragmentDirections.actionMainFragmentToBuyPowerBankFragment()
            )
        }
    }

    /**
     * The cast makes the host MainActivity a requirement; the location and the tapped photo's URL
     * are passed to the photo activity.
     */
    internal fun onPhotoClick(item: LocationsResponseDto, photo: LocationPhotoItem) {
        navController.navigate(MainFragmentDirections.actionMainFragmentToLocationPhotoActivity(
            item, photo.imageUrl), ActivityNavigatorExtras(
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity() as MainActivity
            )
        )
        )
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // A null marker is skipped; the tag set in onLocationsUpdate is cast back to the location
        // id.
        marker?.apply { onLocationClick(tag as Long) }
        // Returning true consumes the tap, so the map does not open an info window or move the
        // camera itself.
        return true
    }

    private fun onLocationClick(
        locationId: Long,
    ) {
        // Without location services or permission, the click goes out with the id only.
        if (!checkIfLocationEnabled() || !checkLocationPermissions()) {
            viewModel.onLocationClick(locationId)
            return
        }

        // With location available, the view model gets the id only once lastLocation succeeds, and
        // that location may be null; nothing is sent if the request fails.
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            viewModel.onLocationClick(locationId, location)
        }

    }

    /**
     * Open locations get the full sheet with phone, directions and photos, closed ones the reduced
     * sheet.
     */
    private fun showLocationDialog(location: LocationsResponseDto) {
        if (location.isOpen) LocationBottomSheetDialog(requireContext(), location).show()
        else DisabledLocationBottomSheetDialog(requireContext(), location).show()
    }

    /**
     * Only registered between onResume and onPause, while the view exists, so requireView does not
     * throw here.
     */
    private val mBatInfoReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // For example level 45 and scale 50 give 90.0, shown as "90%" with the indicator at
            // 90.
            val percentage = level * 100.0f / scale
            requireView().findViewById<TextView>(R.id.textPercent).text =
                percentage.toInt().toString() + "%"
            requireView().findViewById<CircularProgressIndicator>(R.id.circularProgressbar).progress =
                percentage.toInt()
        }
    }

    /**
     * Power connect and disconnect broadcasts are not sticky, so the label only changes when the
     * plug state changes while the fragment is resumed.
     */
    private val chargeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {

            when (intent.action) {
                "android.intent.action.ACTION_POWER_CONNECTED" -> {
                    requireView().findViewById<TextView>(R.id.textCharging).text =
                        getText(R.string.charging)
                }
                "android.intent.action.ACTION_POWER_DISCONNECTED" -> {
                    requireView().findViewById<TextView>(R.id.textCharging).text =
                        getText(R.string.no_charging)
                }
            }
        }
    }

    /**
     * Inner class so it can reach the fragment's binding, view lifecycle owner and shared photo
     * adapters.
     */
    inner class LocationBottomSheetDialog(
        context: Context,
        location: LocationsResponseDto? = null,
    ) : BottomSheetDialog(context) {

        /**
         * Property initializers run before the init block, so the binding exists when
         * setContentView is called; mainRoot only supplies layout parameters, since the view is
         * not attached to it.
         */
        private val locationViewDataBinding = DialogLocationBinding.inflate(
            layoutInflater,
            viewDataBinding.mainRoot,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner

            this.location = location

            locationPhotoRecyclerView.layoutManager =
                LinearLayoutManager(this@MainFragment.requireContext())
                    .apply { orientation = LinearLayoutManager.HORIZONTAL }

            locationPhotoRecyclerView.adapter = locationDialogFastAdapter
        }


        init {
            setContentView(locationViewDataBinding.root)
            // With a null location the sheet shows its layout but gets no listeners, logo or
            // photos.
            location?.let { loc ->
                locationViewDataBinding.locationPhoneTextView.setOnClickListener {
                    this@MainFragment.dialNumber(loc.phone)
                }
                locationViewDataBinding.locationNavigationImageView.setOnClickListener {
                    this@MainFragment.redirectToGoogleMaps(loc.latitude, loc.longitude)
                }

                Glide.with(locationViewDataBinding.locationLogoImageView).load(loc.image)
                    .centerCrop().into(locationViewDataBinding.locationLogoImageView)

                // An empty photo list shows the placeholder image and text instead.
                locationViewDataBinding.noPhotosImageView.isVisible = loc.photos.isEmpty()
                locationViewDataBinding.noPhotosTextView.isVisible = loc.photos.isEmpty()


                Log.i("ksdljfljksd", "photos - " + loc.photos.size)
                // Replaces all photos in the adapter shared with earlier sheets.
                locationPhotoItemAdapter.set(loc.photos.map { LocationPhotoItem(it) })
                // Returning false leaves the click unconsumed after opening the photo.
                locationDialogFastAdapter.onClickListener = { _, _, photo, _ ->
                    this@MainFragment.onPhotoClick(loc, photo)
                    false
                }

            }
        }

    }

    /**
     * Same setup as the full sheet without phone or photos; only directions and the logo are
     * wired.
     */
    inner class DisabledLocationBottomSheetDialog(
        context: Context,
        location: LocationsResponseDto? = null,
    ) : BottomSheetDialog(context) {

        private val locationViewDataBinding = DialogDisabledLocationBinding.inflate(
            layoutInflater,
            viewDataBinding.mainRoot,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner

            this.location = location
        }

        init {
            setContentView(locationViewDataBinding.root)
            location?.let { loc ->
                locationViewDataBinding.disabledLocationNavigationImageView.setOnClickListener {
                    this@MainFragment.redirectToGoogleMaps(loc.latitude, loc.longitude)
                }

                Glide.with(locationViewDataBinding.disabledLocationLogoImageView).load(loc.image)
                    .centerCrop().into(locationViewDataBinding.disabledLocationLogoImageView)

            }
        }

    }

    /**
     * Opens directions to the coordinates in any app that handles the URL; startActivity throws
     * ActivityNotFoundException if none does.
     */
    private fun redirectToGoogleMaps(latitude: Double, longitude: Double) {
        val uri = "https://www.google.com/maps/dir/?api=1&destination=$latitude,$longitude"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        startActivity(intent)
    }

    private fun zoomToFitMarkers(markers: List<Marker>) {
        // Bounds are grown to contain every marker position before the camera is moved.
        val builder = LatLngBounds.Builder()
        markers.forEach { builder.include(it.position) }
        try {
            // The 250 padding is in pixels. build() throws for an empty marker list, and
            // newLatLngBounds throws if the map has not been laid out yet; the catch absorbs both.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 250))
        } catch (e: Throwable) {
        }
    }


    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * result API requires.
     */
    private val requestLocationPermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // The map is true only if every requested permission was granted; an empty result map
            // also makes all() true.
            if (it.values.all { permission -> permission }) {
                // Waits for resume because the callback can arrive before googleMap has been
                // assigned.
                lifecycleScope.launchWhenResumed {
                    centerMapOnUser()
                    fetchStationsWithLocation()
                }
            } else {
                // On denial, locations are still fetched, only without a position.
                fetchStations()
            }
        }


    /**
     * Location counts as enabled if either the GPS or the network provider is on; a provider that
     * throws counts as off.
     */
    private fun checkIfLocationEnabled(): Boolean {
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE)
                as LocationManager
        var gpsEnabled = false
        var networkEnabled = false
        try {
            gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: java.lang.Exception) {
        }
        try {
            networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: java.lang.Exception) {
        }
        return gpsEnabled || networkEnabled
    }

    /**
     * Both permissions are required; either one alone returns false.
     */
    private fun checkLocationPermissions() =
        checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION) && checkPermission(
            Manifest.permission.ACCESS_FINE_LOCATION
        )

    private fun checkPermission(permission: String) =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    /**
     * The call inside refers to the launcher property of the same name, while calls with empty
     * parentheses resolve to this function.
     */
    private fun requestLocationPermissions() {
        requestLocationPermissions.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        )
    }

    /**
     * Zooms to level 16 around the last known position; a null location leaves the camera where it
     * is.
     */
    internal fun centerMapOnUser() {
        if (!checkIfLocationEnabled() || !checkLocationPermissions()) return
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    val currentLocation = LatLng(location.latitude, location.longitude)
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            currentLocation, 16f
                        )
                    )
                }
            }
    }

    /**
     * Does no permission check itself, so callers check first; on success it fetches with the
     * possibly-null position and then runs spin and the countries request, which the no-location
     * path never does.
     */
    internal fun fetchStationsWithLocation() {
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                viewModel.fetchLocations(location)
                viewModel.spin()
                viewModel.getCountriesList()
            }
    }

    private fun fetchStations() {
        // Fetches without a position and skips spin and the countries request.
        viewModel.fetchLocations()
    }

    /**
     * parseActivityResult returns null for requests that are not a scan, and those go to the
     * default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result: IntentResult? =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // A scan that returns no contents, such as a cancelled one, is ignored.
            if (result.contents != null) {
                viewModel.onScannerResultReceived(result.contents)
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    private fun bitmapDescriptorFromVector(
        vectorDrawableResourceId: Int,
    ): BitmapDescriptor {
        // The cached bitmap for the drawable id becomes the marker icon.
        return BitmapDescriptorFactory.fromBitmap(
            markerCache.getBitmap(vectorDrawableResourceId)
        )
    }

    private fun dialNumber(number: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        startActivity(intent)
    }
}
