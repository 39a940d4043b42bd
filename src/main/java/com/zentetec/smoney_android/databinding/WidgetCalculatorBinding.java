/*
 * Gives typed, non-null access to the views of the calculator widget layout. inflate inflates
 * R.layout.widget_calculator without attaching it, adds it to the parent only on request, and
 * passes the root to bind. bind runs 40 findViewById lookups in a fixed order. If every view is
 * present it calls the private constructor with all of them, and if one is absent it throws with
 * the name of that ID. The root must be a RelativeLayout, because bind casts it before building
 * the binding.
 */
package com.zentetec.smoney_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentetec.smoney_android.R;

public final class WidgetCalculatorBinding implements ViewBinding {
    /**
     * Holds the same view that was passed to bind, already cast, and is what getRoot returns.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is set once from a bind lookup that has already ruled out null, so callers
     * need no null checks.
     */
    @NonNull
    public final TextView amountTextview;

    @NonNull
    public final RelativeLayout clRlLeft;

    @NonNull
    public final RelativeLayout clRlRight;

    @NonNull
    public final RelativeLayout extraLayout;

    @NonNull
    public final ImageView ivLeftBtn;

    @NonNull
    public final ImageView ivRightBtn;

    /**
     * A LinearLayout; bind throws a ClassCastException if the layout declares a different view
     * type under this ID.
     */
    @NonNull
    public final LinearLayout llCalender;

    /**
     * A ListView, so any rows come from an adapter set by the caller; bind only looks the view up.
     */
    @NonNull
    public final ListView lvCategory;

    @NonNull
    public final RelativeLayout rl0;

    @NonNull
    public final RelativeLayout rl00;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final RelativeLayout rl3;

    @NonNull
    public final RelativeLayout rl4;

    @NonNull
    public final RelativeLayout rl5;

    @NonNull
    public final RelativeLayout rl6;

    @NonNull
    public final RelativeLayout rl7;

    @NonNull
    public final RelativeLayout rl8;

    @NonNull
    public final RelativeLayout rl9;

    @NonNull
    public final RelativeLayout rlAmoount;

    /**
     * A LinearLayout, unlike most neighbouring fields; changing its layout element means changing
     * this type, the constructor parameter and the cast in bind together.
     */
    @NonNull
    public final LinearLayout rlCalender;

    @NonNull
    public final RelativeLayout rlCross;

    @NonNull
    public final RelativeLayout rlDecrease;

    @NonNull
    public final RelativeLayout rlDelete;

    @NonNull
    public final RelativeLayout rlDot;

    @NonNull
    public final RelativeLayout rlExcept;

    @NonNull
    public final RelativeLayout rlOk;

    @NonNull
    public final RelativeLayout rlPlus;

    @NonNull
    public final RelativeLayout rlReset;

    @NonNull
    public final RelativeLayout rlSecondary;

    @NonNull
    public final RelativeLayout rlType;

    @NonNull
    public final TextView text0;

    @NonNull
    public final TextView text00;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView tvRlOk;

    @NonNull
    public final TextView tvRlPlus;

    @NonNull
    public final TextView tvRlText;

    /**
     * Private, so instances exist only through bind, which passes the views in exactly this
     * parameter order; reordering a parameter without changing the call in bind would hand views
     * of the same type to the wrong fields with no compile error.
     */
    private WidgetCalculatorBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView amountTextview, @NonNull RelativeLayout clRlLeft,
            @NonNull RelativeLayout clRlRight, @NonNull RelativeLayout extraLayout,
            @NonNull ImageView ivLeftBtn, @NonNull ImageView ivRightBtn,
            @NonNull LinearLayout llCalender, @NonNull ListView lvCategory,
            @NonNull RelativeLayout rl0, @NonNull RelativeLayout rl00,
            @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
            @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
            @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6,
            @NonNull RelativeLayout rl7, @NonNull RelativeLayout rl8,
            @NonNull RelativeLayout rl9, @NonNull RelativeLayout rlAmoount,
            @NonNull LinearLayout rlCalender, @NonNull RelativeLayout rlCross,
            @NonNull RelativeLayout rlDecrease, @NonNull RelativeLayout rlDelete,
            @NonNull RelativeLayout rlDot, @NonNull RelativeLayout rlExcept,
            @NonNull RelativeLayout rlOk, @NonNull RelativeLayout rlPlus,
            @NonNull RelativeLayout rlReset, @NonNull RelativeLayout rlSecondary,
            @NonNull RelativeLayout rlType, @NonNull TextView text0, @NonNull TextView text00,
            @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
            @NonNull TextView text4, @NonNull TextView tvRlOk, @NonNull TextView tvRlPlus,
            @NonNull TextView tvRlText) {
        this.rootView = rootView;
        this.amountTextview = amountTextview;
        this.clRlLeft = clRlLeft;
        this.clRlRight = clRlRight;
        this.extraLayout = extraLayout;
        this.ivLeftBtn = ivLeftBtn;
        this.ivRightBtn = ivRightBtn;
        this.llCalender = llCalender;
        this.lvCategory = lvCategory;
        this.rl0 = rl0;
        this.rl00 = rl00;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl4 = rl4;
        this.rl5 = rl5;
        this.rl6 = rl6;
        this.rl7 = rl7;
        this.rl8 = rl8;
        this.rl9 = rl9;
        this.rlAmoount = rlAmoount;
        this.rlCalender = rlCalender;
        this.rlCross = rlCross;
        this.rlDecrease = rlDecrease;
        this.rlDelete = rlDelete;
        this.rlDot = rlDot;
        this.rlExcept = rlExcept;
        this.rlOk = rlOk;
        this.rlPlus = rlPlus;
        this.rlReset = rlReset;
        this.rlSecondary = rlSecondary;
        this.rlType = rlType;
        this.text0 = text0;
        this.text00 = text00;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.tvRlOk = tvRlOk;
        this.tvRlPlus = tvRlPlus;
        this.tvRlText = tvRlText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed to bind, which is the inflated widget_calculator root when the
        // binding came from inflate.
        return rootView;
    }

    @NonNull
    public static WidgetCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes get no LayoutParams from a container
        // until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCalculatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so the root itself is returned and can be
        // handed to bind; the parent, when given, still supplies LayoutParams for the root's
        // layout_ attributes.
        View root = inflater.inflate(R.layout.widget_calculator, parent, false);
        // attachToParent must only be true with a non-null parent, since addView is called on
        // parent without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks any required ID makes bind throw, so the inflated view is not
        // returned without a binding.
        return bind(root);
    }

    @NonNull
    public static WidgetCalculatorBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first one missing is reported by its ID.
        int id;
        // Each step assigns id before searching, so when a lookup returns null the break leaves id
        // at the ID that failed. The block cannot end normally because its last statement returns.
        // For example, if the layout lacks rl_3 but has every earlier ID, twelve checks pass, id
        // becomes R.id.rl_3, the lookup returns null, and the message names rl_3.
        missingId: {
            id = R.id.amount_textview;
            // findViewById searches the root and its descendants. The cast throws a
            // ClassCastException rather than breaking out if a view with this ID has a different
            // type, so a wrong view type fails differently from a missing one.
            TextView amountTextview = (TextView) rootView.findViewById(id);
            if (amountTextview == null) {
                break missingId;
            }

            id = R.id.cl_rl_left;
            RelativeLayout clRlLeft = (RelativeLayout) rootView.findViewById(id);
            if (clRlLeft == null) {
                break missingId;
            }

            id = R.id.cl_rl_right;
            RelativeLayout clRlRight = (RelativeLayout) rootView.findViewById(id);
            if (clRlRight == null) {
                break missingId;
            }

            id = R.id.extra_layout;
            RelativeLayout extraLayout = (RelativeLayout) rootView.findViewById(id);
            if (extraLayout == null) {
                break missingId;
            }

            id = R.id.iv_left_btn;
            ImageView ivLeftBtn = (ImageView) rootView.findViewById(id);
            if (ivLeftBtn == null) {
                break missingId;
            }

            id = R.id.iv_right_btn;
            ImageView ivRightBtn = (ImageView) rootView.findViewById(id);
            if (ivRightBtn == null) {
                break missingId;
            }

            id = R.id.ll_calender;
            LinearLayout llCalender = (LinearLayout) rootView.findViewById(id);
            if (llCalender == null) {
                break missingId;
            }

            id = R.id.lv_category;
            // Cast to ListView, so a different list widget under lv_category makes bind throw a
            // ClassCastException.
            ListView lvCategory = (ListView) rootView.findViewById(id);
            if (lvCategory == null) {
                break missingId;
            }

            id = R.id.rl_0;
            RelativeLayout rl0 = (RelativeLayout) rootView.findViewById(id);
            if (rl0 == null) {
                break missingId;
            }

            id = R.id.rl_00;
            RelativeLayout rl00 = (RelativeLayout) rootView.findViewById(id);
            if (rl00 == null) {
                break missingId;
            }

            id = R.id.rl_1;
            RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl_2;
            RelativeLayout rl2 = (RelativeLayout) rootView.findViewById(id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.rl_3;
            RelativeLayout rl3 = (RelativeLayout) rootView.findViewById(id);
            if (rl3 == null) {
                break missingId;
            }

            id = R.id.rl_4;
            RelativeLayout rl4 = (RelativeLayout) rootView.findViewById(id);
            if (rl4 == null) {
                break missingId;
            }

            id = R.id.rl_5;
            RelativeLayout rl5 = (RelativeLayout) rootView.findViewById(id);
            if (rl5 == null) {
                break missingId;
            }

            id = R.id.rl_6;
            RelativeLayout rl6 = (RelativeLayout) rootView.findViewById(id);
            if (rl6 == null) {
                break missingId;
            }

            id = R.id.rl_7;
            RelativeLayout rl7 = (RelativeLayout) rootView.findViewById(id);
            if (rl7 == null) {
                break missingId;
            }

            id = R.id.rl_8;
            RelativeLayout rl8 = (RelativeLayout) rootView.findViewById(id);
            if (rl8 == null) {
                break missingId;
            }

            id = R.id.rl_9;
            RelativeLayout rl9 = (RelativeLayout) rootView.findViewById(id);
            if (rl9 == null) {
                break missingId;
            }

            id = R.id.rl_amoount;
            RelativeLayout rlAmoount = (RelativeLayout) rootView.findViewById(id);
            if (rlAmoount == null) {
                break missingId;
            }

            id = R.id.rl_calender;
            // Cast to LinearLayout to match the rlCalender field, despite the RelativeLayout casts
            // around it.
            LinearLayout rlCalender = (LinearLayout) rootView.findViewById(id);
            if (rlCalender == null) {
                break missingId;
            }

            id = R.id.rl_cross;
            RelativeLayout rlCross = (RelativeLayout) rootView.findViewById(id);
            if (rlCross == null) {
                break missingId;
            }

            id = R.id.rl_decrease;
            RelativeLayout rlDecrease = (RelativeLayout) rootView.findViewById(id);
            if (rlDecrease == null) {
                break missingId;
            }

            id = R.id.rl_delete;
            RelativeLayout rlDelete = (RelativeLayout) rootView.findViewById(id);
            if (rlDelete == null) {
                break missingId;
            }

            id = R.id.rl_dot;
            RelativeLayout rlDot = (RelativeLayout) rootView.findViewById(id);
            if (rlDot == null) {
                break missingId;
            }

            id = R.id.rl_except;
            RelativeLayout rlExcept = (RelativeLayout) rootView.findViewById(id);
            if (rlExcept == null) {
                break missingId;
            }

            id = R.id.rl_ok;
            RelativeLayout rlOk = (RelativeLayout) rootView.findViewById(id);
            if (rlOk == null) {
                break missingId;
            }

            id = R.id.rl_plus;
            RelativeLayout rlPlus = (RelativeLayout) rootView.findViewById(id);
            if (rlPlus == null) {
                break missingId;
            }

            id = R.id.rl_reset;
            RelativeLayout rlReset = (RelativeLayout) rootView.findViewById(id);
            if (rlReset == null) {
                break missingId;
            }

            id = R.id.rl_secondary;
            RelativeLayout rlSecondary = (RelativeLayout) rootView.findViewById(id);
            if (rlSecondary == null) {
                break missingId;
            }

            // The later checks run only if every earlier view was found, so a missing view later
            // in the order is reported only after all earlier IDs resolve.
            id = R.id.rl_type;
            RelativeLayout rlType = (RelativeLayout) rootView.findViewById(id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.text_0;
            TextView text0 = (TextView) rootView.findViewById(id);
            if (text0 == null) {
                break missingId;
            }

            id = R.id.text_00;
            TextView text00 = (TextView) rootView.findViewById(id);
            if (text00 == null) {
                break missingId;
            }

            id = R.id.text_1;
            TextView text1 = (TextView) rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text_2;
            TextView text2 = (TextView) rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text_3;
            TextView text3 = (TextView) rootView.findViewById(id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.text_4;
            TextView text4 = (TextView) rootView.findViewById(id);
            if (text4 == null) {
                break missingId;
            }

            id = R.id.tv_rl_ok;
            TextView tvRlOk = (TextView) rootView.findViewById(id);
            if (tvRlOk == null) {
                break missingId;
            }

            id = R.id.tv_rl_plus;
            TextView tvRlPlus = (TextView) rootView.findViewById(id);
            if (tvRlPlus == null) {
                break missingId;
            }

            id = R.id.tv_rl_text;
            TextView tvRlText = (TextView) rootView.findViewById(id);
            if (tvRlText == null) {
                break missingId;
            }

            // Reached only after all 40 lookups return non-null. The cast of rootView throws a
            // ClassCastException if the layout's root element is not a RelativeLayout, and the
            // argument order must match the constructor's parameters one for one.
            return new WidgetCalculatorBinding((RelativeLayout) rootView, amountTextview, clRlLeft,
                    clRlRight, extraLayout, ivLeftBtn, ivRightBtn, llCalender, lvCategory, rl0,
                    rl00, rl1, rl2, rl3, rl4, rl5, rl6, rl7, rl8, rl9, rlAmoount, rlCalender,
                    rlCross, rlDecrease, rlDelete, rlDot, rlExcept, rlOk, rlPlus, rlReset,
                    rlSecondary, rlType, text0, text00, text1, text2, text3, text4, tvRlOk,
                    tvRlPlus, tvRlText);
        }
        // The resource name is in package:type/entry form, for example
        // com.zentetec.smoney_android:id/rl_ok. Only the first missing ID is reported, even if
        // several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though no null is dereferenced; it signals a
        // layout that does not match the views this binding requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
