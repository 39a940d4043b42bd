/*
 * Implements the category chooser binding, whose only bound value is a fixed title string resource
 * pushed into the included top bar. Two dirty bits exist: 0x1 marks a change reported by the top
 * bar and 0x2 marks a full invalidation. Only 0x2 makes executeBindings set the title again.
 * Invalidation, pending checks, the lifecycle owner and execution are each forwarded to the top
 * bar, so parent and child rebind together.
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

public class BottomSheetChooseCategoryBindingImpl extends BottomSheetChooseCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root, top bar and eight id-mapped views in slots 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root, holds the top-bar include, which mapBindings binds as a nested binding
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_bottom_sheet_top_bar"},
            new int[] {1},
            new int[] {R.layout.view_bottom_sheet_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_expense, 2);
        sViewsWithIds.put(R.id.cl_expense_header, 3);
        sViewsWithIds.put(R.id.section_title, 4);
        sViewsWithIds.put(R.id.recycler_view_expense, 5);
        sViewsWithIds.put(R.id.cl_income, 6);
        sViewsWithIds.put(R.id.cl_income_header, 7);
        sViewsWithIds.put(R.id.income_section_title, 8);
        sViewsWithIds.put(R.id.recycler_view_income, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public BottomSheetChooseCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetChooseCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order; for
        // example, slot 8 goes to incomeSectionTitle and slot 4 goes to sectionTitle.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[4]
            , (ViewBottomSheetTopBarBinding) bindings[1]
            );
        // The root of this layout is a LinearLayout, so this cast must match the layout's root
        // element.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the top bar as a nested binding of this one.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing drops a pending 0x1, because the full pass runs
                // the child anyway.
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
        // Pending work in the top bar keeps this binding pending even with its own flags clear.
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
        // The top bar gets the same lifecycle owner, so both bindings share one lifecycle.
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
                        // Only marks work pending; 0x1 is never tested in executeBindings, so a
                        // top-bar change does not reset the title.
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
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // The string is looked up through the root view's resources each time this runs,
            // rather than being stored in a field.
            this.topBar.setTitle(getRoot().getResources().getString(R.string.regular_category_choose));
        }
        // Runs the child's pending bindings in this same pass, including the title just set.
        executeBindingsOn(topBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
