/*
 * Binds activity_main. The constructor collects the root drawer layout and the four views with ids
 * into slots, hands them to the base class, then calls invalidateAll to schedule a first pass.
 * setViewModel and setVariable raise bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * reads and clears the flags under the instance lock.
 */
package jp.or.valrerio.tenkijp_map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.valrerio.tenkijp_map.R;

/**
 * The layout binds no expression, so setting the view model only stores it and marks the binding
 * dirty; no view is ever written.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, not by binding tag, get slots 1 to 4; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.drawerMenu, 4);
    }
    // views

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.doubleclick.PublisherAdView) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (jp.or.valrerio.tenkijp_map.customview.navigationdrawer.MainNavigationDrawer) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // The root's layout tag was only needed for the mapper's check, so it is cleared before
        // setRootTag records this binding on the root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the catch-all 0x2.
                // This also overwrites the all-ones start value of mDirtyFlags, which is
                // initialised after super returns and before the rest of the constructor runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is BR.viewModel; any other id returns false and leaves the binding untouched.
        if (6 == variableId) {
            setViewModel((jp.or.valrerio.tenkijp_map.contents.radar.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.or.valrerio.tenkijp_map.contents.radar.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets its bit again afterwards and requests another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
