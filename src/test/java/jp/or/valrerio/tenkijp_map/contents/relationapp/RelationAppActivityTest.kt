/*
 * Checks the related-apps screen: two data-bound cards with title, summary, icon, a store button,
 * and a launch button shown only when that app is installed. Cards are found by position in the
 * content view, so the tests rely on the layout order of the two cards.
 */
package jp.or.valrerio.tenkijp_map.contents.relationapp

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import jp.or.valrerio.tenkijp_map.AppTestBase
import jp.or.valrerio.tenkijp_map.R
import jp.or.valrerio.tenkijp_map.databinding.ListItemRelationAppBinding
import jp.or.valrerio.tenkijp_map.installLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class RelationAppActivityTest : AppTestBase() {

    private val tenkiPackage by lazy { RuntimeEnvironment.getApplication().getString(R.string.tenkijp_package) }

    private fun start(): Pair<RelationAppActivity, List<ListItemRelationAppBinding>> {
        val activity = Robolectric.buildActivity(RelationAppActivity::class.java).setup().get()
        // Assumes the content root is a ViewGroup whose first two children are the cards, the
        // tenki one first. Each card's first child carries the binding, and !! fails if it has
        // none.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val cards = (0..1).map { root.getChildAt(it) as ViewGroup }
        return activity to cards.map { DataBindingUtil.getBinding<ListItemRelationAppBinding>(it.getChildAt(0))!! }
    }

    @Test
    fun showsBothAppsAndTheirButtons() {
        // Registering a launcher for the tenki package before start makes it count as installed,
        // so only its launch button shows. The other app is not installed, so its button is GONE.
        installLauncher(tenkiPackage)
        val (activity, apps) = start()
        val (tenki, yama) = apps
        assertEquals(activity.getString(R.string.tenkijp_title), tenki.titleTextView.text)
        assertEquals(activity.getString(R.string.tenkijp_summary), tenki.summaryTextView.text)
        assertEquals(R.drawable.icon_relation_app_tenkijp, shadowOf(tenki.iconImageView.drawable).createdFromResId)
        assertEquals(activity.getString(R.string.yama_title), yama.titleTextView.text)
        assertEquals(activity.getString(R.string.yama_summary), yama.summaryTextView.text)
        assertEquals(R.drawable.icon_relation_app_yama, shadowOf(yama.iconImageView.drawable).createdFromResId)

        assertEquals(View.VISIBLE, tenki.appLaunchButton.visibility)
        assertEquals(View.GONE, yama.appLaunchButton.visibility)

        tenki.appLaunchButton.performClick()
        assertEquals(tenkiPackage, shadowOf(activity).nextStartedActivity.component!!.packageName)
        yama.googlePlayLaunchButton.performClick()
        assertEquals("market://details?id=" + activity.getString(R.string.yama_package),
            shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun upFinishesTheScreen() {
        val (activity, _) = start()
        activity.onSupportNavigateUp()
        assertTrue(activity.isFinishing)
    }
}
