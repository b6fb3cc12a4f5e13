/*
 * Exercises the static helpers in Utils against Robolectric's shadows of the network, location and
 * package services, plus pure helpers for rounding, integer parsing and time formatting.
 */
package jp.or.valrerio.tenkijp_map.utils

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.FrameLayout
import jp.or.valrerio.tenkijp_map.AppTestBase
import jp.or.valrerio.tenkijp_map.R
import jp.or.valrerio.tenkijp_map.installLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class UtilsTest : AppTestBase() {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun isOnlineFollowsTheActiveNetwork() {
        assertTrue(Utils.isOnline)
        // Robolectric starts with an active network; clearing it must make isOnline false.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertFalse(Utils.isOnline)
    }

    @Test
    fun ipAddressListsOneAddressALineAfterABareNewline() {
        val ip = Utils.ipAddress
        assertTrue(ip.startsWith("\n"))
        assertTrue(ip.endsWith("\n"))
        assertTrue(ip.lines().any { it.contains("127.0.0.1") })
    }

    @Test
    fun locationNeedsFinePermissionTheSwitchAndTheNetworkProvider() {
        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locationManager.setLocationEnabled(true)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        assertTrue(Utils.isLocationEnabled)

        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        val requested = info.requestedPermissions
        // Dropping fine location from the package's requested permissions makes the check fail
        // even with location on. The list is restored so the steps below test only the providers
        // and the switch.
        info.requestedPermissions = requested.filter { it != Manifest.permission.ACCESS_FINE_LOCATION }.toTypedArray()
        assertFalse(Utils.isLocationEnabled)
        info.requestedPermissions = requested

        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // GPS alone is not enough: the network provider must be on, and the location switch as
        // well.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        assertFalse(Utils.isLocationEnabled)
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        locationManager.setLocationEnabled(false)
        assertFalse(Utils.isLocationEnabled)
    }

    @Test
    fun childIsWithinTheDrawingAreaOnlyWhileSomePartOfItShows() {
        val parent = FrameLayout(app)
        val child = View(app)
        parent.addView(child)
        parent.layout(0, 0, 100, 100)
        // The parent spans 0 to 100. A child from 50 to 150 overlaps partly and counts; one from
        // 120 to 220 lies wholly outside and does not.
        child.layout(50, 50, 150, 150)
        assertTrue(Utils.checkWithinDrawingArea(parent, child))
        child.layout(120, 120, 220, 220)
        assertFalse(Utils.checkWithinDrawingArea(parent, child))
    }

    @Test
    fun appIsInstalledWhenItHasALaunchIntent() {
        val packageName = app.getString(R.string.yama_package)
        assertFalse(Utils.isAppInstalled(packageName))
        assertFalse(Utils.isAppInstalled(R.string.yama_package))
        installLauncher(packageName)
        assertTrue(Utils.isAppInstalled(packageName))
        assertTrue(Utils.isAppInstalled(R.string.yama_package))
    }

    @Test
    fun roundKeepsDigitsLessOneDecimals() {
        // digits counts from the units place: 2 keeps one decimal (3.1), 3 keeps two (3.14), and 1
        // keeps none, with 2.5 rounding up to 3.
        assertEquals(3.1f, Utils.round(3.14159f, 2), 0f)
        assertEquals(3.14f, Utils.round(3.14159f, 3), 0f)
        assertEquals(3f, Utils.round(2.5f, 1), 0f)
    }

    @Test
    fun isIntAcceptsOnlyUntrimmedNumbersInTheIntRange() {
        assertTrue(Utils.isInt("-42"))
        // A leading space, a value one past Int.MAX_VALUE, and a decimal are all rejected.
        assertFalse(Utils.isInt(" 42"))
        assertFalse(Utils.isInt("2147483648"))
        assertFalse(Utils.isInt("4.2"))
    }

    @Test
    fun formatMillisShowsTheHourOnlyWhenThereIsOne() {
        // 3723000 ms is 1 h 2 min 3 s. Without an hour the form is mm:ss, 999 ms truncates to
        // 00:00, and 90000000 ms shows 25 hours with no wrap at 24.
        assertEquals("1:02:03", Utils.formatMillis(3723000))
        assertEquals("01:05", Utils.formatMillis(65000))
        assertEquals("10:00", Utils.formatMillis(600000))
        assertEquals("00:00", Utils.formatMillis(999))
        assertEquals("25:00:00", Utils.formatMillis(90000000))
    }
}
