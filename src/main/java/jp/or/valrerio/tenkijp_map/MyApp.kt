/*
 * Application subclass that runs startup and gives static access to itself and its helpers.
 * onCreate stores itself as the companion instance before anything else, then starts Firebase and
 * Crashlytics. It adds a Timber tree that sends warnings and errors to Crashlytics, registers a
 * listener that counts started activities and reports screen names, and installs a Picasso
 * singleton backed by OkHttp. The companion helpers for resources, display size and images all
 * read that instance, so they work only after onCreate has set it; before that, the lateinit
 * property throws.
 */
package jp.or.valrerio.tenkijp_map

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.multidex.MultiDex

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import io.fabric.sdk.android.Fabric

import java.util.concurrent.Executors

import jp.or.valrerio.tenkijp_map.model.firebase.FirebaseManager

import okhttp3.OkHttpClient

import timber.log.Timber

class MyApp : Application() {

    /**
     * Inner class, so it can reach the enclosing app's members. Its count rises on each start and
     * falls on each stop, so it holds started activities minus stopped ones.
     */
    private inner class ActivityLifeCycleListener: ActivityLifecycleCallbacks {

        // activity が起動されている数
        private var notStopActivityCount: Int = 0

        override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
            Timber.d(":onActivityCreated() ${activity?.localClassName}")
        }

        override fun onActivityStarted(activity: Activity?) {
            Timber.d(":onActivityStarted() ${activity?.localClassName}")

            addActiveActivity()
        }

        override fun onActivityResumed(activity: Activity?) {
            Timber.d(":onActivityResumed() ${activity?.javaClass?.simpleName}")
            // A null activity is skipped. Otherwise, on each resume, the screen name reported to
            // Firebase is the activity's simple class name.
            activity?.let {
                FirebaseManager.instance.setCurrentScreenName(it,
                        it.javaClass.simpleName,
                        null
                )
            }
        }

        override fun onActivityPaused(activity: Activity?) {
            Timber.d(":onActivityPaused() ${activity?.localClassName}")
        }

        override fun onActivityStopped(activity: Activity?) {
            Timber.d(":onActivityStopped() ${activity?.localClassName}")

            subActiveActivity()
        }

        override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
            Timber.d(":onActivitySaveInstanceState() ${activity?.localClassName}")
        }

        override fun onActivityDestroyed(activity: Activity?) {
            Timber.d(":onActivityDestroyed() ${activity?.localClassName}")
        }

        private fun ifRunningStopService(serviceInfo: ActivityManager.RunningServiceInfo, clazz : Class<*>) {
            if (clazz.name == serviceInfo.service.className) {
                Timber.d(":ifRunningStopService() 次のServiceを停止しました: ${clazz.name}")
                val intent = Intent(instance, clazz)
                stopService(intent)
            }
        }

        /**
         * Both counter methods are synchronized on the same listener object, so an increment and a
         * decrement never interleave on the shared count.
         */
        @Synchronized
        private fun addActiveActivity() {
            notStopActivityCount++
            Timber.d(":addActiveActivity() notStopActivityCount = $notStopActivityCount")
        }

        @Synchronized
        private fun subActiveActivity() {
            notStopActivityCount--
            Timber.d(":subActiveActivity() notStopActivityCount = $notStopActivityCount")
        }
    } // class

    /**
     * Runs before onCreate, so classes in secondary dex files can load before any startup code
     * here uses them.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Set first: the companion helpers, and showDeviceInfo at the end of this method, read
        // instance and would throw if it were still unset.
        instance = this

        // Firebase
        FirebaseManager.instance.initialize(this)

        // Crashlytics
        Fabric.with(this, CrashlyticsCore(), Crashlytics())

        /* Timber init */
        Timber.plant(object : Timber.Tree() {

            // Only WARN and ERROR reach Crashlytics; debug and info messages such as Timber.d are
            // dropped by this tree. A null tag is replaced with a fixed text, and a throwable is
            // also sent as a non-fatal exception.
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (priority == Log.WARN || priority == Log.ERROR) {

                    // log
                    Crashlytics.log(priority, tag ?: "tag is null", message)

                    //exception
                    if (t != null) {
                        Crashlytics.logException(t)
                    }
                }
            }
        })

        // activity のライフサイクル取得
        registerActivityLifecycleCallbacks(ActivityLifeCycleListener())

        // Picasso init
        initPicasso()

        // ディスプレイ（画面）の情報を表示
        showDeviceInfo()

        Timber.d("onCreate()完了")
    }

    /**
     * Picassoの設定
     */
    private fun initPicasso() {

        // This client serves only Picasso below, so the Accept header is added to image downloads
        // alone.
        val builder = OkHttpClient.Builder()

        // Webサーバー側に画像の優先フォーマットをWebP形式に指定
        builder.addInterceptor { chain ->
            val original = chain.request()
            // Request customization: add request headers
            val requestBuilder = original.newBuilder()
            requestBuilder.addHeader("Accept", "image/webp,image/*;q=0.9,*/*;q=0.8")
            chain.proceed(requestBuilder.build())
        }

        val client = builder.build()
        val picassoBuilder = Picasso.Builder(this)

        // 優先フォーマットを指定
        picassoBuilder.downloader(OkHttp3Downloader(client))
        // One worker thread, so Picasso downloads run one at a time in submission order.
        picassoBuilder.executor(Executors.newSingleThreadExecutor())
        picassoBuilder.listener(object : Picasso.Listener {
            override fun onImageLoadFailed(picasso: Picasso, uri: Uri, e: Exception) {
                // Logged at debug level, so the Crashlytics tree above does not forward load
                // failures.
                Timber.d(e,":onImageLoadFailed() Picasso Error. uri = %s", uri)
            }
        })

        val picasso = picassoBuilder.build()
        picasso.isLoggingEnabled = false
        picasso.setIndicatorsEnabled(false)
        // Must run before any Picasso.get() call; Picasso throws if a singleton instance already
        // exists when this is set.
        Picasso.setSingletonInstance(picasso)
    }

    private fun showDeviceInfo() {

        // 画面の幅と高さを表示
        Timber.d("showDeviceInfo() display width(dp) = $widthDp")
        // Each dp getter queries the WindowManager again, so the two lines read the display
        // separately.
        Timber.d("showDeviceInfo() display height(dp) = $heightDp")
    }

    companion object {

        /**
         * Only MyApp can assign it, and it is assigned once, in onCreate.
         */
        lateinit var instance: MyApp
            private set

        /**
         * リソースIDに対応する文字列を返します
         */
        fun getString(@StringRes resId: Int): String {
            return instance.getString(resId)
        }

        /**
         * 画面サイズをPixel単位で取得
         */
        val displaySize: Point
            get() {
                // Each read builds a new Point from the default display, so widthPixel and
                // heightPixel each make their own query.
                val wm = instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay

                val size = Point()
                display.getSize(size)

                return size
            }

        /**
         * 画面の幅をPixel単位で取得
         */
        val widthPixel: Int
            get() = displaySize.x


        /**
         * 画面の高さ(縦)をpixel単位で取得
         */
        val heightPixel: Int
            get() = displaySize.y


        /**
         * 画面の幅(横)をdp単位で取得
         */
        val widthDp: Int
            get() = displaySize.x.convertPixelToDp()

        /**
         * 画面の高さ(縦)をdp単位で取得
         */
        val heightDp: Int
            get() = displaySize.y.convertPixelToDp()

        /**
         * リソースから画像を取得する
         *
         * @param id: 画像のリソースID
         */
        fun getDrawableResource(id: Int): Drawable? {
            // Before API 23, the deprecated Resources call is used; it resolves the drawable
            // without a theme.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) instance.getDrawable(id) else instance.resources.getDrawable(id)
        }

        /**
         * リソースからColorDrawableを取得する
         *
         * @param colorResId: 色のリソースID
         */
        fun getColorDrawableResource(colorResId: Int): ColorDrawable {
            // Uses getColorResource, so a failed lookup gives color 0 rather than an exception.
            return ColorDrawable(getColorResource(colorResId))
        }

        fun getColorStateListResource(id: Int): ColorStateList {
            return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                instance.getColorStateList(id)
            } else {
                instance.resources.getColorStateList(id)
            }
        }

        /**
         * 色をリソースから取得する
         *
         * @param id: 色のリソースID
         */
        fun getColorResource(id: Int): Int {
            // Stays 0 (fully transparent) when the lookup throws. Timber.e then sends the error to
            // Crashlytics through the tree planted in onCreate.
            var resultColor = 0

            try {
                resultColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    instance.getColor(id)
                } else {
                    @Suppress("DEPRECATION")
                    instance.resources.getColor(id)
                }
            } catch (e: Exception) {
                Timber.e(e, "Utilsエラー")
            }

            return resultColor
        }

        /**
         * dp単位をPixel単位に変換します。
         */
        fun Int.convertDpToPixel(): Int {
            val resources = instance.resources
            val metrics = resources.displayMetrics
            // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 100 dp
            // at density 2.625 gives 262.5 + 0.5 = 263.
            return (this * metrics.density + 0.5f).toInt()
        }

        /**
         * pixel単位をdp単位に変換します。
         */
        fun Int.convertPixelToDp(): Int {
            val resources = instance.resources
            val metrics = resources.displayMetrics
            // Same rounding in the other direction: 1080 px at density 2.625 gives 411.43 + 0.5,
            // which truncates to 411 dp.
            return (this / metrics.density + 0.5f).toInt()
        }

        fun loadImage(iv: ImageView, imageURL: String, tag : String) {

            Timber.d("%s: %s", tag, imageURL)

            // create color drawable
            val colorDrawable = ColorDrawable().apply {
                // A silver fill is shown only if the load fails. noPlaceholder below leaves the
                // view's current image until the new one arrives.
                color = getColorResource(R.color.silver)
            }

            // Cancels any earlier request with this tag, so a slower older image cannot replace
            // the new one. Picasso refuses an empty URL, so that one only clears the view.
            Picasso.get().cancelTag(tag)
            if (imageURL.isEmpty()) {
                iv.setImageDrawable(null)
                return
            }
            Picasso.get().load(imageURL)
                .noPlaceholder()
                .tag(tag)
                .error(colorDrawable)
                .into(iv)
        }

        /**
         * Tags the request with the view's hash code, so each view instance has its own tag
         * without the caller supplying one.
         */
        fun loadImage(iv: ImageView, imageURL: String) {

            val tag = iv.hashCode()

            Timber.d("%s: %s", tag, imageURL)

            // Loading a new URL into the same view cancels its earlier request first, so the older
            // image cannot replace the newer one.
            Picasso.get().cancelTag(tag)
            // An empty URL cancels the view's running request and clears it, so a recycled view
            // shows no earlier image.
            if (imageURL.isEmpty()) {
                iv.setImageDrawable(null)
                return
            }

            // create color drawable
            val colorDrawable = ColorDrawable().apply {
                color = getColorResource(R.color.silver)
            }

            Picasso.get().load(imageURL)
                .noPlaceholder()
                .tag(tag)
                .error(colorDrawable)
                .into(iv)
        }

        fun loadImage(imageURL: String, tag : String) {

            // fetch() has no target; it only downloads the image into Picasso's cache. Picasso
            // refuses an empty URL, so there is nothing to fetch for one.
            Picasso.get().cancelTag(tag)
            if (imageURL.isEmpty()) {
                return
            }
            // The tag lets a later cancelTag with the same string stop this prefetch. It also
            // cancels view loads from the first overload that share that tag, since cancelTag runs
            // above for both.
            Picasso.get().load(imageURL)
                .noPlaceholder()
                .tag(tag)
                .fetch()
        }
    }
}
