/*
 * Declares the views of one related-app row and the six values a subclass binds onto them: an icon
 * resource, the title, the summary, whether the launch button shows, and the listeners of the
 * launch and store buttons. The fields hold the last values set. Each setter is left to the
 * subclass, which also schedules the view update.
 */
package jp.or.valrerio.tenkijp_map.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the list_item_relation_app binding: one related app's icon, title and summary, and its
 * launch and store buttons.
 */
public abstract class ListItemRelationAppBinding extends ViewDataBinding {
  @NonNull
  public final Button appLaunchButton;

  @NonNull
  public final Button googlePlayLaunchButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Boxed, so it may be null; it reaches the image adapter as an Integer without being unboxed.
   */
  @Bindable
  protected Integer mIconRes;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSummary;

  @Bindable
  protected Boolean mVisibleAppLaunchButton;

  /**
   * Listener values are handed to the buttons as given, so a null here clears the button's
   * listener.
   */
  @Bindable
  protected View.OnClickListener mAppLaunchButtonOnClickListener;

  @Bindable
  protected View.OnClickListener mGooglePlayLaunchButtonOnClickListener;

  /**
   * Arguments follow the field order, not the slot order: the subclass passes slots 4, 5, 1, 3 and
   * 2.
   */
  protected ListItemRelationAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button appLaunchButton, Button googlePlayLaunchButton, ImageView iconImageView,
      TextView summaryTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLaunchButton = appLaunchButton;
    this.googlePlayLaunchButton = googlePlayLaunchButton;
    this.iconImageView = iconImageView;
    this.summaryTextView = summaryTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setIconRes(@Nullable Integer iconRes);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSummary(@Nullable String summary);

  /**
   * null and FALSE both hide the launch button; only TRUE shows it.
   */
  public abstract void setVisibleAppLaunchButton(@Nullable Boolean visibleAppLaunchButton);

  public abstract void setAppLaunchButtonOnClickListener(
      @Nullable View.OnClickListener appLaunchButtonOnClickListener);

  public abstract void setGooglePlayLaunchButtonOnClickListener(
      @Nullable View.OnClickListener googlePlayLaunchButtonOnClickListener);
}
