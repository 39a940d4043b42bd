/*
 * Data-binding setter for an isChecked layout attribute on TextView, which uses the setting text
 * colour when true and dark gray when false.
 */
@file:JvmName("SettingAdapterKt")

package com.zentetec.smoney_android.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.zentetec.smoney_android.R

@BindingAdapter("isChecked")
fun TextView.setCheckedTextColor(isChecked:Boolean){
    if(isChecked){
        setTextColor(ContextCompat.getColor(context,R.color.color_setting_text))
    }else{
        setTextColor(ContextCompat.getColor(context,R.color.colorDarkGray))
    }
}
