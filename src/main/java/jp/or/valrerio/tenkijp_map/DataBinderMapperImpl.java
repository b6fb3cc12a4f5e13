/*
 * Resolves a layout resource and its inflated root view to the matching binding class, and
 * translates between root tags, layout ids and variable names. getDataBinder first narrows the
 * layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root's tag
 * to equal that layout's tag string before it constructs the binding. getLayoutId and
 * convertBrIdToString read the two nested holder tables, which fill on first use.
 * collectDependencies hands the caller one further mapper to merge in.
 */
package jp.or.valrerio.tenkijp_map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.or.valrerio.tenkijp_map.databinding.ActivityMainBindingImpl;
import jp.or.valrerio.tenkijp_map.databinding.ActivityRelationAppBindingImpl;
import jp.or.valrerio.tenkijp_map.databinding.ListItemMainDrawerBindingImpl;
import jp.or.valrerio.tenkijp_map.databinding.ListItemMainDrawerHeaderBindingImpl;
import jp.or.valrerio.tenkijp_map.databinding.ListItemMainDrawerNoTintBindingImpl;
import jp.or.valrerio.tenkijp_map.databinding.ListItemMainDrawerSectionBindingImpl;
import jp.or.valrerio.tenkijp_map.databinding.ListItemRelationAppBindingImpl;
import jp.or.valrerio.tenkijp_map.databinding.NavigationDrawerMainBindingImpl;

/**
 * Maps each of the app's binding layouts to its binding, checking the root tag that the layout
 * carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYRELATIONAPP = 2;

  private static final int LAYOUT_LISTITEMMAINDRAWER = 3;

  private static final int LAYOUT_LISTITEMMAINDRAWERHEADER = 4;

  private static final int LAYOUT_LISTITEMMAINDRAWERNOTINT = 5;

  private static final int LAYOUT_LISTITEMMAINDRAWERSECTION = 6;

  private static final int LAYOUT_LISTITEMRELATIONAPP = 7;

  private static final int LAYOUT_NAVIGATIONDRAWERMAIN = 8;

  /**
   * Keys are the app's R.layout ids and values are the local constants above; it is sized for the
   * eight entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation_app, LAYOUT_ACTIVITYRELATIONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_main_drawer, LAYOUT_LISTITEMMAINDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_main_drawer_header, LAYOUT_LISTITEMMAINDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_main_drawer_no_tint, LAYOUT_LISTITEMMAINDRAWERNOTINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_main_drawer_section, LAYOUT_LISTITEMMAINDRAWERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_relation_app, LAYOUT_LISTITEMRELATIONAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_drawer_main, LAYOUT_NAVIGATIONDRAWERMAIN);
  }

  /**
   * For an owned layout, a missing tag throws RuntimeException and a wrong tag throws
   * IllegalArgumentException that names the tag received. For example,
   * R.layout.list_item_relation_app looks up to 7, and only the tag
   * "layout/list_item_relation_app_0" yields a ListItemRelationAppBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so an owned layout inflated without a tag fails
      // here, whichever layout it is.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The lookup only yields the eight constants above, so every value reaching here has a case,
      // and each case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag that is not a String compares false and
          // reaches the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELATIONAPP: {
          if ("layout/activity_relation_app_0".equals(tag)) {
            return new ActivityRelationAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_relation_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAINDRAWER: {
          if ("layout/list_item_main_drawer_0".equals(tag)) {
            return new ListItemMainDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAINDRAWERHEADER: {
          if ("layout/list_item_main_drawer_header_0".equals(tag)) {
            return new ListItemMainDrawerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_drawer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAINDRAWERNOTINT: {
          if ("layout/list_item_main_drawer_no_tint_0".equals(tag)) {
            return new ListItemMainDrawerNoTintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_drawer_no_tint is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMAINDRAWERSECTION: {
          if ("layout/list_item_main_drawer_section_0".equals(tag)) {
            return new ListItemMainDrawerSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_main_drawer_section is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRELATIONAPP: {
          if ("layout/list_item_relation_app_0".equals(tag)) {
            return new ListItemRelationAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_relation_app is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONDRAWERMAIN: {
          if ("layout/navigation_drawer_main_0".equals(tag)) {
            return new NavigationDrawerMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the lookup; null tells the caller this mapper
    // has no binding for it.
    return null;
  }

  /**
   * None of these layouts is a merge layout, so a binding never spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverses the tag check, turning a root tag such as "layout/activity_main_0" into
   * R.layout.activity_main; a null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The unboxing is guarded because HashMap.get returns null for a missing tag, and unboxing
    // that null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a BR id, so 6 gives "viewModel"; an id outside 0 to 11 gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding the base adapters' mapper so its bindings
   * are merged with this app's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose table fills the first time convertBrIdToString touches it, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.iconTint, "iconTint");
      sKeys.put(BR.appLaunchButtonOnClickListener, "appLaunchButtonOnClickListener");
      sKeys.put(BR.googlePlayLaunchButtonOnClickListener, "googlePlayLaunchButtonOnClickListener");
      sKeys.put(BR.iconDrawable, "iconDrawable");
      sKeys.put(BR.isVisibleDot, "isVisibleDot");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.iconRes, "iconRes");
      sKeys.put(BR.label, "label");
      sKeys.put(BR.summary, "summary");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.visibleAppLaunchButton, "visibleAppLaunchButton");
    }
  }

  /**
   * Uses the same lazy holder for getLayoutId. Its keys must stay identical to the tag literals
   * that getDataBinder compares, or a tag would resolve here but fail there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_relation_app_0", R.layout.activity_relation_app);
      sKeys.put("layout/list_item_main_drawer_0", R.layout.list_item_main_drawer);
      sKeys.put("layout/list_item_main_drawer_header_0", R.layout.list_item_main_drawer_header);
      sKeys.put("layout/list_item_main_drawer_no_tint_0", R.layout.list_item_main_drawer_no_tint);
      sKeys.put("layout/list_item_main_drawer_section_0", R.layout.list_item_main_drawer_section);
      sKeys.put("layout/list_item_relation_app_0", R.layout.list_item_relation_app);
      sKeys.put("layout/navigation_drawer_main_0", R.layout.navigation_drawer_main);
    }
  }
}
