/*
 * Pushes three row values, a dot visibility flag, an icon drawable and a label, onto a drawer list
 * item's dot image, icon image and text view, with no tint step. Setters record bits 0x1, 0x2 and
 * 0x4 in mDirtyFlags and request a rebind; executeBindings swaps the bits out under the lock and
 * updates only the affected views. Null inputs become GONE for the dot, the drawable resource
 * icon_app for the icon and "---" for the label.
 */
package jp.or.valrerio.tenkijp_map.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.valrerio.tenkijp_map.R;

public class ListItemMainDrawerNoTintBindingImpl extends ListItemMainDrawerNoTintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookup: every kept view is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMainDrawerNoTintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 of the four-slot array is the root; slots 1, 2 and 3 are cast to dot image, icon
        // image and text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMainDrawerNoTintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // After mapping, the binding tags are no longer needed and are cleared.
        this.dotImageView.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        // The root tag lets bind on this view return this instance, and invalidateAll forces a
        // full first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is shared by all three masks in executeBindings (0x9, 0xa, 0xc), so it
                // alone refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any setter bit or the invalidate bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 5, 4 and 8 match those used by ListItemMainDrawerBindingImpl for the same values; id 1,
     * the tint there, returns false here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setIsVisibleDot((Boolean) variable);
        }
        else if (4 == variableId) {
            setIconDrawable((Drawable) variable);
        }
        else if (8 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes its field, ORs its own bit (0x1 dot, 0x2 drawable, 0x4 label) under the
     * lock, fires notifyPropertyChanged with its variable id and requests a rebind.
     */
    @Override
    public void setIsVisibleDot(@Nullable Boolean IsVisibleDot) {
        this.mIsVisibleDot = IsVisibleDot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIconDrawable(@Nullable Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock so a concurrent setter's bit survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisibleDot = mIsVisibleDot;
        // Defaults below matter only when their block is skipped, and then the view they would
        // feed is left untouched too.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVisibleDot = false;
        Drawable iconDrawable = mIconDrawable;
        java.lang.String label = mLabel;
        Drawable iconDrawableDrawableFromIconResource = null;
        int isVisibleDotJavaLangObjectNullAndroidxDatabindingViewDataBindingSafeUnboxIsVisibleDotViewVISIBLEViewGONEViewGONE = 0;
        boolean labelJavaLangObjectNull = false;
        boolean isVisibleDotJavaLangObjectNull = false;
        java.lang.String labelJavaLangObjectNullLabel = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsVisibleDotViewVISIBLEViewGONE = 0;
        boolean iconDrawableJavaLangObjectNull = false;

        // Example: setIsVisibleDot(null) sets 0x1; 0x1 & 0x9 is nonzero and the value is null, so
        // 0x40 is set instead of 0x80, the unboxing block is skipped and the dot ends GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read isVisibleDot != null
                    isVisibleDotJavaLangObjectNull = (isVisibleDot) != (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(isVisibleDotJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        // Example: setIconDrawable(null) sets 0x2, which 0xa catches; the null is replaced by
        // icon_app loaded through imageView4's context.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read iconDrawable == null
                    iconDrawableJavaLangObjectNull = (iconDrawable) == (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(iconDrawableJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read iconDrawable == null ? @drawable/icon_app : iconDrawable
                    iconDrawableDrawableFromIconResource = ((iconDrawableJavaLangObjectNull) ? (getDrawableFromResource(imageView4, R.drawable.icon_app)) : (iconDrawable));
            }
        // Turns a null label into "---" and keeps any other string, empty ones included.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read label == null
                    labelJavaLangObjectNull = (label) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(labelJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read label == null ? "---" : label
                    labelJavaLangObjectNullLabel = ((labelJavaLangObjectNull) ? ("---") : (label));
            }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

                    // read safeUnbox(isVisibleDot)
                    androidxDatabindingViewDataBindingSafeUnboxIsVisibleDot = androidx.databinding.ViewDataBinding.safeUnbox(isVisibleDot);
                // The safeUnbox just above runs only after 0x80 was set for a non-null flag; true
                // gives VISIBLE, false gives GONE.
                if((dirtyFlags & 0x80L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsVisibleDot) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(isVisibleDot) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsVisibleDotViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsVisibleDot) ? (View.VISIBLE) : (View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

                    // read isVisibleDot != null ? safeUnbox(isVisibleDot) ? View.VISIBLE : View.GONE : View.GONE
                    isVisibleDotJavaLangObjectNullAndroidxDatabindingViewDataBindingSafeUnboxIsVisibleDotViewVISIBLEViewGONEViewGONE = ((isVisibleDotJavaLangObjectNull) ? (androidxDatabindingViewDataBindingSafeUnboxIsVisibleDotViewVISIBLEViewGONE) : (View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.dotImageView.setVisibility(isVisibleDotJavaLangObjectNullAndroidxDatabindingViewDataBindingSafeUnboxIsVisibleDotViewVISIBLEViewGONEViewGONE);
        }
        // Drawable changes go through ImageViewDataBindingAdapters.setImageDrawable in the
        // project's utils package.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            jp.or.valrerio.tenkijp_map.utils.databinding.ImageViewDataBindingAdapters.setImageDrawable(this.imageView4, iconDrawableDrawableFromIconResource);
        }
        // The text view never gets null from this binding, since the label block yields a string
        // whenever this runs.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, labelJavaLangObjectNullLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisibleDot
        flag 1 (0x2L): iconDrawable
        flag 2 (0x4L): label
        flag 3 (0x8L): null
        flag 4 (0x10L): iconDrawable == null ? @drawable/icon_app : iconDrawable
        flag 5 (0x20L): iconDrawable == null ? @drawable/icon_app : iconDrawable
        flag 6 (0x40L): isVisibleDot != null ? safeUnbox(isVisibleDot) ? View.VISIBLE : View.GONE : View.GONE
        flag 7 (0x80L): isVisibleDot != null ? safeUnbox(isVisibleDot) ? View.VISIBLE : View.GONE : View.GONE
        flag 8 (0x100L): safeUnbox(isVisibleDot) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(isVisibleDot) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): label == null ? "---" : label
        flag 11 (0x800L): label == null ? "---" : label
    flag mapping end*/
}
