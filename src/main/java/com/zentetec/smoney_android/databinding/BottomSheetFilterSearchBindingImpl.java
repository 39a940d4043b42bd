package com.zentetec.smoney_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

/**
 * Binding of bottom_sheet_filter_search, made like BottomSheetFilterCategoryBindingImpl: slot 0 is
 * the root, slot 1 the top bar include and slots 2 to 25 the views with ids below. The layout has
 * no variables; the top bar shows the search_filter title.
 */
public class BottomSheetFilterSearchBindingImpl extends BottomSheetFilterSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0,
            new String[] {"view_bottom_sheet_top_bar"},
            new int[] {1},
            new int[] {R.layout.view_bottom_sheet_top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_keyword, 2);
        sViewsWithIds.put(R.id.et_search_button, 3);
        sViewsWithIds.put(R.id.iv_keyword_cancel, 4);
        sViewsWithIds.put(R.id.iv_search_icon, 5);
        sViewsWithIds.put(R.id.layout_amount_range, 6);
        sViewsWithIds.put(R.id.layout_budget, 7);
        sViewsWithIds.put(R.id.layout_category, 8);
        sViewsWithIds.put(R.id.layout_date_range, 9);
        sViewsWithIds.put(R.id.layout_others, 10);
        sViewsWithIds.put(R.id.layout_savings, 11);
        sViewsWithIds.put(R.id.layout_search_filter, 12);
        sViewsWithIds.put(R.id.tv_amount_range, 13);
        sViewsWithIds.put(R.id.tv_budget, 14);
        sViewsWithIds.put(R.id.tv_category, 15);
        sViewsWithIds.put(R.id.tv_date_range, 16);
        sViewsWithIds.put(R.id.tv_others, 17);
        sViewsWithIds.put(R.id.tv_savings, 18);
        sViewsWithIds.put(R.id.tv_search_keyword, 19);
        sViewsWithIds.put(R.id.tv_value_amount_range, 20);
        sViewsWithIds.put(R.id.tv_value_budget, 21);
        sViewsWithIds.put(R.id.tv_value_category, 22);
        sViewsWithIds.put(R.id.tv_value_date_range, 23);
        sViewsWithIds.put(R.id.tv_value_others, 24);
        sViewsWithIds.put(R.id.tv_value_savings, 25);
    }

    public BottomSheetFilterSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private BottomSheetFilterSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zentetec.smoney_android.databinding.ViewBottomSheetTopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.topBar.setTitle(getRoot().getResources().getString(R.string.search_filter));
        }
        executeBindingsOn(topBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
        flag mapping end*/
}
