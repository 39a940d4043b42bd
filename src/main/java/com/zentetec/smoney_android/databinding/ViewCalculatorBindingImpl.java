/*
 * Concrete binding for view_calculator that locates every referenced view once and exposes it
 * through the parent's fields. A static table maps view ids to slot numbers; mapBindings walks the
 * inflated tree and fills a 52-slot array from that table, and the private constructor casts each
 * slot into the parent constructor's matching parameter. After that, the only state is
 * mDirtyFlags, guarded by the instance lock. invalidateAll marks work as pending and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view. setVariable accepts only the view model id.
 */
package com.zentetec.smoney_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public class ViewCalculatorBindingImpl extends ViewCalculatorBinding {

    /**
     * No layouts are included into this one, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 51 each appear exactly once. Slot 0 is absent because it belongs to the root
        // view, which the constructor reads as rootLayout. Keys written as plain numbers are
        // looked up exactly like the R.id ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296428, 1);
        sViewsWithIds.put(R.id.cl_bookkeep, 2);
        sViewsWithIds.put(2131296655, 3);
        sViewsWithIds.put(2131296654, 4);
        sViewsWithIds.put(R.id.gl_touch_end, 5);
        sViewsWithIds.put(2131296707, 6);
        sViewsWithIds.put(R.id.imageView7, 7);
        sViewsWithIds.put(2131296546, 8);
        sViewsWithIds.put(2131297049, 9);
        sViewsWithIds.put(R.id.ll_touch_enter, 10);
        sViewsWithIds.put(R.id.cl_memo_tags_expense, 11);
        sViewsWithIds.put(2131297085, 12);
        sViewsWithIds.put(2131296961, 13);
        sViewsWithIds.put(2131296436, 14);
        sViewsWithIds.put(R.id.cl_cal_left, 15);
        sViewsWithIds.put(R.id.iv_left_btn, 16);
        sViewsWithIds.put(R.id.cl_cal_right, 17);
        sViewsWithIds.put(R.id.iv_right_btn, 18);
        sViewsWithIds.put(R.id.ll_calender, 19);
        sViewsWithIds.put(R.id.imageView2, 20);
        sViewsWithIds.put(2131297068, 21);
        sViewsWithIds.put(2131297108, 22);
        sViewsWithIds.put(2131296581, 23);
        sViewsWithIds.put(R.id.cal_7, 24);
        sViewsWithIds.put(R.id.cal_8, 25);
        sViewsWithIds.put(R.id.cal_9, 26);
        sViewsWithIds.put(R.id.cal_except, 27);
        sViewsWithIds.put(2131297073, 28);
        sViewsWithIds.put(R.id.cal_reset, 29);
        sViewsWithIds.put(R.id.cal_4, 30);
        sViewsWithIds.put(R.id.cal_5, 31);
        sViewsWithIds.put(R.id.cal_6, 32);
        sViewsWithIds.put(R.id.cal_cross, 33);
        sViewsWithIds.put(2131297065, 34);
        sViewsWithIds.put(R.id.cal_delete, 35);
        sViewsWithIds.put(R.id.cal_1, 36);
        sViewsWithIds.put(R.id.cal_2, 37);
        sViewsWithIds.put(R.id.cal_3, 38);
        sViewsWithIds.put(R.id.cal_plus, 39);
        sViewsWithIds.put(2131297101, 40);
        sViewsWithIds.put(2131296398, 41);
        sViewsWithIds.put(2131297058, 42);
        sViewsWithIds.put(R.id.cal_00, 43);
        sViewsWithIds.put(R.id.cal_0, 44);
        sViewsWithIds.put(R.id.cal_dot, 45);
        sViewsWithIds.put(R.id.cal_decrease, 46);
        sViewsWithIds.put(2131297069, 47);
        sViewsWithIds.put(2131296711, 48);
        sViewsWithIds.put(2131297091, 49);
        sViewsWithIds.put(R.id.tv_center_line, 50);
        sViewsWithIds.put(2131297105, 51);
    }

    public ViewCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 52 so that slots 0 to 51 fit, then hands the filled array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ViewCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so this binding observes no fields. The casts must line up with
        // the parent's parameter order; for example, slot 44, filled from R.id.cal_0, goes first
        // and becomes cal0Layout, and slot 43, from R.id.cal_00, becomes cal00Layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (androidx.gridlayout.widget.GridLayout) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the root view's tag before setRootTag stores this binding against root, so later
        // lookups on the root view find the binding. invalidateAll then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, and any nonzero value counts as pending. For example, right
                // after construction the flags are 2, so hasPendingBindings returns true; after
                // executeBindings runs they are 0, so it returns false.
                mDirtyFlags = 0x2L;
        }
        // Called after the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 6 so callers can tell the variable does not belong
        // to this layout. For id 6, a non-null value of another type throws ClassCastException at
        // the cast, while null passes through.
        boolean variableSet = true;
        // 6 is the id of the viewmodel variable
        if (6 == variableId) {
            setViewmodel((com.zentetec.smoney_android.view.CalculatorView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.zentetec.smoney_android.view.CalculatorView Viewmodel) {
        // Only assigns the field that getViewmodel reads; a null argument clears it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since the constructor registered zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending state under the lock; no view values are written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
