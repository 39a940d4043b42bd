/*
 * Implements the category filter binding: it finds the layout's views once and sets the included
 * top bar's title. The static tables direct mapBindings to place each view in a numbered slot. The
 * constructor hands those slots, cast, to the parent in its alphabetical parameter order, then
 * links the top bar and flags a full rebind. mDirtyFlags, guarded by a lock on this object,
 * carries the pending work: invalidateAll and onChangeTopBar set bits, hasPendingBindings reads
 * them, and executeBindings takes and clears them before it writes the title and rebinds the top
 * bar.
 */
package com.zentetec.smoney_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public class BottomSheetFilterCategoryBindingImpl extends BottomSheetFilterCategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1 is the included top bar, and 2 through 19 hold the views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include lives under slot 0 and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_bottom_sheet_top_bar"},
            new int[] {1},
            new int[] {R.layout.view_bottom_sheet_top_bar});
        // Each id maps to one slot. For example, R.id.et_lower_amount_choose goes to 16, and
        // bindings[16] is passed first below as etLowerAmountChoose.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search_filter, 2);
        sViewsWithIds.put(R.id.tv_search_keyword, 3);
        sViewsWithIds.put(R.id.layout_search_keyword, 4);
        sViewsWithIds.put(R.id.et_value, 5);
        sViewsWithIds.put(R.id.tv_date_range, 6);
        sViewsWithIds.put(R.id.layout_start_date, 7);
        sViewsWithIds.put(R.id.tv_start_date, 8);
        sViewsWithIds.put(R.id.tv_start_date_choose, 9);
        sViewsWithIds.put(R.id.layout_end_date, 10);
        sViewsWithIds.put(R.id.tv_end_date, 11);
        sViewsWithIds.put(R.id.tv_end_date_choose, 12);
        sViewsWithIds.put(R.id.tv_amount_range, 13);
        sViewsWithIds.put(R.id.layout_lower_amount, 14);
        sViewsWithIds.put(R.id.tv_lower_amount, 15);
        sViewsWithIds.put(R.id.et_lower_amount_choose, 16);
        sViewsWithIds.put(R.id.layout_upper_amount, 17);
        sViewsWithIds.put(R.id.tv_upper_amount, 18);
        sViewsWithIds.put(R.id.et_upper_amount_choose, 19);
    }

    public BottomSheetFilterCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BottomSheetFilterCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the top bar, which onFieldChange
        // knows as id 0. The slot numbers that follow jump around because they follow the parent's
        // alphabetical parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zentetec.smoney_android.databinding.ViewBottomSheetTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            );
        // Removes the marker tag left on the root after mapping. setRootTag then records this
        // binding on the root so that bind can return it later.
        this.rootLayout.setTag(null);
        // Links the top bar to this binding so that its lifecycle owner and rebinds follow this
        // one.
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Flags the title bit and the top bar as dirty and schedules a pass, so the title is
        // written on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings tests. Setting the field to 0x2, rather
                // than ORing it in, drops any 0x1 bit left over.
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
        // Also reports pending work when only the nested top bar is dirty.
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
                return onChangeTopBar((com.zentetec.smoney_android.databinding.ViewBottomSheetTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(com.zentetec.smoney_android.databinding.ViewBottomSheetTopBarBinding TopBar, int fieldId) {
        // field id 0: the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 means the whole top bar binding was replaced or changed. Setting
                    // 0x1 makes hasPendingBindings report true, but the title write is guarded by
                    // 0x2, so that branch is skipped.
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
            // Takes a snapshot and zeroes the flags under the lock, so bits set by another thread
            // during the bind survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The title is read from the string resource through the root's Resources each time
            // flag 0x2 is set.
            this.topBar.setTitle(getRoot().getResources().getString(R.string.search_filter));
        }
        // Always runs, even when no bits were set, so the top bar applies its own pending changes,
        // including the title set just above.
        executeBindingsOn(topBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
        flag mapping end*/
}
