/*
 * Opens URLs in a Custom Tab with a title, the primary toolbar colour and a share item. One shared
 * instance is reached through the companion, and launch turns launch failures into logs and, when
 * possible, a snackbar.
 */
package jp.or.valrerio.tenkijp_map.customview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import com.google.android.material.snackbar.Snackbar
import jp.or.valrerio.tenkijp_map.MyApp
import jp.or.valrerio.tenkijp_map.R
import timber.log.Timber

class MyChromeCustomTab {

    /**
     * Built once on first launch and reused for every URL.
     */
    private val customTabsIntent by lazy {
        CustomTabsIntent.Builder().apply {
            setShowTitle(true)
            setToolbarColor(MyApp.getColorResource(R.color.material_primary))
            addDefaultShareMenuItem()
        }.build()
    }

    fun launch(activityContext: Context, url: String) {
        try {
            customTabsIntent.launchUrl(activityContext, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "ブラウザが見つからなかったためコンテンツを表示できません")
            // Only an Activity has a content view to anchor the snackbar, so other contexts only
            // get the log.
            if (activityContext is Activity) {
                // Anchored to the first child of the content frame.
                Snackbar.make((activityContext.findViewById(android.R.id.content) as ViewGroup).getChildAt(0),
                        "ブラウザが見つからなかったためコンテンツを表示できません", Snackbar.LENGTH_LONG)
                        .show()
            }
        } catch (e: Exception) {
            // Any other failure is only logged; nothing is shown to the user.
            Timber.e(e)
        }
    }


    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so every caller gets the same instance.
         */
        val instance: MyChromeCustomTab by lazy { MyChromeCustomTab() }
    }
}
