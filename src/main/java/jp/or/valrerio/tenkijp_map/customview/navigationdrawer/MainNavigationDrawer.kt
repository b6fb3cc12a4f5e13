/*
 * Builds a fixed, sectioned menu and shows it in a RecyclerView inside a data-bound layout held by
 * this FrameLayout. The list is assembled once during construction: a header row, section title
 * rows and content rows, where each content row owns an ItemClickListener. A click first pushes
 * false into the BehaviorSubject given through setIsOpenSubject if its current value is true. It
 * then sends a select-content analytics event and runs the row's action, which opens a web page
 * through MyChromeCustomTab or starts RelationAppActivity. Until setIsOpenSubject is called the
 * closing step is skipped, and onDestroy disposes compositeDisposable.
 */
package jp.or.valrerio.tenkijp_map.customview.navigationdrawer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import jp.or.valrerio.tenkijp_map.MyApp
import jp.or.valrerio.tenkijp_map.R
import jp.or.valrerio.tenkijp_map.contents.relationapp.RelationAppActivity
import jp.or.valrerio.tenkijp_map.customview.MyChromeCustomTab
import jp.or.valrerio.tenkijp_map.databinding.NavigationDrawerMainBinding
import jp.or.valrerio.tenkijp_map.model.firebase.FirebaseManager
import jp.or.valrerio.tenkijp_map.model.firebase.analytics.FirebaseEvents
import jp.or.valrerio.tenkijp_map.model.firebase.analytics.SelectContentParams

class MainNavigationDrawer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.MainNavigationDrawerStyle
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Shared open/closed state handed in by setIsOpenSubject. It stays null until then, and in
     * that case clicks only log and run their action.
     */
    private var isOpenSubject: BehaviorSubject<Boolean>? = null
    /**
     * Inflated on first access with attachToRoot set to true, so the layout's root becomes a child
     * of this FrameLayout in that same call. The first access happens in setupDefault during init,
     * so the view hierarchy exists as soon as construction finishes.
     */
    val binding: NavigationDrawerMainBinding by lazy {
        DataBindingUtil.inflate<NavigationDrawerMainBinding>(
            LayoutInflater.from(context), R.layout.navigation_drawer_main, this, true
        )
    }

    /**
     * Disposed in onDestroy. After that, RxJava's CompositeDisposable disposes any Disposable
     * added to it at once instead of keeping it.
     */
    private val compositeDisposable = CompositeDisposable()


    /**
     * Row kinds reported by getItemType. CONTENTS and CONTENTS_NO_TINT both describe a
     * ContentsItem and differ only in whether a tint colour resource was given.
     */
    enum class ItemType {
        HEADER,
        CONTENTS,
        CONTENTS_NO_TINT,
        SECTION
    }

    /**
     * Disposing is final: the composite can't be reused afterwards, so call this only when the
     * host is finished with this view.
     */
    fun onDestroy() {
        compositeDisposable.dispose()
    }

    /**
     * Kotlin runs property initializers and init blocks in text order, so this block must stay
     * below binding and compositeDisposable. If it were placed above binding, setupDefault would
     * read a lazy delegate that isn't created yet and fail with a NullPointerException.
     */
    init {
        setupDefault()
    }

    /**
     * Rows are appended one by one, so list order is screen order: a section row is followed by
     * the content rows under it until the next section row. As written, that is 1 header, 9
     * section rows and 43 content rows, 53 rows in all.
     */
    private fun setupDefault() {
        val adapter = MainNavigationDrawerAdapter()
        val list = mutableListOf<MainNavigationDrawerItem>()
        // The header label is a fixed literal, passed unchanged to the header row.
        list.add(HeaderItem("Version 1.1.0"))
        // Fetched once here and captured by every web row's lambda below, so each click goes
        // through this same instance.
        val customtab = MyChromeCustomTab.instance

        // Every web row below passes null as its tint, so each one reports CONTENTS_NO_TINT from
        // getItemType.
        list.add(SectionItem(context.getString(R.string.lite_contents_forecast_section)))
        // Each content row pairs an icon, an optional tint, a title resolved now from string
        // resources, and a listener. The listener ties one SelectContentParams value, logged on
        // click, to the action to run. To add a row, follow this shape and place it after its
        // section row.
        list.add(ContentsItem(
            R.drawable.ic_content_web_1_1,
            null,
            context.getString(R.string.lite_contents_forecast_amp),
            ItemClickListener(SelectContentParams.MENU_SP_FORECAST_CELL) {
                // The URL string is looked up only when the row is clicked, using the view's
                // context captured by the lambda. The title above was looked up once, while the
                // list was built.
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_forecast_amp))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_1_2,
            null,
            context.getString(R.string.lite_contents_forecast_world),
            ItemClickListener(SelectContentParams.MENU_SP_WORLD_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_forecast_world))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_1_3,
            null,
            context.getString(R.string.lite_contents_forecast_forecaster),
            ItemClickListener(SelectContentParams.MENU_SP_FORECASTER_DIARY_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_forecast_forecaster))
            }
        ))

        list.add(ContentsItem(
            R.drawable.ic_content_web_1_4,
            null,
            context.getString(R.string.lite_contents_forecast_10days),
            ItemClickListener(SelectContentParams.MENU_SP_WEEK_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_forecast_10days))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_1_5,
            null,
            context.getString(R.string.lite_contents_forecast_long),
            ItemClickListener(SelectContentParams.MENU_SP_LONG_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_forecast_long))
            }
        ))

        list.add(ContentsItem(
            R.drawable.ic_content_web_1_6,
            null,
            context.getString(R.string.lite_contents_forecast_movement_of_clouds),
            ItemClickListener(SelectContentParams.MENU_SP_RADAR_RAINMESH_CELL) {
                // Same behaviour as the one-line launch calls; only the argument layout differs.
                customtab.launch(
                    context,
                    context.getString(R.string.web_url_lite_contents_forecast_movement_of_clouds)
                )
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_1_7,
            null,
            context.getString(R.string.lite_contents_forecast_gouu_radar),
            ItemClickListener(SelectContentParams.MENU_SP_MAP_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_forecast_gouu_radar))
            }
        ))

        list.add(ContentsItem(
            R.drawable.ic_content_web_1_8,
            null,
            context.getString(R.string.lite_contents_forecast_pm2_5),
            ItemClickListener(SelectContentParams.MENU_SP_PM25_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_forecast_pm2_5))
            }
        ))

        // Like every section row, this one carries only a title and no listener, so rows are
        // grouped only by their position in the list.
        list.add(SectionItem(context.getString(R.string.lite_contents_live)))
        list.add(ContentsItem(
            R.drawable.ic_content_web_2_1,
            null,
            context.getString(R.string.lite_contents_live_movement_of_clouds),
            ItemClickListener(SelectContentParams.MENU_SP_RADAR_CELL) {
                customtab.launch(
                    context,
                    context.getString(R.string.web_url_lite_contents_live_movement_of_clouds)
                )
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_2_2,
            null,
            context.getString(R.string.lite_contents_live_amedas),
            ItemClickListener(SelectContentParams.MENU_SP_AMEDAS_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_live_amedas))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_2_3,
            null,
            context.getString(R.string.lite_contents_live_forecast),
            ItemClickListener(SelectContentParams.MENU_SP_LIVE_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_live_forecast))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_2_4,
            null,
            context.getString(R.string.lite_contents_live_forecast_old),
            ItemClickListener(SelectContentParams.MENU_SP_PAST_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_live_forecast_old))
            }
        ))

        // Section titles, like row titles, are resolved from string resources once at build time,
        // so a locale change takes effect only when a new drawer is constructed.
        list.add(SectionItem(context.getString(R.string.lite_contents_disaster_info)))
        list.add(ContentsItem(
            R.drawable.ic_content_web_3_1,
            null,
            context.getString(R.string.lite_contents_disaster_info_warn),
            ItemClickListener(SelectContentParams.MENU_SP_WARN_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_disaster_info_warn))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_3_2,
            null,
            context.getString(R.string.lite_contents_disaster_info_earthquake),
            ItemClickListener(SelectContentParams.MENU_SP_EARTHQUAKE_CELL) {
                customtab.launch(
                    context,
                    context.getString(R.string.web_url_lite_contents_disaster_info_earthquake)
                )
            }
        ))

        list.add(ContentsItem(
            R.drawable.ic_content_web_3_3,
            null,
            context.getString(R.string.lite_contents_disaster_info_tsunami),
            ItemClickListener(SelectContentParams.MENU_SP_TSUNAMI_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_disaster_info_tsunami))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_3_4,
            null,
            context.getString(R.string.lite_contents_disaster_info_volcano),
            ItemClickListener(SelectContentParams.MENU_SP_VOLCANO_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_disaster_info_volcano))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_3_5,
            null,
            context.getString(R.string.lite_contents_disaster_info_typhoon),
            ItemClickListener(SelectContentParams.MENU_SP_TYPHOON_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_disaster_info_typhoon))
            }
        ))

        list.add(SectionItem(context.getString(R.string.lite_contents_weather_map)))
        list.add(ContentsItem(
            R.drawable.ic_content_web_4_1,
            null,
            context.getString(R.string.lite_contents_weather_map_weather_map),
            ItemClickListener(SelectContentParams.MENU_SP_CHART_CELL) {
                customtab.launch(
                    context,
                    context.getString(R.string.web_url_lite_contents_weather_map_weather_map)
                )
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_4_2,
            null,
            context.getString(R.string.lite_contents_weather_map_weather_satellite),
            ItemClickListener(SelectContentParams.MENU_SP_SATELLITE_CELL) {
                customtab.launch(
                    context,
                    context.getString(R.string.web_url_lite_contents_weather_map_weather_satellite)
                )
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_4_3,
            null,
            context.getString(R.string.lite_contents_weather_map_world_satellite),
            ItemClickListener(SelectContentParams.MENU_SP_SATELLITE_WORLD_CELL) {
                customtab.launch(
                    context,
                    context.getString(R.string.web_url_lite_contents_weather_map_world_satellite)
                )
            }
        ))

        list.add(SectionItem(context.getString(R.string.lite_contents_indexes)))
        list.add(ContentsItem(
            R.drawable.ic_content_web_5_1,
            null,
            context.getString(R.string.lite_contents_indexes_top),
            ItemClickListener(SelectContentParams.MENU_SP_INDEXES_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_indexes_laundry))
            }
        ))

        // Ten rows follow under this heading, each logging its own SelectContentParams value.
        list.add(SectionItem(context.getString(R.string.lite_contents_leisure)))
        list.add(ContentsItem(
            R.drawable.ic_content_web_6_1,
            null,
            context.getString(R.string.lite_contents_leisure_mountain),
            ItemClickListener(SelectContentParams.MENU_SP_MOUNTAIN_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_leisure_mountain))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_6_2,
            null,
            context.getString(R.string.lite_contents_leisure_sea),
            ItemClickListener(SelectContentParams.MENU_SP_WAVE_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_leisure_sea))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_6_3,
            null,
            context.getString(R.string.lite_contents_leisure_airport),
            ItemClickListener(SelectContentParams.MENU_SP_AIRPORT_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_leisure_airport))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_6_4,
            null,
            context.getString(R.string.lite_contents_leisure_baseball),
            ItemClickListener(SelectContentParams.MENU_SP_BASEBALL_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_leisure_baseball))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_6_5,
            null,
            context.getString(R.string.lite_contents_leisure_soccer),
            ItemClickListener(SelectContentParams.MENU_SP_SOCCER_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_leisure_soccer))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_6_6,
            null,
            context.getString(R.string.lite_contents_leisure_golf),
            ItemClickListener(SelectContentParams.MENU_SP_GOLF_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_leisure_golf))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_6_7,
            null,
            context.getString(R.string.lite_contents_leisure_camp),
            ItemClickListener(SelectContentParams.MENU_SP_CAMP_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_leisure_camp))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_6_8,
            null,
            context.getString(R.string.lite_contents_leisure_racing),
            ItemClickListener(SelectContentParams.MENU_SP_HORSE_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_leisure_racing))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_6_9,
            null,
            context.getString(R.string.lite_contents_leisure_fishing),
            ItemClickListener(SelectContentParams.MENU_SP_FISHING_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_leisure_fishing))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_6_10,
            null,
            context.getString(R.string.lite_contents_leisure_theme_park),
            ItemClickListener(SelectContentParams.MENU_SP_LEISURE_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_leisure_theme_park))
            }
        ))

        // Season rows use named drawables instead of numbered ic_content_web icons. The icon
        // resource is passed straight through to ContentsItem.iconRes either way.
        list.add(SectionItem(context.getString(R.string.lite_contents_season)))

        list.add(ContentsItem(
            R.drawable.ic_content_web_season_pollen,
            null,
            context.getString(R.string.lite_contents_season_pollen),
            ItemClickListener(SelectContentParams.MENU_SP_POLLEN_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_season_pollen))
            }
        ))


        list.add(ContentsItem(
            R.drawable.ic_content_web_season_sakura,
            null,
            context.getString(R.string.lite_contents_season_sakura),
            ItemClickListener(SelectContentParams.MENU_SP_SAKURA_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_season_sakura))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_season_gw,
            null,
            context.getString(R.string.lite_contents_season_gw),
            ItemClickListener(SelectContentParams.MENU_SP_GOLDENWEEK_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_season_gw))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_season_tsuyu,
            null,
            context.getString(R.string.lite_contents_season_tsuyu),
            ItemClickListener(SelectContentParams.MENU_SP_RAINY_SEASON_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_season_tsuyu))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_season_heatstroke,
            null,
            context.getString(R.string.lite_contents_season_heatstroke),
            ItemClickListener(SelectContentParams.MENU_SP_HEATSTROKE_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_season_heatstroke))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_season_autumn_leaves,
            null,
            context.getString(R.string.lite_contents_season_autumn_leaves),
            ItemClickListener(SelectContentParams.MENU_SP_KOUYOU_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_season_autumn_leaves))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_season_hs,
            null,
            context.getString(R.string.lite_contents_season_hs),
            ItemClickListener(SelectContentParams.MENU_SP_HEATSHOCK_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_season_hs))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_season_ski,
            null,
            context.getString(R.string.lite_contents_season_ski),
            ItemClickListener(SelectContentParams.MENU_SP_SKI_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_season_ski))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_season_hatsuhinode,
            null,
            context.getString(R.string.lite_contents_season_hatsuhinode),
            ItemClickListener(SelectContentParams.MENU_SP_NEWYEAR_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_season_hatsuhinode))
            }
        ))

        // This is the last section whose rows open web pages; the row after it starts an activity
        // instead.
        list.add(SectionItem(context.getString(R.string.lite_contents_labo)))

        list.add(ContentsItem(
            R.drawable.ic_content_web_8_1,
            null,
            context.getString(R.string.lite_contents_labo_supple),
            ItemClickListener(SelectContentParams.MENU_SP_SUPPL_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_labo_supple))
            }
        ))
        list.add(ContentsItem(
            R.drawable.ic_content_web_8_3,
            null,
            context.getString(R.string.lite_contents_labo_labo),
            ItemClickListener(SelectContentParams.MENU_SP_LABO_CELL) {
                customtab.launch(context, context.getString(R.string.web_url_lite_contents_labo_labo))
            }
        ))

        // The section title and the row title below are literal strings, not string resources, so
        // they show the same text whatever the device locale.
        list.add(SectionItem("関連アプリ"))
        // This is the only row given a tint colour, so it is the only one whose getItemType
        // returns CONTENTS.
        list.add(
            ContentsItem(
                R.drawable.ic_menu_main_google_play,
                R.color.material_primary,
                "関連アプリ",
                ItemClickListener(SelectContentParams.MENU_RELATED_APP_CELL) {
                    // Unlike the other rows, this action starts an activity rather than a custom
                    // tab. The Intent names RelationAppActivity with MyApp.instance as its package
                    // context, and the start is issued through the view's own context.
                    context.startActivity(Intent(MyApp.instance, RelationAppActivity::class.java))
                }
            )
        )

        // The list is complete before it reaches the adapter, and the adapter is attached
        // afterwards. Reading binding on the next line is what triggers the lazy inflation.
        adapter.submitList(list)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Only the reference is stored, and listeners read it at click time. So this can be called
     * before or after the list is built, and a later call replaces the earlier subject for every
     * row.
     */
    fun setIsOpenSubject(isOpenSubject: BehaviorSubject<Boolean>) {
        this.isOpenSubject = isOpenSubject
    }

    /**
     * An inner class, so each listener reads the enclosing drawer's current isOpenSubject at click
     * time, including one set after the list was built. action is typed () -> Any so any block can
     * be passed, and its result is ignored.
     */
    inner class ItemClickListener(
        private val faEventParam: SelectContentParams,
        val action: () -> Any
    ) : View.OnClickListener {
        // Closes the drawer if open, logs the selection, then runs the item's action
        override fun onClick(v: View) {
            // run makes the subject the receiver, so value and onNext refer to it. If value is
            // true, onNext(false) is emitted. If it is false, or there is no value yet (null),
            // nothing is emitted, so a closed state never gets a duplicate false.
            isOpenSubject?.run { if (value == true) onNext(false) }
            val bundle = Bundle()
            // The event carries one string under the key "item_name", taken from the row's
            // paramValue; the amedas row, for example, sends the paramValue of
            // MENU_SP_AMEDAS_CELL.
            bundle.putString("item_name", faEventParam.paramValue)
            // The event is sent before the action runs, so it is logged even if the action then
            // throws.
            FirebaseManager.instance.sendEvent(FirebaseEvents.SELECT_CONTENT, bundle)
            // Runs last, after the close request has been pushed into the subject and the event
            // has been sent.
            action.invoke()
        }
    }

    /**
     * Common type for every row in the list. getItemType is all the rows share, and it tells them
     * apart without checking their class.
     */
    interface MainNavigationDrawerItem {
        fun getItemType(): ItemType
    }

    /**
     * Header row. versionText is the string given in setupDefault and can't change afterwards.
     */
    class HeaderItem(val versionText: String) : MainNavigationDrawerItem {
        override fun getItemType(): ItemType {
            return ItemType.HEADER
        }
    }

    /**
     * Section heading row. It holds only a title and has no listener of its own.
     */
    class SectionItem(val title: String) : MainNavigationDrawerItem {
        override fun getItemType(): ItemType {
            return ItemType.SECTION
        }
    }

    /**
     * A clickable menu row. iconRes and tintColorRes are resource IDs, not resolved drawables or
     * colours, and a null tintColorRes decides its ItemType.
     */
    class ContentsItem(
        @DrawableRes val iconRes: Int,
        @ColorRes val tintColorRes: Int?,
        val title: String,
        val clickListener: ItemClickListener
    ) : MainNavigationDrawerItem {

        /**
         * ObservableBoolean lets a data-bound layout react to changes. It starts false and changes
         * only through setIsVisibleDot, which nothing in this class calls.
         */
        val isVisibleDot = ObservableBoolean(false)

        override fun getItemType(): ItemType {
            // Worked case: the related-apps row passes R.color.material_primary and so returns
            // CONTENTS, while the web rows pass null and return CONTENTS_NO_TINT.
            return if (tintColorRes != null) {
                ItemType.CONTENTS
            } else {
                ItemType.CONTENTS_NO_TINT
            }
        }

        /**
         * ObservableBoolean.set notifies bound observers only when the new value differs from the
         * current one, so setting the same value twice triggers no update.
         */
        fun setIsVisibleDot(isVisibleDot: Boolean) {
            this.isVisibleDot.set(isVisibleDot)
        }
    }
}
