/*
 * Binds the set-password screen's views to three variables: a password input type, a title string
 * and a view model. Each setter stores its value, marks a bit in mDirtyFlags and requests a
 * rebind; executeBindings later takes those bits and updates only the views that depend on them.
 * On a full rebind it also attaches thirteen click listeners, each built with its own source id.
 * Every click comes back through _internalCallbackOnClick, which sends the id to the current view
 * model.
 */
package com.zentetec.smoney_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Serves as the Listener for every click listener it creates, so each click arrives here as a
 * source id plus the clicked view.
 */
public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding implements com.zentetec.smoney_android.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 17–35 of the array that mapBindings fills. Slots 0–16 are not
        // listed here; they hold the views that the bindings write to or listen on, which the
        // constructor stores and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.gl_h_10, 17);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.gl_h_95, 18);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.cl_et_numbers, 19);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.tv_number_1, 20);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.tv_number_2, 21);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.tv_number_3, 22);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.tv_number_4, 23);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.gl_digit_keyboard, 24);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.cal_1, 25);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.cal_2, 26);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.cal_3, 27);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.cal_4, 28);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.cal_5, 29);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.cal_6, 30);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.cal_7, 31);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.cal_8, 32);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.cal_9, 33);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.cal_0, 34);
        sViewsWithIds.put(com.zentetec.smoney_android.R.id.cal_back, 35);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView digit8Button;
    @NonNull
    public final android.widget.TextView digit9Button;
    @NonNull
    public final android.widget.TextView digit0Button;
    @NonNull
    public final android.view.View backButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout forgotPasswordLayout;
    @NonNull
    public final android.widget.TextView digit1Button;
    @NonNull
    public final android.widget.TextView digit2Button;
    @NonNull
    public final android.widget.TextView digit3Button;
    @NonNull
    public final android.widget.TextView digit4Button;
    @NonNull
    public final android.widget.TextView digit5Button;
    @NonNull
    public final android.widget.TextView digit6Button;
    @NonNull
    public final android.widget.TextView digit7Button;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public ActivitySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the slot count: one past the highest index used, 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 23 of the mapped views to the base type in its constructor's parameter order. The
        // 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.gridlayout.widget.GridLayout) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.zentetec.smoney_android.view.TopBarView) bindings[1]
            );
        // Each view that a binding touches is taken from its slot, stored in a field, and then has
        // its tag cleared once it has been captured.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.digit8Button = (android.widget.TextView) bindings[10];
        this.digit8Button.setTag(null);
        this.digit9Button = (android.widget.TextView) bindings[11];
        this.digit9Button.setTag(null);
        this.digit0Button = (android.widget.TextView) bindings[12];
        this.digit0Button.setTag(null);
        this.backButton = (android.view.View) bindings[13];
        this.backButton.setTag(null);
        this.forgotPasswordLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.forgotPasswordLayout.setTag(null);
        this.digit1Button = (android.widget.TextView) bindings[3];
        this.digit1Button.setTag(null);
        this.digit2Button = (android.widget.TextView) bindings[4];
        this.digit2Button.setTag(null);
        this.digit3Button = (android.widget.TextView) bindings[5];
        this.digit3Button.setTag(null);
        this.digit4Button = (android.widget.TextView) bindings[6];
        this.digit4Button.setTag(null);
        this.digit5Button = (android.widget.TextView) bindings[7];
        this.digit5Button.setTag(null);
        this.digit6Button = (android.widget.TextView) bindings[8];
        this.digit6Button.setTag(null);
        this.digit7Button = (android.widget.TextView) bindings[9];
        this.digit7Button.setTag(null);
        // tipText, labelText3, labelText4 and topBar are base-type fields already set by the super
        // call, so only their tags are cleared here.
        this.tipText.setTag(null);
        this.labelText3.setTag(null);
        this.labelText4.setTag(null);
        this.topBar.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.zentetec.smoney_android.generated.callback.OnClickListener(this, 11);
        // Source ids are 1–9 for the digit keys one to nine, 10 for zero, 11 for back, and 12 and
        // 13 for tipText and labelText4. The number in a field's name does not match its id:
        // mCallback1 reports 8 and mCallback6 reports 1. executeBindings decides which view gets
        // which listener.
        mCallback10 = new com.zentetec.smoney_android.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.zentetec.smoney_android.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.zentetec.smoney_android.generated.callback.OnClickListener(this, 12);
        mCallback2 = new com.zentetec.smoney_android.generated.callback.OnClickListener(this, 9);
        mCallback9 = new com.zentetec.smoney_android.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.zentetec.smoney_android.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.zentetec.smoney_android.generated.callback.OnClickListener(this, 13);
        mCallback1 = new com.zentetec.smoney_android.generated.callback.OnClickListener(this, 8);
        mCallback11 = new com.zentetec.smoney_android.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.zentetec.smoney_android.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.zentetec.smoney_android.generated.callback.OnClickListener(this, 7);
        mCallback13 = new com.zentetec.smoney_android.generated.callback.OnClickListener(this, 3);
        // Starts with a full rebind, so the first pass attaches the listeners and sets the initial
        // visibility and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all flags with 0x8 instead of OR-ing. 0x8 is part of every mask executeBindings
        // tests (0x8, 0x9 and 0xa), so this one bit forces every update.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. There are no child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 3 and 4 go to the typed setters, and the cast throws ClassCastException if the
        // value has the wrong type. Any other id returns false, telling the caller this layout has
        // no such variable.
        if (2 == variableId) {
            setPwInputType((com.zentetec.smoney_android.helper.PasswordInputType) variable);
        }
        else if (3 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPwInputType(@Nullable com.zentetec.smoney_android.helper.PasswordInputType PwInputType) {
        // The field is written before its bit is set under the lock, so a later pass that sees bit
        // 0x1 also reads the new value.
        this.mPwInputType = PwInputType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding for property 2, then schedules executeBindings. A
        // second setter call before that pass only ORs in the same bit.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel ViewModel) {
        // Bit 0x4 is never tested in executeBindings because no view shows the view model. Click
        // handlers read mViewModel when the click happens, so a new view model takes effect on the
        // next click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Nothing is observed (local field count 0), so no field change can require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets its bit for the next pass, and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int forgotPasswordVisibility = 0;
        java.lang.String title = mTitle;
        boolean pwInputTypeCanUseForgotPassword = false;
        boolean pwInputTypeIsFullPage = false;
        com.zentetec.smoney_android.helper.PasswordInputType pwInputType = mPwInputType;
        int topBarVisibility = 0;

        // Mask 0x9 is true when pwInputType changed (0x1) or on a full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // If pwInputType is null, both booleans stay false: the forgot-password layout
                // becomes GONE and the top bar becomes VISIBLE.
                if (pwInputType != null) {
                    // read pwInputType.canUseForgotPassword
                    pwInputTypeCanUseForgotPassword = pwInputType.getCanUseForgotPassword();
                    // read pwInputType.isFullPage
                    pwInputTypeIsFullPage = pwInputType.isFullPage();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(pwInputTypeCanUseForgotPassword) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(pwInputTypeIsFullPage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read pwInputType.canUseForgotPassword ? View.VISIBLE : View.GONE
                forgotPasswordVisibility = ((pwInputTypeCanUseForgotPassword) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pwInputType.isFullPage ? View.GONE : View.VISIBLE
                topBarVisibility = ((pwInputTypeIsFullPage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on a full rebind, so the background and listeners are set once. Pairings:
        // digits 1–9 get ids 1–9, digit0Button gets 10, backButton 11, tipText 12 and labelText4
        // 13.
        if ((dirtyFlags & 0x8L) != 0) {

            com.zentetec.smoney_android.utils.BindingUtilsKt.setContentBg(this.rootLayout, getRoot().getContext());
            this.digit8Button.setOnClickListener(mCallback1);
            this.digit9Button.setOnClickListener(mCallback2);
            this.digit0Button.setOnClickListener(mCallback3);
            this.backButton.setOnClickListener(mCallback5);
            this.digit1Button.setOnClickListener(mCallback6);
            this.digit2Button.setOnClickListener(mCallback7);
            this.digit3Button.setOnClickListener(mCallback13);
            this.digit4Button.setOnClickListener(mCallback11);
            this.digit5Button.setOnClickListener(mCallback9);
            this.digit6Button.setOnClickListener(mCallback10);
            this.digit7Button.setOnClickListener(mCallback8);
            this.tipText.setOnClickListener(mCallback12);
            this.labelText4.setOnClickListener(mCallback4);
        }
        // Example: if canUseForgotPassword is true and isFullPage is true, forgotPasswordLayout
        // becomes VISIBLE and topBar becomes GONE. If both are false, forgotPasswordLayout becomes
        // GONE and topBar VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

            this.forgotPasswordLayout.setVisibility(forgotPasswordVisibility);
            this.topBar.setVisibility(topBarVisibility);
        }
        // Mask 0xa is true when the title changed (0x2) or on a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText3, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so the null check and the call use the
        // same object even if setViewModel runs in between. A click that arrives before any view
        // model is set is ignored.
        switch(sourceId) {
            // Cases 1–10 are the digit keys (10 is zero). Each passes the clicked view itself to
            // onClickBtnNumber.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBtnNumber(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBtnNumber(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBtnNumber(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBtnNumber(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBtnNumber(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBtnNumber(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBtnNumber(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBtnNumber(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBtnNumber(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBtnNumber(callbackArg_0);
                }
                break;
            }
            // Id 11 comes from backButton.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickBtnBack();
                }
                break;
            }
            // Id 12 comes from tipText.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickAskVerifyCode();
                }
                break;
            }
            // Id 13 comes from labelText4.
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickEnterVerifyCode();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pwInputType
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): pwInputType.isFullPage ? View.GONE : View.VISIBLE
        flag 5 (0x20L): pwInputType.isFullPage ? View.GONE : View.VISIBLE
        flag 6 (0x40L): pwInputType.canUseForgotPassword ? View.VISIBLE : View.GONE
        flag 7 (0x80L): pwInputType.canUseForgotPassword ? View.VISIBLE : View.GONE
    flag mapping end*/
}
