/*
 * Checks the application class under Robolectric: logging and crash reporting set up in onCreate,
 * the lifecycle listener that counts visible activities and reports screens to analytics, the
 * image client's Accept header, and the static helpers for display size, dp conversion, resources
 * and image loading. Logcat output is read through ShadowLog, while the app's own Timber messages
 * are caught by a temporary tree.
 */
package jp.or.valrerio.tenkijp_map

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import com.squareup.picasso.Picasso
import jp.or.valrerio.tenkijp_map.MyApp.Companion.convertDpToPixel
import jp.or.valrerio.tenkijp_map.MyApp.Companion.convertPixelToDp
import jp.or.valrerio.tenkijp_map.contents.relationapp.RelationAppActivity
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import timber.log.Timber
import java.io.File

class MyAppTest : AppTestBase() {

    private val app = RuntimeEnvironment.getApplication() as MyApp

    /**
     * getDeclaredField looks only at the object's runtime class, so a field declared in a
     * superclass throws NoSuchFieldException.
     */
    private fun field(owner: Any, name: String): Any =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /** Runs the block with a Timber tree that keeps every message the app logs. */
    private fun recordingTimber(block: (lines: List<String>) -> Unit) {
        val lines = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { lines.add(message) }
        }
        Timber.plant(tree)
        try {
            block(lines)
        } finally {
            // Timber's trees are process-wide, so uprooting in finally keeps a failed assertion
            // from leaving this tree active in later tests.
            Timber.uproot(tree)
        }
    }

    @Test
    fun onCreateRegistersCrashReportingThatGetsOnlyWarningsAndErrors() {
        assertTrue(ShadowLog.getLogsForTag("Fabric").map { it.msg }.containsAll(
            listOf("with CrashlyticsCore for ${app.packageName}", "with Crashlytics for ${app.packageName}")))

        val failure = IllegalStateException("broken")
        Timber.d("debug line")
        Timber.i("info line")
        Timber.w("warn line")
        Timber.e(failure, "error line")
        val logs = ShadowLog.getLogs()
        // Debug and info messages must not reach Logcat at all, while the warning appears at WARN
        // priority under the literal tag "tag is null".
        assertFalse(logs.any { it.msg.startsWith("debug line") || it.msg.startsWith("info line") })
        assertTrue(logs.any { it.type == Log.WARN && it.tag == "tag is null" && it.msg == "warn line" })
        assertTrue(logs.any { it.type == Log.ERROR && it.msg.startsWith("error line") })
        // The Throwable is compared by identity: the same instance must reach a log under the
        // Crashlytics tag.
        assertTrue(logs.any { it.tag == "Crashlytics" && it.throwable === failure })
    }

    @Test
    fun lifecycleListenerCountsVisibleActivitiesAndReportsResumedScreens() {
        recordingTimber { lines ->
            val controller = Robolectric.buildActivity(RelationAppActivity::class.java).setup()
            // setup() runs create, start and resume, giving a count of 1; pausing and stopping
            // must bring the count back to 0.
            assertTrue(lines.contains(":addActiveActivity() notStopActivityCount = 1"))
            // The screen is reported with the activity's simple name both as the recorded activity
            // and as the screen name, and with a null class name.
            assertEquals(listOf("setCurrentScreen", "RelationAppActivity", "RelationAppActivity", null),
                ShadowFirebaseAnalytics.calls.last())
            controller.pause().stop()
            assertTrue(lines.contains(":subActiveActivity() notStopActivityCount = 0"))
        }
    }

    @Test
    fun picassoAsksForWebPFirst() {
        val downloader = field(field(Picasso.get(), "dispatcher"), "downloader")
        var sent: Request? = null
        (field(downloader, "client") as OkHttpClient).newBuilder()
            .addInterceptor { chain ->
                sent = chain.request()
                // This interceptor is appended last, so it sees the request after the client's own
                // interceptors. It answers 204 itself, so no network call is made.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("").body(ResponseBody.create(null, "")).build()
            }
            .build().newCall(Request.Builder().url("https://weather.example.com/a.png").build()).execute()
        assertEquals("image/webp,image/*;q=0.9,*/*;q=0.8", sent!!.header("Accept"))
    }

    @Test
    @Config(qualifiers = "w411dp-h731dp-420dpi")
    fun displaySizesAndConversionsRoundToTheNearestUnit() {
        assertEquals(MyApp.displaySize.x, MyApp.widthPixel)
        assertEquals(MyApp.displaySize.y, MyApp.heightPixel)
        assertEquals(411, MyApp.widthDp)
        // 420dpi gives a density of 2.625. So 10dp is 26.25, rounded to 26; 1080px is 411.4,
        // rounded to 411; and 2px is 0.76, rounded up to 1, where truncation would give 0.
        assertEquals(26, 10.convertDpToPixel())
        assertEquals(411, 1080.convertPixelToDp())
        assertEquals(1, 2.convertPixelToDp())
    }

    @Test
    fun resourceHelpersReadTheAppsResources() {
        val silver = 0xFFC0C0C0.toInt()
        assertEquals(app.getString(R.string.gou_radar_url), MyApp.getString(R.string.gou_radar_url))
        assertEquals(R.drawable.icon_app, shadowOf(MyApp.getDrawableResource(R.drawable.icon_app)).createdFromResId)
        assertEquals(silver, MyApp.getColorResource(R.color.silver))
        assertEquals(0, MyApp.getColorResource(0x7f0fffff))
        assertEquals(silver, MyApp.getColorStateListResource(R.color.silver).defaultColor)
        assertEquals(silver, MyApp.getColorDrawableResource(R.color.silver).color)
    }

    @Test
    fun loadImageShowsSilverOnFailureAndClearsTheViewForAnEmptyUrl() = recordingTimber { lines ->
        val untouched = ImageView(app)
        // Empty URLs must leave the view untouched in each overload: plain, tagged, and the fetch
        // that has no view.
        MyApp.loadImage(untouched, "")
        MyApp.loadImage(untouched, "", "tag")
        MyApp.loadImage("", "fetch")
        assertNull(untouched.drawable)

        // These files do not exist, so Picasso fails: both views must get the silver error
        // drawable, and the fetch must log its failure with the URI.
        val missing = Uri.fromFile(File("missing.png")).toString()
        val fetched = Uri.fromFile(File("fetched.png")).toString()
        val byHash = ImageView(app)
        MyApp.loadImage(byHash, missing)
        val byTag = ImageView(app)
        MyApp.loadImage(byTag, missing, "tag")
        MyApp.loadImage(fetched, "fetch")
        val fetchFailed = ":onImageLoadFailed() Picasso Error. uri = $fetched"
        // Picasso delivers results asynchronously, so this waits for all three outcomes before
        // asserting.
        awaitMainThread { byHash.drawable != null && byTag.drawable != null && lines.any { it.startsWith(fetchFailed) } }
        val silver = 0xFFC0C0C0.toInt()
        assertEquals(silver, (byHash.drawable as ColorDrawable).color)
        assertEquals(silver, (byTag.drawable as ColorDrawable).color)
        assertTrue(lines.any { it.startsWith(fetchFailed) })
    }
}
