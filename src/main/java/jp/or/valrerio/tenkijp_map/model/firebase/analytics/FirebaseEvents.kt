/*
 * Enumerates analytics events; each constant supplies its event name and a parameter Bundle, here
 * a new empty Bundle per call.
 */
package jp.or.valrerio.tenkijp_map.model.firebase.analytics

import android.os.Bundle

enum class FirebaseEvents {

    SELECT_CONTENT {
        override fun getBundle(): Bundle {
            return Bundle()
        }

        override fun getEventName(): String {
            return "select_content"
        }

    };

    abstract fun getBundle(): Bundle

    abstract fun getEventName(): String

}
