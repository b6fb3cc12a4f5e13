package jp.or.valrerio.tenkijp_map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the navigation_drawer_main binding: the list of drawer rows, with no variables.
 */
public abstract class NavigationDrawerMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected NavigationDrawerMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
