/*
 * Implements the expense-category chooser binding; its only bound value is a fixed title string
 * set into the included top bar. Bit 0x2 stands for a full invalidation and is the only bit
 * executeBindings tests. Bit 0x1 records a change reported by the top bar and just keeps the
 * binding pending. The root view in slot 0 is passed to the base as rootLayout instead of being
 * kept in its own field. Lifecycle, invalidation and execution calls are all passed to the top
 * bar.
 */
package com.zentetec.smoney_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.smoney_android.R;

public class BottomSheetChooseExpenseCategoryBindingImpl extends BottomSheetChooseExpenseCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root, top bar and four id-mapped views in slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_bottom_sheet_top_bar"},
            new int[] {1},
            new int[] {R.layout.view_bottom_sheet_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search_filter, 2);
        sViewsWithIds.put(R.id.tv_category_title, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rv_category, 5);
    }

    public BottomSheetChooseExpenseCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetChooseExpenseCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base field order, so the divider in slot 4 comes first and the
        // root in slot 0 goes to rootLayout.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[0]
            , (ViewBottomSheetTopBarBinding) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the root's tag through rootLayout, because this class has no separate root field.
        this.rootLayout.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-invalidation bit; assigning it replaces any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here as well.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((ViewBottomSheetTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(ViewBottomSheetTopBarBinding topBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only marks work pending; the title is pushed again only on a full
                        // invalidation.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock leaves any change made during the pass set for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when 0x2 is set, so after construction the title is set once and stays
            // until invalidateAll runs again.
            this.topBar.setTitle(getRoot().getResources().getString(R.string.invoice_bookkeep_category_bottom_sheet_title));
        }
        // Executes the top bar's pending bindings after its title is set, in the same pass.
        executeBindingsOn(topBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
