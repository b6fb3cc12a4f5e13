/*
 * Wraps Firebase Analytics behind a single lazily created instance. initialize fetches the
 * analytics instance and logs the app and project IDs read from FirebaseOptions in the app's
 * resources. The screen, event and user-property methods each fetch FirebaseAnalytics again
 * through MyApp.instance rather than keeping a reference. Two enums map constants to fixed string
 * names: user properties, which setUserProp consumes, and remote config keys.
 */
package jp.or.valrerio.tenkijp_map.model.firebase

import android.app.Activity
import android.os.Bundle

import androidx.annotation.Size

import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics

import jp.or.valrerio.tenkijp_map.MyApp
import jp.or.valrerio.tenkijp_map.model.firebase.analytics.FirebaseEvents

import timber.log.Timber

class FirebaseManager private constructor() {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still create only
         * one FirebaseManager.
         */
        val instance: FirebaseManager by lazy {
            FirebaseManager()
        }

        private val TAG = FirebaseManager::class.java.simpleName

        const val REMOTE_CONFIG_CACHE = 86400
        const val REMOTE_CONFIG_CACHE_DEBUG = 0
    }

    fun initialize(app: MyApp) {
        setup(app)
    }

    private fun setup(app: MyApp) {
        // Initializes analytics for the app
        FirebaseAnalytics.getInstance(app)

        // The options come from the app's resources, not from a running FirebaseApp.
        val fireBaseOptions = FirebaseOptions.fromResource(app)
        val fireAppId = fireBaseOptions.applicationId
        // Both values are only logged.
        val projectId = fireBaseOptions.projectId
        Timber.d("app_id = $fireAppId, projectId = $projectId")
    }

    @Synchronized
    fun setCurrentScreenName(
        activity: Activity,
        @Size(min = 1, max = 36) screenName: String?,
        @Size(min = 1, max = 36) screenClassOverride: String?
    ) {
        val analytics = FirebaseAnalytics.getInstance(MyApp.instance)
        analytics.setCurrentScreen(activity, screenName, screenClassOverride)
    }

    /**
     * Events are named only through FirebaseEvents.getEventName, so callers cannot pass free-form
     * names.
     */
    fun sendEvent(event: FirebaseEvents, bundle: Bundle?) {
        sendEvent(event.getEventName(), bundle)
    }

    private fun sendEvent(
        @Size(min = 1, max = 40) eventName: String,
        bundle: Bundle?
    ) {
        // A null bundle logs the event with no parameters.
        FirebaseAnalytics.getInstance(MyApp.instance).logEvent(eventName, bundle)
    }

    /**
     * Each constant overrides the abstract getUserPropName with its own fixed string.
     * LIVE_FOOTER_DRAWABLE returns the same string as the remote config key of the same name.
     */
    enum class eCustomUserProp {
        ADJUST_ID {
            override fun getUserPropName(): String {
                return "adjust_id"
            }
        },
        LIVE_FOOTER_DRAWABLE {
            override fun getUserPropName(): String {
                return "live_footer_design"
            }
        },
        NOTIFICATION_NOTICE_ALL {
            override fun getUserPropName(): String {
                return "push_notice_all"
            }
        },
        NOTIFICATION_EARTHQUAKE {
            override fun getUserPropName(): String {
                return "push_earthquake"
            }
        },
        NOTIFICATION_FORECAST {
            override fun getUserPropName(): String {
                return "push_forecast"
            }
        },
        NOTIFICATION_FORECAST_JISCODE {
            override fun getUserPropName(): String {
                return "push_forecast_jiscode"
            }
        },
        NOTIFICATION_FORECAST_MORNING{
            override fun getUserPropName(): String {
                return "push_forecast_morning"
            }
        },
        NOTIFICATION_FORECAST_AFTERNOON{
            override fun getUserPropName(): String {
                return "push_forecast_afternoon"
            }
        },
        NOTIFICATION_FORECAST_EVENING{
            override fun getUserPropName(): String {
                return "push_forecast_evening"
            }
        },
        NOTIFICATION_FORECAST_NIGHT{
            override fun getUserPropName(): String {
                return "push_forecast_night"
            }
        };

        abstract fun getUserPropName(): String
    }

    fun setUserProp(
        key: eCustomUserProp,
        value: String
    ) {
        // The value is logged before it is sent, paired with its property name.
        Timber.d("${key.getUserPropName()}, $value")
        FirebaseAnalytics.getInstance(MyApp.instance)
            .setUserProperty(key.getUserPropName(), value)
    }

    /**
     * Each constant supplies a remote config key string through the abstract getKeyString.
     */
    enum class eRemoteConfigKey {
        LATEST_NOTICE_VERSION {
            override fun getKeyString(): String {
                return "android_tenkijp_latest_notice_version"
            }
        },
        LIVE_FOOTER_DRAWABLE {
            override fun getKeyString(): String {
                return "live_footer_design"
            }
        };

        abstract fun getKeyString(): String
    }
}
