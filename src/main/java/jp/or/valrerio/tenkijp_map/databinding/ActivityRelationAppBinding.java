/*
 * Holds the card view found in activity_relation_app and the view model that a subclass stores
 * through setViewModel.
 */
package jp.or.valrerio.tenkijp_map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.or.valrerio.tenkijp_map.contents.relationapp.RelationAppViewModel;

/**
 * Base for the activity_relation_app binding, whose only variable is the screen's view model.
 */
public abstract class ActivityRelationAppBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Set by the subclass's setViewModel; getViewModel returns the last value stored, or null until
   * then.
   */
  @Bindable
  protected RelationAppViewModel mViewModel;

  protected ActivityRelationAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setViewModel(@Nullable RelationAppViewModel viewModel);

  @Nullable
  public RelationAppViewModel getViewModel() {
    return mViewModel;
  }
}
