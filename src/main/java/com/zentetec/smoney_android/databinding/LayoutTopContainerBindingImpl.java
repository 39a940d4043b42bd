/*
 * Concrete binding for layout_top_container that only locates views. It has no variables and no
 * expressions, so executeBindings writes nothing to the views. The static id table maps 26 view
 * ids to slots 1 through 26, and mapBindings fills a 27-slot array with the root in slot 0. The
 * private constructor then passes chosen slots to the abstract constructor. The dirty-flag word,
 * locked on the instance, still runs the usual cycle: invalidateAll sets a bit and requests a
 * rebind, and executeBindings clears it.
 */
package com.zentetec.smoney_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentetec.smoney_android.R;

public class LayoutTopContainerBindingImpl extends LayoutTopContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a resource id with its slot index in the array that mapBindings returns.
        // Indices must stay unique and fall between 1 and 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_v_50, 1);
        sViewsWithIds.put(R.id.cl_expense_bg, 2);
        sViewsWithIds.put(R.id.cl_expense, 3);
        sViewsWithIds.put(R.id.expense_bottom_line, 4);
        sViewsWithIds.put(R.id.tv_expense_str, 5);
        sViewsWithIds.put(R.id.tv_expense_sum, 6);
        sViewsWithIds.put(R.id.cl_income_bg, 7);
        sViewsWithIds.put(R.id.cl_income, 8);
        sViewsWithIds.put(R.id.income_bottom_line, 9);
        sViewsWithIds.put(R.id.tv_income_str, 10);
        sViewsWithIds.put(R.id.tv_income_sum, 11);
        sViewsWithIds.put(R.id.motion_layout, 12);
        // Slot numbers do not follow the argument order below; slot 13 becomes viewArea, second to
        // last in the super call.
        sViewsWithIds.put(R.id.view_area, 13);
        sViewsWithIds.put(R.id.pieChart_main, 14);
        sViewsWithIds.put(R.id.ll_piechart_center, 15);
        sViewsWithIds.put(R.id.iv_coins_empty, 16);
        sViewsWithIds.put(R.id.iv_coins, 17);
        sViewsWithIds.put(R.id.tv_balance_str, 18);
        sViewsWithIds.put(R.id.tv_sum, 19);
        sViewsWithIds.put(R.id.iv_hide_amount, 20);
        sViewsWithIds.put(R.id.budget_waveLoadingView, 21);
        sViewsWithIds.put(R.id.cl_budget_content, 22);
        sViewsWithIds.put(R.id.iv_budget_edit, 23);
        sViewsWithIds.put(R.id.tv_budget_title, 24);
        sViewsWithIds.put(R.id.tv_budget_info, 25);
        sViewsWithIds.put(R.id.view_block, 26);
    }
    /**
     * Starts as -1, and the constructor's invalidateAll then narrows it to bit 0. Either way it is
     * non-zero until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutTopContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is slot 0 for the root plus the 26 ids in sViewsWithIds. The array size must cover
        // the highest slot index, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutTopContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (me.itangqi.waveloadingview.WaveLoadingView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[9]
            , (ImageView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[12]
            , (com.github.mikephil.charting.charts.PieChart) bindings[14]
            , (TextView) bindings[18]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[26]
            );
        // Only the root's tag is cleared, because the other views are found through the id table
        // rather than through binding tags.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Clearing the flags under the lock is the whole rebind, because no view depends on a
        // variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
