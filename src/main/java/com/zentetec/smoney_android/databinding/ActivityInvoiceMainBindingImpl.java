/*
 * Creates the concrete invoice main binding. It maps 35 view slots, passes them by position to the
 * parent constructor, and on each binding pass styles the screen through BindingUtilsKt. That
 * styling applies the content background to the background layout and the topic text colour to the
 * themed title and subtitle. There are no variables, so bit 0 of mDirtyFlags alone decides whether
 * executeBindings does the styling. invalidateAll sets that bit, and executeBindings reads and
 * clears it under the same lock.
 */
package com.zentetec.smoney_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetec.smoney_android.R;
import com.zentetec.smoney_android.utils.BindingUtilsKt;

public class ActivityInvoiceMainBindingImpl extends ActivityInvoiceMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids here cover slots 4 to 34. Slots 0 to 3 have no entry and are read in the
        // constructor as the root MotionLayout, the background layout and the two themed text
        // views. These are the same four views whose tags are cleared and that executeBindings
        // styles.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_bar, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.text_verifyCode_expired, 6);
        sViewsWithIds.put(R.id.action_button_update_verifyCode, 7);
        sViewsWithIds.put(R.id.invoice_main_scrollable_content, 8);
        sViewsWithIds.put(R.id.barcodeContentLayout, 9);
        sViewsWithIds.put(R.id.barcodeLayout, 10);
        sViewsWithIds.put(R.id.iv_barcode, 11);
        sViewsWithIds.put(R.id.tv_barcode, 12);
        sViewsWithIds.put(R.id.iv_text_copy, 13);
        sViewsWithIds.put(R.id.switch_changeLight, 14);
        sViewsWithIds.put(R.id.tv_changeLight_title, 15);
        sViewsWithIds.put(R.id.invoiceContentLayout, 16);
        sViewsWithIds.put(R.id.iv_refresh, 17);
        sViewsWithIds.put(R.id.progress_loading, 18);
        sViewsWithIds.put(R.id.tv_monthRange, 19);
        sViewsWithIds.put(R.id.iv_arrow_left, 20);
        sViewsWithIds.put(R.id.iv_arrow_right, 21);
        sViewsWithIds.put(R.id.tv_total_invoice_title, 22);
        sViewsWithIds.put(R.id.tv_total_amount_title, 23);
        sViewsWithIds.put(R.id.tv_prize_state_title, 24);
        sViewsWithIds.put(R.id.tv_total_invoice, 25);
        sViewsWithIds.put(R.id.tv_total_amount, 26);
        sViewsWithIds.put(R.id.motion_layout, 27);
        sViewsWithIds.put(R.id.divider, 28);
        sViewsWithIds.put(R.id.progress_loading_horizontal, 29);
        sViewsWithIds.put(R.id.tv_loading_progress, 30);
        sViewsWithIds.put(R.id.rv_invoice_overview, 31);
        sViewsWithIds.put(R.id.emptyInvoiceImageView, 32);
        sViewsWithIds.put(R.id.cl_main_bookkeepButton, 33);
        sViewsWithIds.put(R.id.tv_load_cloud_hint, 34);
    }

    public ActivityInvoiceMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 covers slots 0 to 34, one more than the largest index used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed by position. For example, slot 3 goes to tvThemedTitle and slot 2
        // to tvThemedSubtitle, so swapping those two casts would swap which field each text view
        // lands in.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[33]
            , (View) bindings[28]
            , (ImageView) bindings[32]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[1]
            , (MotionLayout) bindings[0]
            , (ScrollView) bindings[8]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[11]
            , (ImageView) bindings[17]
            , (ImageView) bindings[13]
            , (MotionLayout) bindings[27]
            , (ProgressBar) bindings[18]
            , (ProgressBar) bindings[29]
            , (RecyclerView) bindings[31]
            , (SwitchCompat) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[34]
            , (TextView) bindings[30]
            , (TextView) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (ComposeView) bindings[4]
            );
        // Clears the tags on the four views mapped without an id entry, so no view keeps its
        // layout tag once the binding holds it.
        this.invoiceMainRootBackground.setTag(null);
        this.invoiceMainRootLayout.setTag(null);
        this.tvThemedTitle.setTag(null);
        this.tvThemedSubtitle.setTag(null);
        setRootTag(root);
        // Sets bit 0, so the first executeBindings pass applies the background and text colours.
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
        // The flags are copied and cleared inside one lock. An invalidateAll that arrives during
        // the styling then raises the flag again, and the next pass handles it rather than losing
        // it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set both by the field's all-ones start value and by invalidateAll, so the
        // styling runs on the first pass and after each invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // The helper receives the root view's context along with the layout that takes the
            // background.
            BindingUtilsKt.setContentBg(this.invoiceMainRootBackground, getRoot().getContext());
            // The 2 is passed to the helper as it stands. The title and subtitle use the same
            // value, so they change colour together.
            BindingUtilsKt.setTextColorByTopic(this.tvThemedTitle, 2);
            BindingUtilsKt.setTextColorByTopic(this.tvThemedSubtitle, 2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
