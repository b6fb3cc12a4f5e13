/*
 * Checks the navigation drawer inside the radar screen. It covers the order and look of its rows
 * and that a changed row is rebound when a list of the same length is submitted. It also covers
 * what tapping rows does: closing the drawer, logging select_content, and opening a page in a
 * Custom Tab or the related-apps screen, or showing a snackbar when nothing can open the page.
 * Rows come from drawerRows as binding objects, so their types tell header, section and content
 * rows apart.
 */
package jp.or.valrerio.tenkijp_map.customview.navigationdrawer

import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import jp.or.valrerio.tenkijp_map.AppTestBase
import jp.or.valrerio.tenkijp_map.R
import jp.or.valrerio.tenkijp_map.ShadowFirebaseAnalytics
import jp.or.valrerio.tenkijp_map.awaitMainThread
import jp.or.valrerio.tenkijp_map.contents.radar.MainActivity
import jp.or.valrerio.tenkijp_map.contents.relationapp.RelationAppActivity
import jp.or.valrerio.tenkijp_map.model.firebase.analytics.SelectContentParams
import jp.or.valrerio.tenkijp_map.databinding.ListItemMainDrawerBinding
import jp.or.valrerio.tenkijp_map.databinding.ListItemMainDrawerHeaderBinding
import jp.or.valrerio.tenkijp_map.databinding.ListItemMainDrawerNoTintBinding
import jp.or.valrerio.tenkijp_map.databinding.ListItemMainDrawerSectionBinding
import jp.or.valrerio.tenkijp_map.drawerRows
import jp.or.valrerio.tenkijp_map.settleDrawer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainNavigationDrawerTest : AppTestBase() {

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val rows by lazy { drawerRows(activity) }

    @Test
    fun listsHeaderSectionsAndContentsInOrder() {
        assertEquals("Version 1.1.0", (rows[0] as ListItemMainDrawerHeaderBinding).versionTextView.text)
        assertEquals(activity.getString(R.string.lite_contents_forecast_section),
            (rows[1] as ListItemMainDrawerSectionBinding).titleTextView.text)
        val first = rows[2] as ListItemMainDrawerNoTintBinding
        assertEquals(activity.getString(R.string.lite_contents_forecast_amp), first.textView.text)
        assertEquals(R.drawable.ic_content_web_1_1, shadowOf(first.imageView4.drawable).createdFromResId)
        assertEquals(View.GONE, first.dotImageView.visibility)
        assertEquals(activity.getString(R.string.lite_contents_labo_labo),
            (rows[rows.size - 3] as ListItemMainDrawerNoTintBinding).textView.text)
        // There must be nine section rows and forty-two untinted content rows, so adding or
        // removing a menu entry changes these counts.
        assertEquals(9, rows.count { it is ListItemMainDrawerSectionBinding })
        assertEquals(42, rows.count { it is ListItemMainDrawerNoTintBinding })

        val relatedApps = rows.last() as ListItemMainDrawerBinding
        assertEquals("関連アプリ", relatedApps.textView.text)
        assertEquals(activity.getColor(R.color.material_primary), relatedApps.imageView4.imageTintList!!.defaultColor)
        assertEquals(View.GONE, relatedApps.dotImageView.visibility)
    }

    @Test
    fun aChangedRowInAListOfTheSameLengthIsShownAgain() {
        val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = recyclerView.adapter as MainNavigationDrawerAdapter
        // A real ItemClickListener with an empty block, only so the test item has a listener.
        val onClick = activity.findViewById<MainNavigationDrawer>(R.id.drawerMenu)
            .ItemClickListener(SelectContentParams.MENU_SP_FORECAST_CELL) {}
        var events = 0
        // Only change and removal events are counted. The first submission shrinks the full menu
        // to one row and the second keeps one row, so each must raise at least one of them.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { events++ }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { events++ }
        })
        listOf("before" to false, "after" to true).forEach { (title, dot) ->
            val seen = events
            adapter.submitList(listOf(MainNavigationDrawer.ContentsItem(R.drawable.ic_content_web_1_1, null, title, onClick)
                .apply { setIsVisibleDot(dot) }))
            // submitList diffs in the background, so the loop waits until the observer has seen an
            // event for this submission before measuring.
            awaitMainThread { events != seen }
            // Measuring and laying out at 1080 by 1920 makes the RecyclerView create and bind the
            // holder for position 0, which is then looked up.
            recyclerView.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            recyclerView.layout(0, 0, 1080, 1920)
            val row = (recyclerView.findViewHolderForAdapterPosition(0) as MainNavigationDrawerAdapter.ItemViewHolder).binding
            assertEquals(title, (row as ListItemMainDrawerNoTintBinding).textView.text)
            // The second pass differs only in title and dot; if the diff treated the items as
            // equal, the old title and hidden dot would remain.
            assertEquals(if (dot) View.VISIBLE else View.GONE, row.dotImageView.visibility)
        }
    }

    @Test
    fun tappingAContentRowClosesTheDrawerLogsAndOpensItsPage() {
        val drawerLayout = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // Opening without animation and idling the looper leaves the drawer fully open before the
        // tap.
        drawerLayout.openDrawer(Gravity.START, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(drawerLayout.isDrawerOpen(Gravity.START))

        // rows[2] is the first content row, the forecast row checked in the first test.
        rows[2].root.performClick()
        settleDrawer(drawerLayout)
        assertFalse(drawerLayout.isDrawerOpen(Gravity.START))
        assertEquals(listOf("logEvent", "select_content", "menu_sp_forecast_cell"), ShadowFirebaseAnalytics.calls.last())
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(activity.getString(R.string.web_url_lite_contents_forecast_amp), intent.dataString)
        assertTrue(intent.hasExtra("android.support.customtabs.extra.SESSION"))
    }

    @Test
    fun showsASnackbarWhenNoAppCanShowThePage() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
        // no activity resolves, so opening the page fails and the snackbar must appear.
        shadowOf(activity.application).checkActivities(true)
        rows[2].root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val snackbarText = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertNotNull(snackbarText)
        assertEquals("ブラウザが見つからなかったためコンテンツを表示できません", snackbarText.text)
    }

    @Test
    fun relatedAppsRowStartsTheRelatedAppsScreen() {
        rows.last().root.performClick()
        assertEquals(RelationAppActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(listOf("logEvent", "select_content", "menu_related_app_cell"), ShadowFirebaseAnalytics.calls.last())
    }
}
