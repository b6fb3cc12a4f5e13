package jp.or.valrerio.tenkijp_map

import android.app.Activity
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app's start under Robolectric, its host here: runs MyApp and the manifest's launcher
 * activity, then prints what the screen holds. Run by the README's start command, not by `mvn test`.
 */
class StartApp : AppTestBase() {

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
        val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = recyclerView.adapter!!
        for (position in 0 until adapter.itemCount) {
            val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            val row = holder.itemView
            val texts = listOf(R.id.version_textView, R.id.title_textView, R.id.textView)
                .mapNotNull { row.findViewById<TextView>(it)?.text }
            println("  " + texts.joinToString(" "))
        }
        println("web view: " + shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
