/*
 * Binds the side sheet layout, whose root is a SideSheetView. The public constructor calls
 * mapBindings, which fills a 9-slot array using the ID-to-slot table, and the private constructor
 * passes slots 1 to 8 to the superclass as typed views. It keeps slot 0, the root, for itself. The
 * class has no variables or observed fields, so mDirtyFlags is its only state: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.zentetec.smoney_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.SideSheetView;

public class ViewSideSheetBindingImpl extends ViewSideSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Maps each view ID to its index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so child IDs start at 1; the size 9 passed to mapBindings must
        // stay one above the largest slot here.
        sViewsWithIds.put(R.id.cl_login_data, 1);
        sViewsWithIds.put(R.id.iv_profile, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.ll_buttons, 4);
        sViewsWithIds.put(R.id.btn_upgrade_vip, 5);
        sViewsWithIds.put(R.id.btn_share_app, 6);
        sViewsWithIds.put(R.id.cl_side_btns, 7);
        sViewsWithIds.put(R.id.rv_side_btns, 8);
    }
    @NonNull
    private final SideSheetView mboundView0;

    public ViewSideSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewSideSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast by slot from the table above, for example bindings[6] is the view
        // with R.id.btn_share_app as a LinearLayout. The 0 is the count of observed local fields,
        // which fits onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (SideSheetView) bindings[0];
        // The root's tag is cleared and setRootTag then stores this binding on the root, so the
        // view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1L is the only flag bit this class uses.
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            // There are no variables to push into views, so clearing the flag is all a rebind
            // does; hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
