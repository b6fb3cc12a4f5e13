/*
 * Drives the radar screen through Robolectric. It covers loading the radar page into the WebView
 * on each resume and the progress dialog and error toast from its WebViewClient. It also covers
 * the location permission flow that answers the page's geolocation prompt, the white toolbar icons
 * that open pages in Custom Tabs, the drawer kept in step with the view model's subject, and the
 * ad view.
 */
package jp.or.valrerio.tenkijp_map.contents.radar

import android.Manifest
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.view.Gravity
import android.webkit.GeolocationPermissions
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.doubleclick.PublisherAdView
import jp.or.valrerio.tenkijp_map.AppTestBase
import jp.or.valrerio.tenkijp_map.MyApp
import jp.or.valrerio.tenkijp_map.R
import jp.or.valrerio.tenkijp_map.settleDrawer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MainActivityTest : AppTestBase() {

    /**
     * JUnit makes a new instance per test, so each test gets its own controller and activity. The
     * lazy properties run setup() on first access, then look up views and the view model from that
     * one activity.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    private val activity by lazy { controller.setup().get() }
    private val webView by lazy { activity.findViewById<WebView>(R.id.webView) }
    private val drawerLayout by lazy { activity.findViewById<DrawerLayout>(R.id.drawerLayout) }
    private val viewModel by lazy { ViewModelProviders.of(activity).get(MainViewModel::class.java) }

    /** Answers the page's geolocation prompt and returns what the app told the page. */
    private fun promptGeolocation(): MutableList<Boolean> {
        val answers = mutableListOf<Boolean>()
        // The callback records each allow answer and fails the test if the app asks the WebView to
        // retain the decision.
        webView.webChromeClient!!.onGeolocationPermissionsShowPrompt("https://weather.example.com",
            GeolocationPermissions.Callback { _, allow, retain -> answers.add(allow); assertFalse(retain) })
        // Idling the main looper runs work the client posted, so an immediate answer is already in
        // the list on return. The list stays live, so answers given later are appended to it.
        shadowOf(Looper.getMainLooper()).idle()
        return answers
    }

    private fun answerPermissionRequest(result: Int) {
        val request = shadowOf(activity).lastRequestedPermission
        // Granting through the shadow first keeps the app's permission checks in line with the
        // result array. Every requested permission gets the same result under the original request
        // code.
        if (result == PackageManager.PERMISSION_GRANTED) grantLocation()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
    }

    private fun grantLocation() = shadowOf(activity.application)
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Test
    fun loadsTheRadarPageOnEveryResume() {
        val radarUrl = MyApp.getString(R.string.gou_radar_url)
        assertEquals(radarUrl, shadowOf(webView).lastLoadedUrl)
        // Loading a blank page first changes lastLoadedUrl, so the next assertion passes only if
        // resume loaded the radar URL again.
        webView.loadUrl("about:blank")
        controller.pause().resume()
        assertEquals(radarUrl, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun pageLoadShowsAndDismissesTheSpinnerAndErrorsShowAToast() {
        val client = webView.webViewClient
        client.onPageStarted(webView, "https://weather.example.com", null)
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        assertTrue(dialog.isShowing)
        assertEquals("読み込み中...", shadowOf(dialog).message)
        client.onPageFinished(webView, "https://weather.example.com")
        assertFalse(dialog.isShowing)

        @Suppress("DEPRECATION")
        client.onReceivedError(webView, -2, "no network", "https://weather.example.com")
        assertEquals("通信エラー", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun asksForLocationOnStart() {
        // Reading the property alone forces setup, during which the activity requests both
        // location permissions in this order.
        activity
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun geolocationPromptIsAllowedAtOnceWhenBothPermissionsAreGranted() {
        grantLocation()
        assertEquals(listOf(true), promptGeolocation())
    }

    @Test
    fun geolocationPromptIsAllowedAfterTheUserGrantsLocation() {
        val answers = promptGeolocation()
        // Without the permissions, the prompt stays unanswered until the permission result
        // arrives, and is then answered with that result.
        assertEquals(emptyList<Boolean>(), answers)
        answerPermissionRequest(PackageManager.PERMISSION_GRANTED)
        assertEquals(listOf(true), answers)
    }

    @Test
    fun geolocationPromptIsRefusedWhenTheUserRefusesLocation() {
        val answers = promptGeolocation()
        answerPermissionRequest(PackageManager.PERMISSION_DENIED)
        assertEquals(listOf(false), answers)
    }

    @Test
    fun toolbarMenuShowsWhiteIconsAndOpensEachPageInACustomTab() {
        val menu = activity.findViewById<Toolbar>(R.id.toolBar).menu
        assertEquals(4, menu.size())
        mapOf(
            R.id.menu_earthquake to R.string.web_url_lite_contents_disaster_info_earthquake,
            R.id.menu_chart to R.string.web_url_lite_contents_weather_map_weather_map,
            R.id.menu_diary to R.string.web_url_lite_contents_forecast_forecaster,
            R.id.menu_pm25 to R.string.web_url_lite_contents_forecast_pm2_5
        ).forEach { (itemId, urlId) ->
            assertEquals(PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN), menu.findItem(itemId).icon!!.colorFilter)
            // nextStartedActivity removes the intent from the queue, so each loop pass sees only
            // its own item's intent. The session extra marks it as a Custom Tabs launch.
            menu.performIdentifierAction(itemId, 0)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(activity.getString(urlId), intent.dataString)
            assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"))
        }
    }

    @Test
    fun navigationIconOpensTheDrawerAndTheSubjectFollowsIt() {
        val toolBar = activity.findViewById<Toolbar>(R.id.toolBar)
        // The navigation icon is the toolbar's only ImageButton child; single() fails if there are
        // none or several.
        val navigationButton = (0 until toolBar.childCount).map(toolBar::getChildAt).filterIsInstance<ImageButton>().single()
        navigationButton.performClick()
        settleDrawer(drawerLayout)
        assertTrue(drawerLayout.isDrawerOpen(Gravity.START))
        // The view model's subject must mirror the drawer: true after it opens and false after it
        // closes.
        assertEquals(true, viewModel.isOpenDrawerSubject.value)

        drawerLayout.closeDrawer(Gravity.START)
        settleDrawer(drawerLayout)
        assertEquals(false, viewModel.isOpenDrawerSubject.value)
    }

    @Test
    fun valuesPushedOnTheSubjectOpenAndCloseTheDrawerUntilTheScreenIsDestroyed() {
        viewModel.isOpenDrawerSubject.onNext(true)
        settleDrawer(drawerLayout)
        assertTrue(drawerLayout.isDrawerOpen(Gravity.START))
        viewModel.isOpenDrawerSubject.onNext(false)
        settleDrawer(drawerLayout)
        assertFalse(drawerLayout.isDrawerOpen(Gravity.START))

        val subject = viewModel.isOpenDrawerSubject
        controller.pause().stop().destroy()
        // The subject was kept in a local before destruction; once the screen is destroyed,
        // nothing may still observe it.
        assertFalse(subject.hasObservers())
    }

    @Test
    fun loadsTheAd() {
        assertTrue(activity.findViewById<PublisherAdView>(R.id.adView).isLoading)
    }
}
