/*
 * Concrete binding for the money transfer login layout: it fills eighteen slots, passes seventeen
 * views to the parent and keeps the root as mboundView0. Slots 0 (root) and 1 (title text) are not
 * in sViewsWithIds and have their tags cleared; slots 2 to 17 come from ids. The only styling is
 * one text colour call on the title, run when executeBindings finds the 0x1 dirty bit that
 * invalidateAll sets. No variables or observable fields are involved.
 */
package com.zentetec.smoney_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public class ActivityMoneyTransferLoginBindingImpl extends ActivityMoneyTransferLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 2 to 17. Each slot must match its cast in the private constructor; for
     * example, R.id.login_progress maps to 17, which is cast to ProgressBar.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_bar, 2);
        sViewsWithIds.put(R.id.money_transfer_login_content, 3);
        sViewsWithIds.put(R.id.tv_protect_personal_info_hint, 4);
        sViewsWithIds.put(R.id.phone_number_layout, 5);
        sViewsWithIds.put(R.id.iv_phone, 6);
        sViewsWithIds.put(R.id.tv_phone_number, 7);
        sViewsWithIds.put(R.id.barcode_layout, 8);
        sViewsWithIds.put(R.id.iv_barcode, 9);
        sViewsWithIds.put(R.id.tv_barcode, 10);
        sViewsWithIds.put(R.id.password_input_layout, 11);
        sViewsWithIds.put(R.id.gl_password_70, 12);
        sViewsWithIds.put(R.id.iv_password, 13);
        sViewsWithIds.put(R.id.edit_password_input, 14);
        sViewsWithIds.put(R.id.tv_forgot_verify, 15);
        sViewsWithIds.put(R.id.cl_finish, 16);
        sViewsWithIds.put(R.id.login_progress, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMoneyTransferLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: one more than the highest index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyTransferLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 8
        // (R.id.barcode_layout) comes first and slot 2 (R.id.view_top_bar) comes last. The 0 is
        // the observable local field count.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.zentetec.smoney_android.view.TopBarView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the title text have their tags reset after capture; setRootTag then links
        // the root to this binding.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass colours the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, the flags with exactly 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, such as 0x1 after construction, mean a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every call reports true, whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so an invalidateAll during the
        // view call below survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x1, so the title call runs once. A second
        // call without invalidateAll reads 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

                com.zentetec.smoney_android.utils.BindingUtilsKt.setTextColorByTopic(this.titleText, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
