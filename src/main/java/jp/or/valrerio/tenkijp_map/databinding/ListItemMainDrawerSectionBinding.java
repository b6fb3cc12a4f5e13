/*
 * Declares the binding type for a drawer section row, exposing its title text view and a plain
 * View named view2 as final fields. The static inflate and bind methods tie it to the layout
 * list_item_main_drawer_section. With no bindable variables, callers write to the title view
 * directly.
 */
package jp.or.valrerio.tenkijp_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.valrerio.tenkijp_map.R;

public abstract class ListItemMainDrawerSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View view2;

  /**
   * Receives the views already located from the layout and keeps them for direct access.
   */
  protected ListItemMainDrawerSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTextView, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.view2 = view2;
  }

  /**
   * Uses DataBindingUtil's default component; the view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ListItemMainDrawerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainDrawerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMainDrawerSectionBinding>inflateInternal(inflater, R.layout.list_item_main_drawer_section, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMainDrawerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component object and feed inflateInternal or bind
   * directly; the others supply the default.
   */
  @Deprecated
  @NonNull
  public static ListItemMainDrawerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMainDrawerSectionBinding>inflateInternal(inflater, R.layout.list_item_main_drawer_section, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static ListItemMainDrawerSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMainDrawerSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemMainDrawerSectionBinding)bind(component, view, R.layout.list_item_main_drawer_section);
  }
}
