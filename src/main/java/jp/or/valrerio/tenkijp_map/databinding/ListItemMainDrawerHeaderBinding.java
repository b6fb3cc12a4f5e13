/*
 * Declares the binding type for the drawer header row, exposing its app name text, image and
 * version text views as final fields. The static inflate and bind methods resolve to the layout
 * list_item_main_drawer_header and return a concrete binding from the data binding library. It
 * declares no bindable variables, so callers fill the views directly.
 */
package jp.or.valrerio.tenkijp_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.valrerio.tenkijp_map.R;

public abstract class ListItemMainDrawerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameTextView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView versionTextView;

  /**
   * Receives views already located from the layout; the argument order is name text, image,
   * version text.
   */
  protected ListItemMainDrawerHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appNameTextView, ImageView imageView3,
      TextView versionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTextView = appNameTextView;
    this.imageView3 = imageView3;
    this.versionTextView = versionTextView;
  }

  /**
   * Uses DataBindingUtil's default component; the view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ListItemMainDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component object and go straight to inflateInternal
   * or bind.
   */
  @Deprecated
  @NonNull
  public static ListItemMainDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMainDrawerHeaderBinding>inflateInternal(inflater, R.layout.list_item_main_drawer_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is attached nowhere and the caller must add it.
   */
  @NonNull
  public static ListItemMainDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMainDrawerHeaderBinding>inflateInternal(inflater, R.layout.list_item_main_drawer_header, null, false, component);
  }

  /**
   * Wraps an already inflated header view instead of inflating a new one.
   */
  public static ListItemMainDrawerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMainDrawerHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemMainDrawerHeaderBinding)bind(component, view, R.layout.list_item_main_drawer_header);
  }
}
