/*
 * Shows a web page in a WebView under a toolbar whose menu items open further pages in a custom
 * tab, alongside a navigation drawer and an ad view. onCreate runs setup steps that create the
 * binding lazily and link the drawer to MainViewModel's open-state subject in both directions:
 * drawer events feed the subject, and the subject's changes move the drawer. They also configure
 * the WebView, whose geolocation prompts go through checkGeoPermission. Location permission is
 * requested again on every onStart, and the page is reloaded on every onResume. Subscriptions and
 * the loading dialog are gathered in compositeDisposable and released in onDestroy.
 */
package jp.or.valrerio.tenkijp_map.contents.radar

import android.Manifest
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.observers.DisposableObserver
import jp.or.valrerio.tenkijp_map.MyApp
import jp.or.valrerio.tenkijp_map.R
import jp.or.valrerio.tenkijp_map.customview.MyChromeCustomTab
import jp.or.valrerio.tenkijp_map.databinding.ActivityMainBinding
import jp.or.valrerio.tenkijp_map.model.ads.MyPublisherAdRequestBuilder
import timber.log.Timber

@Suppress("RedundantOverride")
class MainActivity : AppCompatActivity() {
    /**
     * Holds the latest location-permission request; checkGeoPermission disposes it and puts a new
     * one in its place, so only the newest request stays subscribed.
     */
    private var geoPermissionObserver: GeoPermissionObserver? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Created on first access, which also sets the activity's content view; setupLifeCycle touches
     * it first, so the layout is inflated at the start of setup.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
            .apply { viewModel = this@MainActivity.viewModel }
    }
    /**
     * ViewModelProviders keeps this instance across configuration changes, so the open state held
     * in its subject outlives a recreated activity.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProviders.of(this).get(MainViewModel::class.java)
    }

    private val rxPermissions = RxPermissions(this)

    /**
     * Activityの初期化
     */
    private fun setup() {
        // setupLifeCycle runs first and, through the lazy binding, inflates the layout whose views
        // the later steps look up.
        setupLifeCycle()
        setupToolBar()
        setupNavigationDrawer()
        setupWebView()
        setupAdView()
    }

    /**
     * LifeCycle処理をActivityと結びつける
     */
    private fun setupLifeCycle() {
        binding.lifecycleOwner = this
    }

    /**
     * ツールバーのセットアップ
     */
    private fun setupToolBar() {
        binding.toolBar.inflateMenu(R.menu.menu_main)

        listOf(
            R.id.menu_earthquake
            , R.id.menu_chart
            , R.id.menu_diary
            , R.id.menu_pm25
        )
            .forEach { id ->
                binding.toolBar.menu.findItem(id)
                    .apply {
                        // mutate() gives this item its own drawable state, so the white SRC_IN
                        // tint does not spread to other users of the same icon resource.
                        icon = icon.apply {
                            mutate().setColorFilter(
                                Color.WHITE
                                , PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
            }
        // Toolbar menu taps go straight to createOptionItemSelected, not through the activity's
        // onOptionsItemSelected.
        binding.toolBar.setOnMenuItemClickListener(this::createOptionItemSelected)
    }

    /**
     * ナビゲーションDrawerのセットアップ
     */
    private fun setupNavigationDrawer() {
        // ActionBarDrawerToggleをインスタンス化
        val drawerToggle = ActionBarDrawerToggle(this,
            binding.drawerLayout, binding.toolBar,
            R.string.main_drawer_open, R.string.main_drawer_close)

        // Drawerのアイコンをタップしたとき
        drawerToggle.setToolbarNavigationClickListener {
            // Drawerを開く
            if (!binding.drawerLayout.isDrawerOpen(binding.drawerMenu)) {
                binding.drawerLayout.openDrawer(binding.drawerMenu)
            }
        }
        // Drawerのアイコンを表示
        drawerToggle.isDrawerIndicatorEnabled = true

        // Drawerを開閉するイベントリスナーを登録
        binding.drawerLayout.addDrawerListener(drawerToggle)

        // ActionBarDrawerToggleのアイコンとDrawerを連動させる
        drawerToggle.syncState()


        // Drawerを開閉するイベントリスナーを登録
        binding.drawerLayout.addDrawerListener(
            object : DrawerLayout.SimpleDrawerListener(){
                // Runs for swipes as well as toggle taps; pushing true keeps the ViewModel's state
                // in step with the drawer.
                override fun onDrawerOpened(drawerView: View) {
                    super.onDrawerOpened(drawerView)

                    viewModel.onMenuNavigationClicked()
                    viewModel.isOpenDrawerSubject.onNext(true)
                }
                override fun onDrawerClosed(drawerView: View) {
                    super.onDrawerClosed(drawerView)

                    viewModel.isOpenDrawerSubject.onNext(false)
                }
            }
        )
        // Kept in compositeDisposable, so a recreated screen's ViewModel no longer holds this one.
        compositeDisposable.add(viewModel.isOpenDrawerSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Boolean>() {

                // Starts false to match the subject's default, so the replayed initial false
                // causes no close call.
                var old = false

                // Only a change from the last seen value moves the drawer; for example, the
                // sequence false, true, true calls openDrawer once.
                override fun onNext(value: Boolean) {
                    if (old != value) {
                        if (value) {
                            binding.drawerLayout.openDrawer(binding.drawerMenu)
                        }
                        else {
                            binding.drawerLayout.closeDrawer(binding.drawerMenu)
                        }
                    }
                    old = value
                }

                override fun onError(e: Throwable) {
                    Timber.e(e, "エラー")
                }

                override fun onComplete() {
                }
            }))

        // The drawer menu view is given the same subject instance that the listener and the
        // observer above use.
        binding.drawerMenu.setIsOpenSubject(viewModel.isOpenDrawerSubject)
    }

    /**
     * WebViewのセットアップ
     */
    private fun setupWebView() {
        // One dialog is reused for every page load: it is shown in onPageStarted and dismissed in
        // onPageFinished.
        val loadingDialog = ProgressDialog(this@MainActivity).apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            setMessage("読み込み中...")
        }
        // Dismissed in onDestroy, so a page still loading leaves no window behind.
        compositeDisposable.add(Disposables.fromAction { loadingDialog.dismiss() })

        binding.webView.apply {
            // JavaScript, DOM storage and geolocation are enabled for the loaded page; the page's
            // location requests then arrive at onGeolocationPermissionsShowPrompt below.
            settings.javaScriptEnabled = true
            settings.defaultTextEncodingName = "UTF-8"
            settings.domStorageEnabled = true
            settings.setGeolocationEnabled(true)

            webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    loadingDialog.show()
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // ロード終了
                    if(loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                }

                // Any load error reported here shows a long toast.
                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                    Toast.makeText(this@MainActivity, "通信エラー", Toast.LENGTH_LONG).show()
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {}
                // Below Android M there are no runtime permissions, so access is granted at once.
                // On M and later it is granted at once only when both fine and coarse location are
                // held; otherwise checkGeoPermission requests them and answers later. The false
                // third argument means the answer is not kept for later requests.
                override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                    Timber.d("onGeolocationPermissionsShowPrompt() origin = $origin")
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if(!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                            || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        ) {
                            checkGeoPermission(origin, callback)
                        }
                        else {
                            callback.invoke(origin, true, false)
                        }
                    }
                    else {
                        callback.invoke(origin, true, false)
                    }
                }
            }
        }
    }

    /**
     * AdViewのセットアップ
     */
    private fun setupAdView() {
        val adRequest = MyPublisherAdRequestBuilder
            .publisherAdRequestWithTestDevice
        binding.adView.apply {

            // Keeps focus from moving into the ad's child views.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            loadAd(adRequest)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setup()
    }

    /**
     * Requests location permission on each start with no origin and no callback, so the result
     * goes to no page; the callback?. calls in checkGeoPermission skip the null callback.
     */
    override fun onStart() {
        super.onStart()

        Timber.d("onStart() ")

        // 位置情報許可をとる
        checkGeoPermission(null, null)
    }

    override fun onResume() {
        super.onResume()

        Timber.d("onResume() ")

        // Because the load happens in onResume, the page reloads each time the activity returns to
        // the foreground.
        binding.webView.loadUrl(MyApp.getString(R.string.gou_radar_url))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        Timber.d("onDestroy() ")

        // Disposes the pending location permission request so its callback is not invoked after
        // destroy, stops observing the drawer subject and dismisses the loading dialog.
        compositeDisposable.dispose()

        super.onDestroy()
    }

    /**
     * OptionsItemSelectedの内容
     */
    private fun createOptionItemSelected(item: MenuItem) :Boolean{
        // Each matching id opens its own string-resource URL in a custom tab; an id outside these
        // four opens nothing.
        val itemId = item.itemId



        if (itemId == R.id.menu_earthquake) {
            MyChromeCustomTab.instance.launch(this, getString(R.string.web_url_lite_contents_disaster_info_earthquake))
        }

        if (itemId == R.id.menu_chart) {
            MyChromeCustomTab.instance.launch(this, getString(R.string.web_url_lite_contents_weather_map_weather_map))
        }

        if (itemId == R.id.menu_diary) {
            MyChromeCustomTab.instance.launch(this, getString(R.string.web_url_lite_contents_forecast_forecaster))
        }

        if (itemId == R.id.menu_pm25) {
            MyChromeCustomTab.instance.launch(this, getString(R.string.web_url_lite_contents_forecast_pm2_5))
        }

        // The toolbar listener returns whatever the base onOptionsItemSelected returns.
        return super.onOptionsItemSelected(item)
    }

    /**
     * When both location permissions are already held, it answers callback with true at once.
     * Otherwise it cancels any pending request and starts a new one, whose result reaches callback
     * later.
     */
    private fun checkGeoPermission(origin: String?, callback: GeolocationPermissions.Callback?) {
        val isGranted = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
            && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
        if(isGranted) {

            Timber.d("onGeolocationPermissionsShowPrompt() default isGranted = true")
            callback?.invoke(origin,true,false)
            return
        }

        // Disposing first means the check below always finds the observer either absent or
        // disposed, so a fresh request always takes the old one's place.
        if (geoPermissionObserver != null) {
            Timber.d("onGeolocationPermissionsShowPrompt() geoPermissionObserver != null")
            geoPermissionObserver!!.dispose()
        }
        if(geoPermissionObserver?.isDisposed != false) {
            Timber.d("onGeolocationPermissionsShowPrompt() geoPermissionObserver == null")
            // A grant answers the callback in onNextMethod, and its returned true makes the
            // observer dispose itself. A denial is answered in onCompleteMethod, which reads both
            // permissions again; for example, denied fine location gives granted = false.
            geoPermissionObserver = GeoPermissionObserver(
                onNextMethod = {t ->
                    Timber.d("onGeolocationPermissionsShowPrompt() onNextMethod: $t")
                    if(t) {
                        Timber.d("onGeolocationPermissionsShowPrompt() arrow dialog : $t")
                        callback?.invoke(origin,t,false)
                    }
                    t
                }
                , onCompleteMethod = {
                    val granted = rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                        && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                    Timber.d("onGeolocationPermissionsShowPrompt() onCompleteMethod : $granted")

                    callback?.invoke(origin, granted,false)
                }
            )

            // 許可の取得する
            rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(geoPermissionObserver!!)
            // Added to compositeDisposable so onDestroy cancels it; each call adds its own
            // observer.
            compositeDisposable.add(geoPermissionObserver!!)
        }
    }

    /**
     * Connects the untyped permission stream to the two lambdas; onError only logs, so the
     * callback gets no answer when an error occurs.
     */
    private class GeoPermissionObserver(
        private val onNextMethod : (t : Boolean) -> (Boolean)
        , private val onCompleteMethod : () -> (Unit)) : DisposableObserver<Any>() {

        /**
         * Casts each item to Boolean, the type rxPermissions.request emits, and passes it to the
         * typed overload.
         */
        override fun onNext(t: Any) {
            onNext(t as Boolean)
        }

        fun onNext(t: Boolean) {
            Timber.d("Geolocation: onNext() t = $t")
            // A true return from onNextMethod disposes this observer, which ends the subscription.
            if(onNextMethod(t)) {

                Timber.d("Geolocation:  onNext() onNextMethod true")

                dispose()
            }
        }

        override fun onComplete() {
            Timber.d("Geolocation: onComplete()")
            onCompleteMethod()
        }

        override fun onError(e: Throwable) {
            Timber.e(e, "Geolocation: onError(): エラー: rxPermissions")
        }
    }
}
