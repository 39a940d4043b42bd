/*
 * Implements the single-category picker binding: it locates the layout's views once and keeps the
 * included top bar's title in sync. The static tables tell mapBindings which array slot each view
 * lands in. The constructor casts those slots into the parent's fields, links the top bar as a
 * contained binding and marks work as pending. Pending work is tracked in mDirtyFlags under a lock
 * on this object: invalidateAll and onFieldChange set bits, hasPendingBindings reads them, and
 * executeBindings takes a snapshot and clears them before it writes the title and rebinds the top
 * bar.
 */
package com.zentetec.smoney_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public class BottomSheetChooseSingleCategoryBindingImpl extends BottomSheetChooseSingleCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the included top bar, and 2 to 5 hold the views with ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is a child of slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_bottom_sheet_top_bar_left_text"},
            new int[] {1},
            new int[] {R.layout.view_bottom_sheet_top_bar_left_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search_filter, 2);
        sViewsWithIds.put(R.id.tv_category_title, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rv_category, 5);
    }

    public BottomSheetChooseSingleCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, sViewsWithIds sends R.id.rv_category to 5, so bindings[5] becomes
        // rvCategory in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetChooseSingleCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zentetec.smoney_android.databinding.ViewBottomSheetTopBarLeftTextBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tag that mapBindings read from the root. setRootTag then stores this
        // binding on the root view so that a later bind call can find it.
        this.rootLayout.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit executeBindings checks before it writes the title.
                // This replaces the all-ones starting value, which the field initializer sets
                // before the constructor body runs.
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
        // Work is also reported as pending when only the nested top bar still has bindings to run.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.zentetec.smoney_android.databinding.ViewBottomSheetTopBarLeftTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.zentetec.smoney_android.databinding.ViewBottomSheetTopBarLeftTextBinding TopBar, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the top bar bit so that hasPendingBindings reports true.
                    // executeBindings never tests 0x1, so when the flags are 0x1 alone, the title
                    // is skipped and only the top bar is rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock. A change that arrives during the
            // bind sets fresh bits for the next pass, so it is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.topBar.setTitle(getRoot().getResources().getString(R.string.regular_category_choose));
        }
        // Runs after the title is set, so the top bar binds with the new title in the same pass.
        executeBindingsOn(topBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
        flag mapping end*/
}
