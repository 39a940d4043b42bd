/*
 * An empty class marked with the data binding library's BindingBuildInfo annotation. It holds no
 * state or logic.
 */
package com.zentetec.smoney_android;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {
    }
}
