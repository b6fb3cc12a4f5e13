package jp.or.valrerio.tenkijp_map

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso
import jp.or.valrerio.tenkijp_map.customview.navigationdrawer.MainNavigationDrawerAdapter
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration

/**
 * MyApp.onCreate sets Picasso's singleton for every test, and Picasso refuses a second one in the
 * same JVM, so each test clears it again. FirebaseAnalytics is shadowed so that tests can read what
 * reached it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseAnalytics::class])
abstract class AppTestBase {
    @After
    fun resetStatics() {
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        ShadowFirebaseAnalytics.calls.clear()
    }
}

/** Records each call that reaches FirebaseAnalytics, as its method name and arguments. */
@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        calls.add(listOf("logEvent", name, params?.getString("item_name")))
    }

    @Implementation
    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        calls.add(listOf("setCurrentScreen", activity.javaClass.simpleName, screenName, screenClassOverride))
    }

    @Implementation
    fun setUserProperty(name: String, value: String?) {
        calls.add(listOf("setUserProperty", name, value))
    }

    companion object {
        val calls = mutableListOf<List<Any?>>()
    }
}

/** Creates and binds every drawer row through the drawer's own adapter. */
fun drawerRows(activity: Activity): List<ViewDataBinding> {
    val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)
    val adapter = recyclerView.adapter as MainNavigationDrawerAdapter
    return (0 until adapter.itemCount).map { position ->
        adapter.createViewHolder(recyclerView, adapter.getItemViewType(position))
            .also { adapter.bindViewHolder(it, position) }.binding
    }
}

/** Runs the drawer's slide to its end, as drawing frames would: Robolectric draws no frames. */
fun settleDrawer(drawerLayout: DrawerLayout) {
    repeat(40) {
        SystemClock.sleep(20)
        drawerLayout.computeScroll()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Makes the package look installed, with a launcher activity. */
fun installLauncher(packageName: String) {
    val launcher = ComponentName(packageName, "$packageName.Main")
    shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
        addActivityIfNotPresent(launcher)
        addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
}

/** Lets background threads finish and hand their results to the main thread, for up to 2 s. */
fun awaitMainThread(done: () -> Boolean) {
    repeat(100) {
        if (done()) return
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}
