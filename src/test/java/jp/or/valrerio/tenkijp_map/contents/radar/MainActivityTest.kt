package jp.or.valrerio.tenkijp_map.contents.radar

import jp.or.valrerio.tenkijp_map.AppTestBase
import jp.or.valrerio.tenkijp_map.MyApp
import jp.or.valrerio.tenkijp_map.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView

class MainActivityTest : AppTestBase() {

    @Test
    fun startsAndLoadsTheRadarPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(MyApp.getString(R.string.gou_radar_url), shadowOf(webView).lastLoadedUrl)
    }
}
