/*
 * Holds the drawer's open state in a subject that replays its latest value, starting at false.
 */
package jp.or.valrerio.tenkijp_map.contents.radar

import androidx.lifecycle.ViewModel
import io.reactivex.subjects.BehaviorSubject

class MainViewModel : ViewModel() {
    val isOpenDrawerSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    fun onMenuNavigationClicked() {
    }
}
