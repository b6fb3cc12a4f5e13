/*
 * Binds one related-app row. Each of the six setters stores its value, ORs in its own bit,
 * notifies observers of that variable and requests a rebind. executeBindings takes and clears the
 * bits, then writes only the views whose mask matches, each mask being one variable bit ORed with
 * 0x40. setVariable routes BR ids to the setters, and the constructor's invalidateAll makes the
 * first pass write every view.
 */
package jp.or.valrerio.tenkijp_map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds six variables onto the icon, the two texts and the two buttons. Each variable owns one
 * dirty bit, from 0x1 to 0x20, and bit 0x40 forces every view to be rewritten.
 */
public class ListItemRelationAppBindingImpl extends ListItemRelationAppBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemRelationAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the icon, 2 the title, 3 the summary, 4 the launch button and
        // 5 the store button, all found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemRelationAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is launch button, store button, icon, summary, title, so the indices are
        // 4, 5, 1, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's binding tag is cleared once its slot is filled, so the tags do not stay on
        // the views.
        this.appLaunchButton.setTag(null);
        this.googlePlayLaunchButton.setTag(null);
        this.iconImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summaryTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x40 alone. Every mask in executeBindings includes
                // 0x40, so the next pass rewrites all five views even if no setter ran.
                mDirtyFlags = 0x40L;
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
        // Ids follow BR: 7 is iconRes, 10 title, 9 summary, 11 visibleAppLaunchButton, and 2 and 3
        // are the two listeners. A value of the wrong type throws ClassCastException at the cast,
        // and an unknown id returns false.
        if (7 == variableId) {
            setIconRes((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setSummary((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setVisibleAppLaunchButton((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAppLaunchButtonOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setGooglePlayLaunchButtonOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, OR in its bit under the lock, notify,
     * then request the rebind, so the pass that runs sees both the new value and its bit.
     */
    @Override
    public void setIconRes(@Nullable java.lang.Integer IconRes) {
        this.mIconRes = IconRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable java.lang.String Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVisibleAppLaunchButton(@Nullable java.lang.Boolean VisibleAppLaunchButton) {
        this.mVisibleAppLaunchButton = VisibleAppLaunchButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAppLaunchButtonOnClickListener(@Nullable android.view.View.OnClickListener AppLaunchButtonOnClickListener) {
        this.mAppLaunchButtonOnClickListener = AppLaunchButtonOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setGooglePlayLaunchButtonOnClickListener(@Nullable android.view.View.OnClickListener GooglePlayLaunchButtonOnClickListener) {
        this.mGooglePlayLaunchButtonOnClickListener = GooglePlayLaunchButtonOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets a setter called during the pass mark
        // its bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All six fields are read into locals whatever the flags say; only the view writes below
        // are gated.
        java.lang.Integer iconRes = mIconRes;
        java.lang.String title = mTitle;
        java.lang.String summary = mSummary;
        java.lang.Boolean visibleAppLaunchButton = mVisibleAppLaunchButton;
        android.view.View.OnClickListener appLaunchButtonOnClickListener = mAppLaunchButtonOnClickListener;
        android.view.View.OnClickListener googlePlayLaunchButtonOnClickListener = mGooglePlayLaunchButtonOnClickListener;
        // This starting 0 never reaches a view, because the computation and the setVisibility call
        // are gated on the same 0x48 mask.
        int visibleAppLaunchButtonViewVISIBLEViewGONE = 0;

        // A null flag unboxes to false, so the launch button stays GONE until TRUE arrives.
        if ((dirtyFlags & 0x48L) != 0) {

                // read safeUnbox(visibleAppLaunchButton) ? View.VISIBLE : View.GONE
                visibleAppLaunchButtonViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(visibleAppLaunchButton)) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 1

            jp.or.valrerio.tenkijp_map.utils.databinding.ImageViewDataBindingAdapters.setImageResource(this.iconImageView, iconRes);
        }
        // For example, setTitle alone leaves the flags at 0x2, so 0x2 & 0x42 is nonzero and only
        // the title text is written, while 0x2 & 0x41 and the other masks give 0.
        if ((dirtyFlags & 0x42L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, title);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTextView, summary);
        }
        // Visibility and listener are updated separately: setVisibleAppLaunchButton(false) hides
        // the button but leaves its listener set.
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            this.appLaunchButton.setVisibility(visibleAppLaunchButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            this.appLaunchButton.setOnClickListener(appLaunchButtonOnClickListener);
        }
        // The store button's listener is rewritten on bit 0x20 or on a full invalidate; its
        // visibility is never bound.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.googlePlayLaunchButton.setOnClickListener(googlePlayLaunchButtonOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconRes
        flag 1 (0x2L): title
        flag 2 (0x4L): summary
        flag 3 (0x8L): visibleAppLaunchButton
        flag 4 (0x10L): appLaunchButtonOnClickListener
        flag 5 (0x20L): googlePlayLaunchButtonOnClickListener
        flag 6 (0x40L): null
    flag mapping end*/
}
