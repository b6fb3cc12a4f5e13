/*
 * Helpers that query the app-wide MyApp.instance for connectivity, location, installed apps and
 * strings, plus pure helpers for rounding, integer parsing, view visibility and clock-style
 * duration text. Nothing is cached: each property reruns its checks on every read, and ipAddress
 * walks the network interfaces each time.
 */
package jp.or.valrerio.tenkijp_map.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import java.net.NetworkInterface
import java.net.SocketException
import jp.or.valrerio.tenkijp_map.MyApp
import kotlin.math.pow
import timber.log.Timber

object Utils {

    /**
     * オンラインかどうかを調べる
     * @return オンライン時true
     */
    val isOnline: Boolean get() {
        // The as? cast yields null if the service is missing, and a null manager or no active
        // network both give false.
        val manager: ConnectivityManager? = MyApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val networkInfo: NetworkInfo? = manager?.activeNetworkInfo
        return if (networkInfo != null) {
            networkInfo.isConnected
        } else {
            false
        }
    }

    val ipAddress: String get() {
        // The text starts with a newline and each address is followed by one, so with no addresses
        // it stays "\n".
        var ip = "\n"
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements()) {
                val inter = interfaces.nextElement()
                val inets = inter.inetAddresses
                while (inets.hasMoreElements()) {
                    ip += inets.nextElement().toString() + "\n"
                }
            }
        } catch (p: SocketException) {
            // Addresses collected before the exception are still returned.
            Timber.e(p, ":getIpAddress()")
        }
        return ip
    }

    /**
     * 位置情報が使えるかどうかを調べる
     * @return 位置情報が使える場合はtrue
     */
    val isLocationEnabled: Boolean get() {
        val myPackage = MyApp.instance.packageName
        val pm = MyApp.instance.packageManager
        // Without the fine location permission the result is false whatever the provider state.
        val permission = PackageManager.PERMISSION_GRANTED == pm.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, myPackage)
        if (permission) {
            val manager = MyApp.instance.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            if (manager != null) {
                // Below Android P only the network provider is checked; from P the device-wide
                // location switch must also be on.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                } else if (manager.isLocationEnabled && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 子のViewが描画領域内にあるかを調べる
     * @param parent 親になるViewGroup
     * @param childView 子となるView
     * @return 描画領域内のときにはtrue
     */
    fun checkWithinDrawingArea(parent: ViewGroup, childView: View): Boolean {
        val hitRect = Rect()
        parent.getHitRect(hitRect)
        // getLocalVisibleRect writes into hitRect and returns true when any part of childView is
        // visible.
        return childView.getLocalVisibleRect(hitRect)
    }

    /**
     * アプリがインストールされているかを調べる
     * @param appPackage アプリのパッケージ名
     * @return インストールされている場合はtrue
     */
    fun isAppInstalled(appPackage: String): Boolean {
        // A package with no launcher activity also yields null here and so counts as not
        // installed.
        val intent = MyApp.instance.packageManager.getLaunchIntentForPackage(appPackage)
        return intent != null
    }

    /**
     * アプリがインストールされているかを調べる
     * @param strRes アプリのpackage nameが登録されたstringsのリソースID
     * @return インストールされている場合はtrue
     */
    fun isAppInstalled(@StringRes strRes: Int): Boolean {
        return isAppInstalled(MyApp.getString(strRes))
    }

    // 小数点以下 digits - 1 桁に四捨五入する
    // digits = 2 : 0.1の桁まで残す
    fun round(value: Float, digits: Int): Float {
        // Example: digits 2 gives p 10, so 3.14159 becomes 31.4159, rounds to 31 and returns 3.1;
        // digits below 1 truncate p to 0.
        val p = 10.0.pow(digits - 1).toLong().toFloat()
        return Math.round(value * p) / p
    }

    fun isInt(str: String): Boolean {
        return try {
            // A leading sign such as "-12" is accepted, while "12a", "" or "2147483648" (outside
            // Int range) return false.
            Integer.parseInt(str)
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    fun formatMillis(millis: Int): String {
        // Example: 3723000 ms splits into 1 h, 2 min and 3 s and gives "1:02:03"; 65000 ms gives
        // "01:05".
        val hour:Int = millis / 3600000 // 時の取り出し
        val minute:Int = millis % 3600000 / 60000 // 分の取り出し
        val second:Int = millis % 3600000 % 60000 / 1000 // 秒の取り出し
        var display = ""
        // For non-negative input, hours appear only when non-zero and are not padded, while
        // minutes and seconds always get two digits.
        if (hour > 0) {
            display += "$hour:"
        }
        if (minute >= 0) {
            if (minute > 9) {
                display += "$minute:"
            } else {
                display += "0$minute:"
            }
        }
        if (second > 9) {
            display += "$second"
        } else {
            display += "0$second"
        }
        return display
    }
}
