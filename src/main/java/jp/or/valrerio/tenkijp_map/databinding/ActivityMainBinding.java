package jp.or.valrerio.tenkijp_map.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import jp.or.valrerio.tenkijp_map.contents.radar.MainViewModel;
import jp.or.valrerio.tenkijp_map.customview.navigationdrawer.MainNavigationDrawer;

/**
 * Base for the activity_main binding: the drawer layout at the root, the toolbar, the web view,
 * the ad view and the drawer menu, with the screen's view model as its only variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final PublisherAdView adView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MainNavigationDrawer drawerMenu;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PublisherAdView adView, DrawerLayout drawerLayout, MainNavigationDrawer drawerMenu,
      Toolbar toolBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
