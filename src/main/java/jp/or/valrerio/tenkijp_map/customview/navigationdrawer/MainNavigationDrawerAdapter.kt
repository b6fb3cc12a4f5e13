/*
 * Shows the navigation drawer's items as RecyclerView rows in four layouts: header, section title,
 * tinted entry and untinted entry. getItemViewType turns each item's ItemType into its ordinal,
 * and onCreateViewHolder turns that number back into the same enum constant to choose which
 * binding to inflate. ItemViewHolder keeps the binding as a plain ViewDataBinding, and bindTo
 * casts both item and binding back by the same ItemType. As a result, getItemType on each item
 * must agree with the item's class, or a cast fails at bind time. DIFF_CALLBACK decides which rows
 * are rebound when a new list is submitted.
 */
package jp.or.valrerio.tenkijp_map.customview.navigationdrawer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import jp.or.valrerio.tenkijp_map.MyApp
import jp.or.valrerio.tenkijp_map.R
import jp.or.valrerio.tenkijp_map.databinding.ListItemMainDrawerBinding
import jp.or.valrerio.tenkijp_map.databinding.ListItemMainDrawerHeaderBinding
import jp.or.valrerio.tenkijp_map.databinding.ListItemMainDrawerNoTintBinding
import jp.or.valrerio.tenkijp_map.databinding.ListItemMainDrawerSectionBinding

/**
 * Items come in as a list handed to ListAdapter. Positions index that list directly, with no extra
 * header offset.
 */
class MainNavigationDrawerAdapter :
    ListAdapter<MainNavigationDrawer.MainNavigationDrawerItem, MainNavigationDrawerAdapter.ItemViewHolder>(
        DIFF_CALLBACK
    ) {

    /**
     * The view type is just the enum ordinal. For example, an item whose type has ordinal 2 gets
     * view type 2, which onCreateViewHolder reads back as values()[2], the same constant.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).getItemType().ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        // viewType only ever comes from getItemViewType, so the index is always within values().
        // Any other number would throw ArrayIndexOutOfBoundsException.
        val itemType = MainNavigationDrawer.ItemType.values()[viewType]
        // Because this when is used as an expression on an enum, it must be exhaustive. Adding an
        // ItemType constant will not compile until it has a layout here and a branch in bindTo.
        val binding = when (itemType) {
            // attachToRoot is false because RecyclerView adds the row view itself. Attaching it
            // here as well would make the view have two parents.
            MainNavigationDrawer.ItemType.HEADER ->
                DataBindingUtil.inflate<ListItemMainDrawerHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_main_drawer_header,
                    parent,
                    false
                )
            MainNavigationDrawer.ItemType.CONTENTS ->
                DataBindingUtil.inflate<ListItemMainDrawerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_main_drawer,
                    parent,
                    false
                )
            MainNavigationDrawer.ItemType.CONTENTS_NO_TINT ->
                DataBindingUtil.inflate<ListItemMainDrawerNoTintBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_main_drawer_no_tint,
                    parent,
                    false
                )
            MainNavigationDrawer.ItemType.SECTION ->
                DataBindingUtil.inflate<ListItemMainDrawerSectionBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_main_drawer_section,
                    parent,
                    false
                )
        }
        // The concrete binding class is lost here and recovered by the casts in bindTo.
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The holder was created for this position's item type, so bindTo's binding cast matches
        // the item.
        holder.bindTo(getItem(position))
    }

    companion object {
        /**
         * areItemsTheSame always returns true, so DiffUtil pairs old and new rows by position. A
         * row is rebound when what it shows differs: its type, text, icon, tint, dot or listener.
         */
        internal val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<MainNavigationDrawer.MainNavigationDrawerItem>() {
                override fun areItemsTheSame(
                    oldItem: MainNavigationDrawer.MainNavigationDrawerItem,
                    newItem: MainNavigationDrawer.MainNavigationDrawerItem
                ): Boolean {
                    return true
                }

                override fun areContentsTheSame(
                    oldItem: MainNavigationDrawer.MainNavigationDrawerItem,
                    newItem: MainNavigationDrawer.MainNavigationDrawerItem
                ): Boolean {
                    return when {
                        // Items of different kinds never match and fall to else, so a row whose
                        // type changes is always rebound. A header row counts as unchanged when
                        // only its versionText is equal.
                        oldItem is MainNavigationDrawer.HeaderItem && newItem is MainNavigationDrawer.HeaderItem ->
                            oldItem.versionText == newItem.versionText
                        oldItem is MainNavigationDrawer.SectionItem && newItem is MainNavigationDrawer.SectionItem ->
                            oldItem.title == newItem.title
                        // tintColorRes is compared with ==, so two null tints count as equal. The
                        // dot is compared by its current value read through get().
                        oldItem is MainNavigationDrawer.ContentsItem && newItem is MainNavigationDrawer.ContentsItem ->
                            oldItem.iconRes == newItem.iconRes && oldItem.tintColorRes == newItem.tintColorRes
                                && oldItem.title == newItem.title && oldItem.clickListener == newItem.clickListener
                                && oldItem.isVisibleDot.get() == newItem.isVisibleDot.get()
                        else -> false
                    }
                }
            }
    }

    /**
     * bindTo pushes values straight onto the binding's generated properties and views, dispatching
     * on the item's type.
     */
    class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(item: MainNavigationDrawer.MainNavigationDrawerItem) {
            when (item.getItemType()) {
                MainNavigationDrawer.ItemType.HEADER -> {
                    val headerItem = item as MainNavigationDrawer.HeaderItem
                    val headerBinding = binding as ListItemMainDrawerHeaderBinding
                    headerBinding.versionTextView.text = headerItem.versionText
                    // This applies the new values immediately instead of on the next frame, so a
                    // recycled row does not briefly show the previous item's data.
                    headerBinding.executePendingBindings()
                }
                MainNavigationDrawer.ItemType.SECTION -> {
                    val sectionItem = item as MainNavigationDrawer.SectionItem
                    val sectionBinding = binding as ListItemMainDrawerSectionBinding
                    sectionBinding.titleTextView.text = sectionItem.title
                    sectionBinding.executePendingBindings()
                }
                MainNavigationDrawer.ItemType.CONTENTS -> {
                    val contentItem = item as MainNavigationDrawer.ContentsItem
                    val contentBinding = binding as ListItemMainDrawerBinding
                    contentBinding.iconDrawable = MyApp.getDrawableResource(contentItem.iconRes)
                    // A tint is only assigned when the item provides a colour resource.
                    contentItem.tintColorRes?.let {
                        contentBinding.iconTint = MyApp.getColorResource(it)
                    }
                    // The dot state is copied once as a plain Boolean at bind time. A later change
                    // appears only after the row is rebound, for example through a new list that
                    // DIFF_CALLBACK sees as different.
                    contentBinding.isVisibleDot = contentItem.isVisibleDot.get()
                    contentBinding.label = contentItem.title
                    // The listener goes on the whole row, so a tap anywhere on the entry triggers
                    // it.
                    contentBinding.root.setOnClickListener(
                        contentItem.clickListener
                    )
                    contentBinding.executePendingBindings()
                }
                // This branch is the same as CONTENTS but uses the untinted layout, so
                // tintColorRes is ignored here.
                MainNavigationDrawer.ItemType.CONTENTS_NO_TINT -> {
                    val contentItem = item as MainNavigationDrawer.ContentsItem
                    val contentBinding = binding as ListItemMainDrawerNoTintBinding
                    contentBinding.iconDrawable = MyApp.getDrawableResource(contentItem.iconRes)
                    contentBinding.isVisibleDot = contentItem.isVisibleDot.get()
                    contentBinding.label = contentItem.title
                    contentBinding.root.setOnClickListener(
                        contentItem.clickListener
                    )
                    contentBinding.executePendingBindings()
                }
            }
        }
    }
}
