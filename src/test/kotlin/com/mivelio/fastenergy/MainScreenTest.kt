/*
 * Checks the main screen: the map's station markers and their icons, the list sorted by distance,
 * the location sheets for open and closed stations, full-screen photos, the promotion screen and
 * the behaviour without location or with a refused token. Tests grant location through
 * Robolectric's shadows, log in, launch the main activity and take the GoogleMap from the
 * MapView's callback. They then wait for the five stations the fake backend returns. Requests in
 * the backend's log show which coordinates the app sent, and the markers' tags are the location
 * ids the tests use to click them.
 */
package com.mivelio.fastenergy

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.MapView
import com.google.android.libraries.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivelio.fastenergy.activity.LocationPhotoActivity
import com.mivelio.fastenergy.activity.PromotionActivity
import com.mivelio.fastenergy.util.toBitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jobs 3 to 7: the main screen's map, list, location details, photos and promotion. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest : AppTestSupport() {

    /**
     * The user's position, used as the GPS fix and as the coordinates expected in the map request
     * and camera target.
     */
    private val here = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 38.7071
        longitude = -9.1355
        time = System.currentTimeMillis()
    }

    /**
     * Location needs all three: granted permissions, an enabled GPS provider and a last known fix
     * for the app to read.
     */
    private fun allowLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here)
    }

    private fun openMain(): GoogleMap {
        launch()
        waitUntil("the main screen") { currentDestination == R.id.mainFragment }
        var map: GoogleMap? = null
        // The map arrives through a callback, so the variable is filled asynchronously and polled
        // until set.
        activity.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        waitUntil("the map") { map != null }
        return map!!
    }

    /** Logged in, with a location: the main screen with its five stations on the map. */
    private fun openMainWithStations(): GoogleMap {
        allowLocation()
        logIn()
        val map = openMain()
        waitUntil("the markers") { map.markers.size == 5 }
        return map
    }

    /**
     * Each marker's tag is its location id; single fails unless exactly one marker carries it.
     */
    private fun markerIcon(map: GoogleMap, locationId: Long) =
        map.markers.single { it.tag == locationId }.icon!!.bitmap

    private fun listItems(): RecyclerView {
        // Switches the main screen from the map to the list of locations.
        activity.findViewById<View>(R.id.listButton).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.locationRecyclerView)
        waitUntil("the list") { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        return list
    }

    /**
     * Only covers rows laid out on screen, not every item in the adapter.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id) }

    private fun openLocation(map: GoogleMap, id: Long): BottomSheetDialog {
        map.performMarkerClick(map.markers.single { it.tag == id })
        // The safe cast is needed because the latest dialog may be of another kind until the sheet
        // opens.
        waitUntil("the location's details") { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as BottomSheetDialog
    }

    @Test
    fun mapShowsEveryStationWithItsMarkerAroundTheUser() {
        val map = openMainWithStations()

        // The map request carries the user's coordinates in the query.
        assertTrue(backend.requests().any { it.startsWith("GET /locations/map?latitude=38.7071&longitude=-9.1355") })
        assertEquals(LatLng(here.latitude, here.longitude), map.cameraTarget)
        // Each marker's icon is compared pixel by pixel with a drawable chosen by its station's
        // state.
        assertTrue(markerIcon(map, 1).sameAs(R.drawable.ic_marker_1_active.toBitmap(activity)))
        assertTrue(markerIcon(map, 3).sameAs(R.drawable.ic_marker_3_active_bonus.toBitmap(activity)))
        assertTrue(markerIcon(map, 5).sameAs(R.drawable.ic_marker_2_inactive.toBitmap(activity)))

        // Clearing the map and pressing refresh proves the markers come back from a new load
        // rather than staying from before.
        map.clear()
        activity.findViewById<View>(R.id.refreshFloatingActionButton).performClick()
        waitUntil("the markers again") { map.markers.size == 5 }
    }

    @Test
    fun listShowsNearestLocationsFirstWithTheirDistance() {
        val map = openMainWithStations()
        val list = listItems()

        assertEquals("Riverside Cafe", list.texts(R.id.nameTextView).first().text.toString())
        val distances = list.texts(R.id.distanceTextView)
        assertTrue(distances.all { it.visibility == View.VISIBLE })
        // The nearest location sits at the user's position, so it shows 0 m.
        assertEquals("0 m", distances.first().text.toString())
        // Distances are turned into metres to check the order: "350 m" becomes 350.0 and "1.2 km"
        // becomes 1200.0.
        val metres = distances.map { it.text.toString() }.map {
            if (it.endsWith(" km")) it.removeSuffix(" km").toDouble() * 1000 else it.removeSuffix(" m").toDouble()
        }
        assertEquals(metres.sorted(), metres)
        // Past the first row, distances show whole metres or kilometres with one decimal.
        assertTrue(distances.drop(1).all { it.text.matches(Regex("\\d+ m|\\d+\\.\\d km")) })
    }

    @Test
    fun markerOpensItsLocationAndAClosedOneItsOwnSheet() {
        val map = openMainWithStations()

        val open = openLocation(map, 1)
        assertEquals("Riverside Cafe", open.findViewById<TextView>(R.id.locationNameTextView)!!.text.toString())
        open.dismiss()

        // A closed station opens a different sheet: it has its own name field and no photo list.
        val closed = openLocation(map, 5)
        assertEquals("Harbour Restaurant", closed.findViewById<TextView>(R.id.disabledLocationNameTextView)!!.text.toString())
        assertEquals(null, closed.findViewById<View>(R.id.locationPhotoRecyclerView))
    }

    @Test
    fun photoOpensFullScreenAtThatPhoto() {
        val map = openMainWithStations()
        val photos = openLocation(map, 1).findViewById<RecyclerView>(R.id.locationPhotoRecyclerView)!!
        waitUntil("the photos") { photos.childCount == 2 }

        // Tapping the second photo passes its URL and position, so the pager opens at index 1.
        photos.getChildAt(1).performClick()
        waitUntil("the photo screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(LocationPhotoActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getStringExtra("photoUrl")!!.endsWith("images/photo_cafe_2.png"))

        val photoActivity = Robolectric.buildActivity(LocationPhotoActivity::class.java, intent).setup().get()
        val pager = photoActivity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        assertEquals(1, pager.currentItem)
        // The pager starts hidden and becomes visible once the photo has faded in.
        waitUntil("the photo faded in") { pager.visibility == View.VISIBLE }
    }

    @Test
    fun promotionOfTheProfileOpensWithItsImage() {
        // Makes the backend's profile carry a promotion, which the main screen opens as its own
        // activity.
        backend.showPromotions(true)
        allowLocation()
        logIn()
        openMain()

        waitUntil("the promotion") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(PromotionActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getStringExtra("promoImageUrl")!!.endsWith("images/promotion_summer.png"))
    }

    @Test
    fun withoutLocationTheStationsComeForTheFallbackPlaceWithoutDistances() {
        logIn()
        val map = openMain()
        waitUntil("the permission request") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        // The permission request is answered by hand with PERMISSION_DENIED for each requested
        // permission, as if the user refused.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        waitUntil("the markers") { map.markers.size == 5 }
        // Without location the map request uses 0.0, 0.0, while the list request below uses 0.01,
        // 0.01.
        assertTrue(backend.requests().any { it.startsWith("GET /locations/map?latitude=0.0&longitude=0.0") })

        val list = listItems()
        assertTrue(backend.requests().any { it.startsWith("GET /locations?latitude=0.01&longitude=0.01") })
        // With no user position the list hides every distance.
        assertTrue(list.texts(R.id.distanceTextView).all { it.visibility == View.GONE })
    }

    @Test
    fun refusedRequestsLeaveTheScreenWithoutStations() {
        allowLocation()
        // A stored token the backend does not accept, so its location requests are refused.
        storeToken("not-a-token")
        val map = openMain()
        // Allows more than the default wait for the first map request.
        waitUntil("the refused request", Duration.ofSeconds(10)) {
            backend.requests().any { it.startsWith("GET /locations/map") }
        }
        // Extra polling rounds give a refused answer time to act; the screen must stay on the main
        // destination with no markers and not finish.
        repeat(10) { waitUntil("a moment") { true } }

        assertEquals(R.id.mainFragment, currentDestination)
        assertTrue(map.markers.isEmpty())
        assertFalse(activity.isFinishing)
    }
}
