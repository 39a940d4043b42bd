/*
 * Binds the category manager layout's views to the fields of its binding parent class. The id
 * table maps sixteen view ids to array slots 1 to 16, and slot 0 holds the root ConstraintLayout,
 * so mapBindings is asked for 17 slots and each view is found once. The class has no variables or
 * expressions. invalidateAll raises the dirty flag and requests a rebind, executeBindings only
 * lowers it again, and hasPendingBindings reports true between those two calls.
 */
package com.zentetec.smoney_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.view.TopBarView;

public class ActivityCategoryManagerBindingImpl extends ActivityCategoryManagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put gives the slot in the bindings array where mapBindings stores the view with
        // that id. The casts in the private constructor read these same indices, so changing a
        // slot here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_cm_top_bar, 1);
        sViewsWithIds.put(R.id.cl_contant, 2);
        sViewsWithIds.put(R.id.ll_ai_sort, 3);
        sViewsWithIds.put(R.id.switch_ai_sort, 4);
        sViewsWithIds.put(R.id.ll_swipe_area, 5);
        sViewsWithIds.put(R.id.cl_cm_tab, 6);
        sViewsWithIds.put(R.id.tv_cm_tab_bg, 7);
        sViewsWithIds.put(R.id.tv_cm_expense, 8);
        sViewsWithIds.put(R.id.tv_cm_income, 9);
        sViewsWithIds.put(R.id.tv_cm_clickInfo, 10);
        sViewsWithIds.put(R.id.textView5, 11);
        sViewsWithIds.put(R.id.rv_category_scrollView, 12);
        sViewsWithIds.put(R.id.ll_rv, 13);
        sViewsWithIds.put(R.id.rv_category, 14);
        sViewsWithIds.put(R.id.addCategory_constraintLayout, 15);
        sViewsWithIds.put(R.id.cm_add_button, 16);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityCategoryManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 covers slots 0 to 16. It must be one more than the largest index in
        // sViewsWithIds, or slot 16 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never reacts.
        // The views are passed by position, so each cast must line up with its parameter.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (AppCompatButton) bindings[16]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[14]
            , (NestedScrollView) bindings[12]
            , (SwitchCompat) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TopBarView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried during mapping, so the view has no tag once the binding
        // holds it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later binding lookup for that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there is no variable to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag starts with all bits set, so this returns true even before the first
        // invalidateAll, until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag that invalidateAll raised.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
