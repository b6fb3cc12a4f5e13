package jp.or.valrerio.tenkijp_map;

/**
 * Ids of the bindable variables, as the data binding compiler numbers them for this app.
 */
public class BR {
  public static final int _all = 0;

  public static final int iconTint = 1;

  public static final int appLaunchButtonOnClickListener = 2;

  public static final int googlePlayLaunchButtonOnClickListener = 3;

  public static final int iconDrawable = 4;

  public static final int isVisibleDot = 5;

  public static final int viewModel = 6;

  public static final int iconRes = 7;

  public static final int label = 8;

  public static final int summary = 9;

  public static final int title = 10;

  public static final int visibleAppLaunchButton = 11;
}
