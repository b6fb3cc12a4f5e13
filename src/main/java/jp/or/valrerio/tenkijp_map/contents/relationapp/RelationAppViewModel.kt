/*
 * Keeps an icon, title, summary and installed flag as LiveData for each of two related apps, all
 * posted at construction. It also has four listener slots that the activity fills in.
 */
package jp.or.valrerio.tenkijp_map.contents.relationapp

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jp.or.valrerio.tenkijp_map.MyApp
import jp.or.valrerio.tenkijp_map.R
import jp.or.valrerio.tenkijp_map.utils.Utils

class RelationAppViewModel : ViewModel() {


    /**
     * 各アプリのアイコン画像
     */
    val tenkijpIconResLive = MutableLiveData<Int>().apply { postValue(R.drawable.icon_relation_app_tenkijp) }
    val tenkijpTitleLive = MutableLiveData<String>().apply { postValue(MyApp.getString(R.string.tenkijp_title)) }
    val tenkijpSummaryLive = MutableLiveData<String>().apply { postValue(MyApp.getString(R.string.tenkijp_summary)) }
    /**
     * postValue delivers later on the main thread, so this is null right after construction. The
     * check runs once per view model, so installing the app while this screen is open is not
     * shown.
     */
    val isInstalledTenkijpLive = MutableLiveData<Boolean>().apply { postValue(Utils.isAppInstalled(R.string.tenkijp_package)) }

    val yamaIconResLive = MutableLiveData<Int>().apply { postValue(R.drawable.icon_relation_app_yama) }
    val yamaTitleLive = MutableLiveData<String>().apply { postValue(MyApp.getString(R.string.yama_title)) }
    val yamaSummaryLive = MutableLiveData<String>().apply { postValue(MyApp.getString(R.string.yama_summary)) }
    val isInstalledYamaLive = MutableLiveData<Boolean>().apply { postValue(Utils.isAppInstalled(R.string.yama_package)) }

    /**
     * Click Listener
     */
    var tenkijpLaunchOnClickListener: View.OnClickListener? = null
    var tenkijpLaunchGooglePlayOnClickListener: View.OnClickListener? = null
    var yamaLaunchOnClickListener: View.OnClickListener? = null
    var yamaLaunchGooglePlayOnClickListener: View.OnClickListener? = null

}
