/*
 * Abstract binding for the list_item_main_drawer layout, holding its two ImageViews and TextView
 * and four bindable values: label, icon drawable, icon tint and dot visibility. Subclasses
 * implement the setters; the getters return the protected fields as they stand. Static inflate and
 * bind helpers build an instance through ViewDataBinding with either the default component or one
 * passed in.
 */
package jp.or.valrerio.tenkijp_map.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.or.valrerio.tenkijp_map.R;

public abstract class ListItemMainDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dotImageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Drawable mIconDrawable;

  /**
   * Tint and dot flag are boxed, so null can be told apart from a colour of 0 or from false.
   */
  @Bindable
  protected Integer mIconTint;

  @Bindable
  protected Boolean mIsVisibleDot;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the three views arrive
   * already resolved from the layout.
   */
  protected ListItemMainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dotImageView, ImageView imageView4, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotImageView = dotImageView;
    this.imageView4 = imageView4;
    this.textView = textView;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

  @Nullable
  public Drawable getIconDrawable() {
    return mIconDrawable;
  }

  public abstract void setIconTint(@Nullable Integer iconTint);

  @Nullable
  public Integer getIconTint() {
    return mIconTint;
  }

  public abstract void setIsVisibleDot(@Nullable Boolean isVisibleDot);

  @Nullable
  public Boolean getIsVisibleDot() {
    return mIsVisibleDot;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout params and
   * the view is not added to it.
   */
  @NonNull
  public static ListItemMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMainDrawerBinding>inflateInternal(inflater, R.layout.list_item_main_drawer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply and nothing is attached.
   */
  @NonNull
  public static ListItemMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMainDrawerBinding>inflateInternal(inflater, R.layout.list_item_main_drawer, null, false, component);
  }

  /**
   * The view must be the root of a list_item_main_drawer layout; the result of the lookup is cast
   * to this type.
   */
  public static ListItemMainDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMainDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemMainDrawerBinding)bind(component, view, R.layout.list_item_main_drawer);
  }
}
