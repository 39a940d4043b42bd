/*
 * Concrete binding for the login layout that routes taps on two images to the view model. The
 * public constructor maps the view tree into a 15-slot array, and the private one hands the slots
 * to the parent by position. It then creates one click listener per image and marks everything
 * dirty. The variable setters set their own dirty bits and request a rebind, while executeBindings
 * attaches the listeners only when the full-rebind bit is set. On a tap, the listener calls back
 * into _internalCallbackOnClick, which reads the activity and view model as they are at that
 * moment.
 */
package com.zentetec.smoney_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentetec.smoney_android.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.zentetec.smoney_android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed here. Slots 1 and 2, the two clickable
        // images, are filled by the library from their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.gl_5, 3);
        sViewsWithIds.put(R.id.gl_95, 4);
        sViewsWithIds.put(R.id.gl_v_15, 5);
        sViewsWithIds.put(R.id.img_close, 6);
        sViewsWithIds.put(R.id.img_icon, 7);
        sViewsWithIds.put(R.id.empty_view_1, 8);
        sViewsWithIds.put(R.id.cl_login_btn, 9);
        sViewsWithIds.put(R.id.gl_15, 10);
        sViewsWithIds.put(R.id.gl_85, 11);
        sViewsWithIds.put(R.id.tv_agree_service_term, 12);
        sViewsWithIds.put(R.id.empty_view_2, 13);
        sViewsWithIds.put(R.id.tv_notice, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags left from mapping so they do not stay on the views once the slots are
        // filled.
        this.imgLeft.setTag(null);
        this.imgRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zentetec.smoney_android.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.zentetec.smoney_android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; executeBindings tests it to decide whether to set
                // the click listeners.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false so the caller knows no setter here took the value; a value
        // of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setActivity((com.zentetec.smoney_android.activity.LoginActivity) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.zentetec.smoney_android.activity.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zentetec.smoney_android.activity.LoginActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // This lock pairs with the one in executeBindings, which reads and clears the flags in
            // one step, so a bit set here is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.zentetec.smoney_android.activity.LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners. Setting the activity (0x1) or the view
        // model (0x2) alone leaves the listeners as they are, which is enough because they read
        // both fields when tapped. After construction the flags are 0x4 from invalidateAll, so the
        // first pass attaches both listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgLeft.setOnClickListener(mCallback2);
            this.imgRight.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Facebook login button
                com.zentetec.smoney_android.activity.LoginActivity activity = mActivity;
                com.zentetec.smoney_android.activity.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickBtnFBLogin(activity);
                }
                break;
            }
            case 2: {
                // Google login button
                com.zentetec.smoney_android.activity.LoginActivity activity = mActivity;
                com.zentetec.smoney_android.activity.LoginViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickBtnGoogleLogin(activity);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1L activity, 0x2L viewModel, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
