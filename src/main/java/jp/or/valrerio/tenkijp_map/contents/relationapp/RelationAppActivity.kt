package jp.or.valrerio.tenkijp_map.contents.relationapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import jp.or.valrerio.tenkijp_map.MyApp
import jp.or.valrerio.tenkijp_map.R
import jp.or.valrerio.tenkijp_map.databinding.ActivityRelationAppBinding

class RelationAppActivity : AppCompatActivity() {

    /**
     * First access inflates the layout and calls setContentView, so it must come after
     * super.onCreate; setupLifeCycle is that first access.
     */
    private val binding by lazy {
        // Reading viewModel inside apply triggers that property's own lazy creation, so the view
        // model exists before the binding gets it.
        DataBindingUtil.setContentView<ActivityRelationAppBinding>(this, R.layout.activity_relation_app)
                .apply { viewModel = this@RelationAppActivity.viewModel }
    }

    /**
     * ViewModelProviders.of(this) returns the same instance for this activity across configuration
     * changes, so the LiveData values survive rotation.
     */
    private val viewModel: RelationAppViewModel by lazy { ViewModelProviders.of(this).get(RelationAppViewModel::class.java) }

    private fun setup() {
        // Must run first, because it is the first access to binding and so creates the content
        // view.
        setupLifeCycle()
        setupActionBar()
        setupOnClickListener()
    }

    /**
     * DataBindingでLiveDataを扱うための設定
     */
    private fun setupLifeCycle() {
        // The installed flags arrive through postValue after creation, so later updates need an
        // owner to reach the views.
        binding.lifecycleOwner = this
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupOnClickListener() {
        // Read once and captured by the listeners below.
        val tenkijpPackage = MyApp.getString(R.string.tenkijp_package)
        val yamaPackage = MyApp.getString(R.string.yama_package)

        viewModel.apply {
            // 各アプリ起動
            tenkijpLaunchOnClickListener = View.OnClickListener {
                // The flag is null until the posted value lands, and `== true` treats null as not
                // installed, so an early click does nothing.
                if (isInstalledTenkijpLive.value == true) {
                    val intent = MyApp.instance.packageManager.getLaunchIntentForPackage(tenkijpPackage)
                    startActivity(intent)
                }
            }
            // No install check here, so the store page opens whether or not the app is present.
            tenkijpLaunchGooglePlayOnClickListener = View.OnClickListener {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=$tenkijpPackage")
                }
                startActivity(intent)
            }

            yamaLaunchOnClickListener = View.OnClickListener {
                if (isInstalledYamaLive.value == true) {
                    val intent = MyApp.instance.packageManager.getLaunchIntentForPackage(yamaPackage)
                    startActivity(intent)
                }
            }
            yamaLaunchGooglePlayOnClickListener = View.OnClickListener {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("market://details?id=$yamaPackage")
                }
                startActivity(intent)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setup()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns super's result unchanged but always calls finish() afterward, closing this
        // screen.
        return super.onSupportNavigateUp().also { finish() }
    }
}
