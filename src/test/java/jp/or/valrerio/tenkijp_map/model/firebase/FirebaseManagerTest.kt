/*
 * Checks that FirebaseManager passes screens, events and user properties to analytics under the
 * expected names. It reads the recording shadow, which stores each call as a list of its method
 * name and arguments.
 */
package jp.or.valrerio.tenkijp_map.model.firebase

import android.os.Bundle
import jp.or.valrerio.tenkijp_map.AppTestBase
import jp.or.valrerio.tenkijp_map.ShadowFirebaseAnalytics
import jp.or.valrerio.tenkijp_map.contents.relationapp.RelationAppActivity
import jp.or.valrerio.tenkijp_map.model.firebase.analytics.FirebaseEvents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class FirebaseManagerTest : AppTestBase() {

    @Test
    fun screensEventsAndUserPropertiesReachAnalyticsUnderTheirNames() {
        // get() without setup creates the activity without running its lifecycle, and clearing the
        // recording afterwards leaves only the three calls below.
        val activity = Robolectric.buildActivity(RelationAppActivity::class.java).get()
        ShadowFirebaseAnalytics.calls.clear()
        FirebaseManager.instance.setCurrentScreenName(activity, "radar", "RadarScreen")
        FirebaseManager.instance.sendEvent(FirebaseEvents.SELECT_CONTENT, Bundle().apply { putString("item_name", "menu") })
        // The enum constant must reach analytics as the property name push_forecast_jiscode.
        FirebaseManager.instance.setUserProp(FirebaseManager.eCustomUserProp.NOTIFICATION_FORECAST_JISCODE, "130010")
        assertEquals(listOf(
            listOf("setCurrentScreen", "RelationAppActivity", "radar", "RadarScreen"),
            listOf("logEvent", "select_content", "menu"),
            listOf("setUserProperty", "push_forecast_jiscode", "130010")
        ), ShadowFirebaseAnalytics.calls)
    }
}
