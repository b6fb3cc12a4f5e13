/*
 * Pushes four row values onto a drawer list item: an icon tint, a dot visibility flag, an icon
 * drawable and a label, shown through a dot image, an icon image and a text view. Each setter
 * stores its value in an inherited field, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose inputs changed. Null values fall back to a color resource for the tint, the drawable
 * resource icon_app for the icon, "---" for the label and GONE for the dot.
 */
package jp.or.valrerio.tenkijp_map.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.or.valrerio.tenkijp_map.R;

public class ListItemMainDrawerBindingImpl extends ListItemMainDrawerBinding {

    /**
     * Both tables are null because this row includes no other layouts and every view it keeps is
     * located through binding tags rather than by id.
     */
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

    public ListItemMainDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array in which slot 0 is the root and slots 1 to 3 are the
        // tagged children that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMainDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; there are none, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that located the views during mapping are cleared once the views are held in
        // fields.
        this.dotImageView.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        // Links this binding to the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views with values or defaults even
        // when no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x10, which every mask in executeBindings contains
                // (0x11, 0x12, 0x14, 0x18), so the next pass refreshes all four views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or invalidateAll sets a bit until executeBindings
            // resets the field to 0; branch bits added during a pass go only to a local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable ids 1, 5, 4 and 8 to the typed setters and returns false for any other id; a
     * null passes through the cast, while an object of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setIconTint((Integer) variable);
        }
        else if (5 == variableId) {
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
     * Order is field write, dirty bit 0x1 under the lock, notifyPropertyChanged with the same id 1
     * that setVariable dispatches on, then requestRebind to schedule executeBindings; the other
     * three setters follow this order with bits 0x2, 0x4 and 0x8.
     */
    @Override
    public void setIconTint(@Nullable Integer IconTint) {
        this.mIconTint = IconTint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsVisibleDot(@Nullable Boolean IsVisibleDot) {
        this.mIsVisibleDot = IsVisibleDot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setIconDrawable(@Nullable Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Copying and clearing under one lock means a setter running during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every branch below works from the same values.
        java.lang.Integer iconTint = mIconTint;
        java.lang.Boolean isVisibleDot = mIsVisibleDot;
        // These defaults matter only when their block is skipped, and then the view they would
        // feed is not touched either.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVisibleDot = false;
        Drawable iconDrawable = mIconDrawable;
        java.lang.String label = mLabel;
        int iconTintInt = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsVisibleDotViewVISIBLEViewGONE = 0;
        boolean isVisibleDotJavaLangObjectNull = false;
        boolean labelJavaLangObjectNull = false;
        boolean iconTintJavaLangObjectNull = false;
        Drawable iconDrawableDrawableFromIconResource = null;
        java.lang.String labelJavaLangObjectNullLabel = null;
        int isVisibleDotJavaLangObjectNullAndroidxDatabindingViewDataBindingSafeUnboxIsVisibleDotViewVISIBLEViewGONEViewGONE = 0;
        boolean iconDrawableJavaLangObjectNull = false;

        // Example: setIconTint(null) leaves 0x1 dirty, 0x1 & 0x11 is nonzero and iconTint is null,
        // so the color material_primary_dark_text is read through imageView4's context; a non-null
        // Integer is used as is. Bits 0x20 and 0x40 only record which branch was taken.
        if ((dirtyFlags & 0x11L) != 0) {



                    // read iconTint == null
                    iconTintJavaLangObjectNull = (iconTint) == (null);
                if((dirtyFlags & 0x11L) != 0) {
                    if(iconTintJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read iconTint == null ? @color/material_primary_dark_text : iconTint
                    iconTintInt = ((iconTintJavaLangObjectNull) ? (getColorFromResource(imageView4, R.color.material_primary_dark_text)) : (iconTint));
            }
        // Bit 0x400 is set only for a non-null isVisibleDot and gates the unboxing block below, so
        // a null flag never reaches safeUnbox and ends as GONE.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read isVisibleDot != null
                    isVisibleDotJavaLangObjectNull = (isVisibleDot) != (null);
                if((dirtyFlags & 0x12L) != 0) {
                    if(isVisibleDotJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        // A null drawable is replaced by the drawable resource icon_app, loaded through
        // imageView4's context.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read iconDrawable == null
                    iconDrawableJavaLangObjectNull = (iconDrawable) == (null);
                if((dirtyFlags & 0x14L) != 0) {
                    if(iconDrawableJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read iconDrawable == null ? @drawable/icon_app : iconDrawable
                    iconDrawableDrawableFromIconResource = ((iconDrawableJavaLangObjectNull) ? (getDrawableFromResource(imageView4, R.drawable.icon_app)) : (iconDrawable));
            }
        // A null label shows as "---"; any other string, an empty one included, is kept.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read label == null
                    labelJavaLangObjectNull = (label) == (null);
                if((dirtyFlags & 0x18L) != 0) {
                    if(labelJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read label == null ? "---" : label
                    labelJavaLangObjectNullLabel = ((labelJavaLangObjectNull) ? ("---") : (label));
            }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

                    // read safeUnbox(isVisibleDot)
                    androidxDatabindingViewDataBindingSafeUnboxIsVisibleDot = androidx.databinding.ViewDataBinding.safeUnbox(isVisibleDot);
                // The unboxing just above runs only for a non-null flag: Boolean.TRUE gives
                // VISIBLE, Boolean.FALSE gives GONE.
                if((dirtyFlags & 0x400L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsVisibleDot) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(isVisibleDot) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsVisibleDotViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsVisibleDot) ? (View.VISIBLE) : (View.GONE));
        }

        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

                    // read isVisibleDot != null ? safeUnbox(isVisibleDot) ? View.VISIBLE : View.GONE : View.GONE
                    isVisibleDotJavaLangObjectNullAndroidxDatabindingViewDataBindingSafeUnboxIsVisibleDotViewVISIBLEViewGONEViewGONE = ((isVisibleDotJavaLangObjectNull) ? (androidxDatabindingViewDataBindingSafeUnboxIsVisibleDotViewVISIBLEViewGONE) : (View.GONE));
        }
        // batch finished

        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            this.dotImageView.setVisibility(isVisibleDotJavaLangObjectNullAndroidxDatabindingViewDataBindingSafeUnboxIsVisibleDotViewVISIBLEViewGONEViewGONE);
        }
        // The icon goes through the project adapter ImageViewDataBindingAdapters rather than a
        // direct ImageView call.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            jp.or.valrerio.tenkijp_map.utils.databinding.ImageViewDataBindingAdapters.setImageDrawable(this.imageView4, iconDrawableDrawableFromIconResource);
        }
        // Only the tint depends on API 21; on older devices the icon is still set but gets no tint
        // from this binding.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                // convertColorToColorStateList wraps the single color in a ColorStateList, the
                // type setImageTintList takes.
                this.imageView4.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iconTintInt));
            }
        }
        // The text view receives the label or "---" as computed above, never null.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, labelJavaLangObjectNullLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconTint
        flag 1 (0x2L): isVisibleDot
        flag 2 (0x4L): iconDrawable
        flag 3 (0x8L): label
        flag 4 (0x10L): null
        flag 5 (0x20L): iconTint == null ? @color/material_primary_dark_text : iconTint
        flag 6 (0x40L): iconTint == null ? @color/material_primary_dark_text : iconTint
        flag 7 (0x80L): iconDrawable == null ? @drawable/icon_app : iconDrawable
        flag 8 (0x100L): iconDrawable == null ? @drawable/icon_app : iconDrawable
        flag 9 (0x200L): isVisibleDot != null ? safeUnbox(isVisibleDot) ? View.VISIBLE : View.GONE : View.GONE
        flag 10 (0x400L): isVisibleDot != null ? safeUnbox(isVisibleDot) ? View.VISIBLE : View.GONE : View.GONE
        flag 11 (0x800L): safeUnbox(isVisibleDot) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): safeUnbox(isVisibleDot) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): label == null ? "---" : label
        flag 14 (0x4000L): label == null ? "---" : label
    flag mapping end*/
}
