package jp.or.valrerio.tenkijp_map

import android.app.Activity
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start under Robolectric, its host here: runs MyApp and the manifest's launcher
 * activity, then prints what the screen holds. Run by the README's start command, not by `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launcher).setup().get()

        val toolBar = activity.findViewById<Toolbar>(R.id.toolBar)
        println("== ${activityClass.simpleName}")
        println("toolbar menu: " + (0 until toolBar.menu.size()).joinToString(" | ") { toolBar.menu.getItem(it).title })
        println("drawer:")
        for (row in drawerRows(activity)) {
            val texts = listOf(R.id.version_textView, R.id.title_textView, R.id.textView)
                .mapNotNull { row.root.findViewById<TextView>(it)?.text }
            println("  " + texts.joinToString(" "))
        }
        println("web view: " + shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
