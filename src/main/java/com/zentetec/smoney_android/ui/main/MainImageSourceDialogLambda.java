/*
 * Casts its argument to ImageSourceDialog and returns what
 * MainActivity$imagePicker$dialog.dismissImageSourceDialog gives back for it. No state is kept
 * between calls.
 */
package com.zentetec.smoney_android.ui.main;

import com.zentetec.smoney_android.ui.main.dialog.ImageSourceDialog;

import kotlin.jvm.functions.Function1;

public final class MainImageSourceDialogLambda implements Function1 {
    public MainImageSourceDialogLambda() {
    }

    @Override
    public final Object invoke(Object p0) {
        return MainActivity$imagePicker$dialog.dismissImageSourceDialog((ImageSourceDialog) p0);
    }

    public MainImageSourceDialogLambda(int i) {
    }
}
