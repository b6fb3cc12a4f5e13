/*
 * Binds a RelationAppViewModel to a layout whose root ConstraintLayout holds two included
 * list_item_relation_app rows, one under the card at bindings[1] and one inside the CardView at
 * bindings[2]. Eight LiveData values and four click listeners go from the view model into those
 * two child bindings: tenkijp values into mboundView1 and yama values into mboundView21. A
 * LiveData change or a new view model only sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes the mask under the lock and re-reads only the values whose bits are
 * set. It then re-registers their observers, pushes the results into the children and flushes
 * them. Invalidation and the lifecycle owner are forwarded to both children so they refresh
 * together with this binding.
 */
package jp.or.valrerio.tenkijp_map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRelationAppBindingImpl extends ActivityRelationAppBinding  {

    /**
     * Include table for five bound slots: the view at index 1 holds one list_item_relation_app
     * bound into slot 3, and the view at index 2 holds another bound into slot 4, which is how
     * mapBindings fills bindings[3] and bindings[4].
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"list_item_relation_app"},
            new int[] {3},
            new int[] {jp.or.valrerio.tenkijp_map.R.layout.list_item_relation_app});
        sIncludes.setIncludes(2, 
            new String[] {"list_item_relation_app"},
            new int[] {4},
            new int[] {jp.or.valrerio.tenkijp_map.R.layout.list_item_relation_app});
        // No view is found by plain id here, so this stays null and every slot comes from tags or
        // the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final jp.or.valrerio.tenkijp_map.databinding.ListItemRelationAppBinding mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @Nullable
    private final jp.or.valrerio.tenkijp_map.databinding.ListItemRelationAppBinding mboundView21;

    /**
     * mapBindings walks the inflated tree and returns a five-slot array: 0 root, 1 card, 2 inner
     * card, 3 and 4 the two include bindings.
     */
    public ActivityRelationAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRelationAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable slots, one per LiveData, matching localFieldId 0 to 7
        // in onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // captured.
        this.cardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (jp.or.valrerio.tenkijp_map.databinding.ListItemRelationAppBinding) bindings[3];
        // Registers the include as contained in this binding, so the include is tied to this
        // binding rather than standing alone.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (jp.or.valrerio.tenkijp_map.databinding.ListItemRelationAppBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Runs last so every field above is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask tested in executeBindings (for example 0x301 =
                // 0x200 | 0x100 | 0x1), so a full invalidate forces every value to be re-read and
                // every child setter to run.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated as well, so their own views redraw even if the values
        // passed to them turn out unchanged.
        mboundView1.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either include still has unflushed changes; the children are
     * checked separately because one can be dirty by itself.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the slot this class uses for the view model, the same id it passes to
        // notifyPropertyChanged; any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (6 == variableId) {
            setViewModel((jp.or.valrerio.tenkijp_map.contents.relationapp.RelationAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable jp.or.valrerio.tenkijp_map.contents.relationapp.RelationAppViewModel ViewModel) {
        // Bit 0x100 appears in every group mask, so a new view model, or null, causes all eight
        // LiveData to be read again from the new instance and their observer slots re-pointed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding are told the viewModel property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this binding, so their own observing uses the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each case casts to the
        // LiveData type registered in that slot and sets bit 1 << id, for example slot 3,
        // yamaTitleLive, sets 0x8. A true result makes the library request a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYamaIconResLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTenkijpSummaryLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsInstalledYamaLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelYamaTitleLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsInstalledTenkijpLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTenkijpTitleLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelYamaSummaryLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTenkijpIconResLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelYamaIconResLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelYamaIconResLive, int fieldId) {
        // LiveData changes arrive with fieldId 0, meaning the whole value changed; any other field
        // id is ignored and returns false. The seven handlers below follow the same pattern, each
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTenkijpSummaryLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTenkijpSummaryLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInstalledYamaLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInstalledYamaLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYamaTitleLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelYamaTitleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInstalledTenkijpLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInstalledTenkijpLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTenkijpTitleLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTenkijpTitleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYamaSummaryLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelYamaSummaryLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTenkijpIconResLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTenkijpIconResLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared inside the lock, so a change that lands while bindings
        // run sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsInstalledTenkijpLiveValue = null;
        java.lang.String viewModelYamaSummaryLiveValue = null;
        android.view.View.OnClickListener viewModelTenkijpLaunchGooglePlayOnClickListener = null;
        // The view model is read once, so every value in this pass comes from the same instance
        // even if setViewModel runs meanwhile.
        jp.or.valrerio.tenkijp_map.contents.relationapp.RelationAppViewModel viewModel = mViewModel;
        java.lang.String viewModelTenkijpSummaryLiveValue = null;
        java.lang.String viewModelYamaTitleLiveValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelYamaIconResLive = null;
        java.lang.Integer viewModelYamaIconResLiveValue = null;
        int viewModelTenkijpIconResLiveUnbox = 0;
        int viewModelYamaIconResLiveUnbox = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelYamaSummaryLive = null;
        java.lang.String viewModelTenkijpTitleLiveValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTenkijpIconResLive = null;
        java.lang.Integer viewModelTenkijpIconResLiveValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTenkijpTitleLive = null;
        android.view.View.OnClickListener viewModelYamaLaunchOnClickListener = null;
        java.lang.Boolean viewModelIsInstalledYamaLiveValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInstalledTenkijpLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTenkijpSummaryLive = null;
        android.view.View.OnClickListener viewModelYamaLaunchGooglePlayOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInstalledYamaLive = null;
        android.view.View.OnClickListener viewModelTenkijpLaunchOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelYamaTitleLive = null;

        // 0x3ff covers all ten flag bits, so reads are skipped when nothing is dirty; the child
        // flushes at the end still run.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group tests its own bit plus 0x300 (view model and invalidate), so here a
            // change in yamaIconResLive alone (0x1) is enough, as is a new view model.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.yamaIconResLive
                        viewModelYamaIconResLive = viewModel.getYamaIconResLive();
                    }
                    // Called even with null, so that when the view model is replaced or cleared,
                    // the LiveData from the old one stops being observed in slot 0.
                    updateLiveDataRegistration(0, viewModelYamaIconResLive);


                    if (viewModelYamaIconResLive != null) {
                        // read viewModel.yamaIconResLive.getValue()
                        viewModelYamaIconResLiveValue = viewModelYamaIconResLive.getValue();
                    }
                // When the view model, the LiveData or its value is null, the unboxed icon stays 0
                // and setIconRes receives 0.
                if(viewModelYamaIconResLiveValue != null) {
                    // read viewModel.yamaIconResLive.getValue()
                    viewModelYamaIconResLiveUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelYamaIconResLiveValue);
                }
            }
            // The listeners depend only on the view model, not on any LiveData, so they are
            // re-read only for bits 0x100 or 0x200 and stay null when the view model is null.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTenkijpLaunchGooglePlayOnClickListener()
                        viewModelTenkijpLaunchGooglePlayOnClickListener = viewModel.getTenkijpLaunchGooglePlayOnClickListener();
                        // read viewModel.getTenkijpLaunchOnClickListener()
                        viewModelTenkijpLaunchOnClickListener = viewModel.getTenkijpLaunchOnClickListener();
                        // read viewModel.getYamaLaunchGooglePlayOnClickListener()
                        viewModelYamaLaunchGooglePlayOnClickListener = viewModel.getYamaLaunchGooglePlayOnClickListener();
                        // read viewModel.getYamaLaunchOnClickListener()
                        viewModelYamaLaunchOnClickListener = viewModel.getYamaLaunchOnClickListener();
                    }
            }
            // Summary and title strings, and the Boolean flags below, are passed on as they are,
            // so a null LiveData or value reaches the child as null.
            if ((dirtyFlags & 0x302L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tenkijpSummaryLive
                        viewModelTenkijpSummaryLive = viewModel.getTenkijpSummaryLive();
                    }
                    updateLiveDataRegistration(1, viewModelTenkijpSummaryLive);


                    if (viewModelTenkijpSummaryLive != null) {
                        // read viewModel.tenkijpSummaryLive.getValue()
                        viewModelTenkijpSummaryLiveValue = viewModelTenkijpSummaryLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isInstalledYamaLive
                        viewModelIsInstalledYamaLive = viewModel.isInstalledYamaLive();
                    }
                    updateLiveDataRegistration(2, viewModelIsInstalledYamaLive);


                    if (viewModelIsInstalledYamaLive != null) {
                        // read viewModel.isInstalledYamaLive.getValue()
                        viewModelIsInstalledYamaLiveValue = viewModelIsInstalledYamaLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.yamaTitleLive
                        viewModelYamaTitleLive = viewModel.getYamaTitleLive();
                    }
                    updateLiveDataRegistration(3, viewModelYamaTitleLive);


                    if (viewModelYamaTitleLive != null) {
                        // read viewModel.yamaTitleLive.getValue()
                        viewModelYamaTitleLiveValue = viewModelYamaTitleLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isInstalledTenkijpLive
                        viewModelIsInstalledTenkijpLive = viewModel.isInstalledTenkijpLive();
                    }
                    updateLiveDataRegistration(4, viewModelIsInstalledTenkijpLive);


                    if (viewModelIsInstalledTenkijpLive != null) {
                        // read viewModel.isInstalledTenkijpLive.getValue()
                        viewModelIsInstalledTenkijpLiveValue = viewModelIsInstalledTenkijpLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tenkijpTitleLive
                        viewModelTenkijpTitleLive = viewModel.getTenkijpTitleLive();
                    }
                    updateLiveDataRegistration(5, viewModelTenkijpTitleLive);


                    if (viewModelTenkijpTitleLive != null) {
                        // read viewModel.tenkijpTitleLive.getValue()
                        viewModelTenkijpTitleLiveValue = viewModelTenkijpTitleLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.yamaSummaryLive
                        viewModelYamaSummaryLive = viewModel.getYamaSummaryLive();
                    }
                    updateLiveDataRegistration(6, viewModelYamaSummaryLive);


                    if (viewModelYamaSummaryLive != null) {
                        // read viewModel.yamaSummaryLive.getValue()
                        viewModelYamaSummaryLiveValue = viewModelYamaSummaryLive.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.tenkijpIconResLive
                        viewModelTenkijpIconResLive = viewModel.getTenkijpIconResLive();
                    }
                    updateLiveDataRegistration(7, viewModelTenkijpIconResLive);


                    if (viewModelTenkijpIconResLive != null) {
                        // read viewModel.tenkijpIconResLive.getValue()
                        viewModelTenkijpIconResLiveValue = viewModelTenkijpIconResLive.getValue();
                    }
                // The same null-to-0 rule applies to the tenkijp icon.
                if(viewModelTenkijpIconResLiveValue != null) {
                    // read viewModel.tenkijpIconResLive.getValue()
                    viewModelTenkijpIconResLiveUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTenkijpIconResLiveValue);
                }
            }
        }
        // Each child setter is gated by the same mask that refreshed its value, so a change in one
        // LiveData updates only that child property; for example 0x20 only reaches setTitle on
        // mboundView1.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView1.setAppLaunchButtonOnClickListener(viewModelTenkijpLaunchOnClickListener);
            this.mboundView1.setGooglePlayLaunchButtonOnClickListener(viewModelTenkijpLaunchGooglePlayOnClickListener);
            this.mboundView21.setAppLaunchButtonOnClickListener(viewModelYamaLaunchOnClickListener);
            this.mboundView21.setGooglePlayLaunchButtonOnClickListener(viewModelYamaLaunchGooglePlayOnClickListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView1.setIconRes(viewModelTenkijpIconResLiveUnbox);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mboundView1.setSummary(viewModelTenkijpSummaryLiveValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.mboundView1.setTitle(viewModelTenkijpTitleLiveValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The Boolean is handed over boxed and may be null; what null means is left to the
            // child binding.
            this.mboundView1.setVisibleAppLaunchButton(viewModelIsInstalledTenkijpLiveValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView21.setIconRes(viewModelYamaIconResLiveUnbox);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.mboundView21.setSummary(viewModelYamaSummaryLiveValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView21.setTitle(viewModelYamaTitleLiveValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView21.setVisibleAppLaunchButton(viewModelIsInstalledYamaLiveValue);
        }
        // The includes are flushed in this same pass, so values set above show up now instead of
        // waiting for the children's own scheduled rebind.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.yamaIconResLive
        flag 1 (0x2L): viewModel.tenkijpSummaryLive
        flag 2 (0x4L): viewModel.isInstalledYamaLive
        flag 3 (0x8L): viewModel.yamaTitleLive
        flag 4 (0x10L): viewModel.isInstalledTenkijpLive
        flag 5 (0x20L): viewModel.tenkijpTitleLive
        flag 6 (0x40L): viewModel.yamaSummaryLive
        flag 7 (0x80L): viewModel.tenkijpIconResLive
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
