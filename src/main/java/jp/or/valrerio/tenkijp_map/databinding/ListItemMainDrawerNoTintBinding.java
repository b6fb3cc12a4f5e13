/*
 * Declares the binding type for a drawer row with a dot image, an icon image and a label text
 * view, carrying three bindable values: label, icon drawable and dot visibility flag. Unlike
 * ListItemMainDrawerBindingImpl it has no icon tint. Setters are abstract so the concrete class
 * can mark dirty bits and request a rebind, while getters return the stored fields directly. The
 * static factories tie it to the layout list_item_main_drawer_no_tint.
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

public abstract class ListItemMainDrawerNoTintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dotImageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView;

  /**
   * Written by the subclass setters; getters return the raw value, null included, since the "---"
   * and default-icon substitution happens only when views are updated.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected Drawable mIconDrawable;

  @Bindable
  protected Boolean mIsVisibleDot;

  /**
   * Stores the three child views located from the layout; the bindable fields start as null.
   */
  protected ListItemMainDrawerNoTintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dotImageView, ImageView imageView4, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotImageView = dotImageView;
    this.imageView4 = imageView4;
    this.textView = textView;
  }

  /**
   * Implementations must record the change and schedule a rebind, or the text view keeps its old
   * label.
   */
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

  public abstract void setIsVisibleDot(@Nullable Boolean isVisibleDot);

  @Nullable
  public Boolean getIsVisibleDot() {
    return mIsVisibleDot;
  }

  /**
   * Uses DataBindingUtil's default component; the view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ListItemMainDrawerNoTintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component object and calls inflateInternal directly.
   */
  @Deprecated
  @NonNull
  public static ListItemMainDrawerNoTintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMainDrawerNoTintBinding>inflateInternal(inflater, R.layout.list_item_main_drawer_no_tint, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemMainDrawerNoTintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMainDrawerNoTintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMainDrawerNoTintBinding>inflateInternal(inflater, R.layout.list_item_main_drawer_no_tint, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new one.
   */
  public static ListItemMainDrawerNoTintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMainDrawerNoTintBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemMainDrawerNoTintBinding)bind(component, view, R.layout.list_item_main_drawer_no_tint);
  }
}
