/*
 * Data binding adapters that colour views from the dark-mode flag and a topic's theme colour. Most
 * adapters fetch the topic colour with ThemeHelper.getColor and pick one of two fixed colours
 * depending on ThemeHelper.isColorDark. The ContainDarkMode variants first read isDarkMode from
 * SharedPreferenceManager, and when it is set they use a dark-mode resource whatever the topic.
 * Icons are tinted through the setMutateColorFilter extension from ResourceController. The flag is
 * read only when a binding runs, so views change only when they are rebound.
 */
package com.zentetec.smoney_android.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.tabs.TabLayout
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.SharedPreferenceManager
import com.zentetec.smoney_android.helper.ResourceController
import com.zentetec.smoney_android.helper.ThemeHelper
import com.zentetec.smoney_android.ui.setting.ContentType

/**
 * In dark mode the background is the fixed main background colour; otherwise it is the theme
 * colour for topic 0.
 */
@BindingAdapter(value = ["contentBg"])
fun setContentBg(view: View, context: Context) {
    val sharedPreferenceManager = SharedPreferenceManager.getInstance()
    if (sharedPreferenceManager.isDarkMode) {
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_main_bkg))
    } else {
        view.setBackgroundColor(ThemeHelper.getColor(context, 0))
    }
}

/**
 * Dark mode is checked first, so a dark topic colour selects the light-topic tint only outside
 * dark mode; otherwise the normal icon colour is used.
 */
@BindingAdapter(value = ["topicContainDarkMode"])
fun setImageColorByTopicContainDarkMode(imageView: ImageView, topic: Int) {
    val context = imageView.context
    val color = ThemeHelper.getColor(context, topic)
    val sharedPreferenceManager = SharedPreferenceManager.getInstance()
    if (sharedPreferenceManager.isDarkMode) {
        with(ResourceController) {
            imageView.setMutateColorFilter(ContextCompat.getColor(imageView.context, R.color.color_main_ic))
        }
    } else if (ThemeHelper.isColorDark(color)) {
        with(ResourceController) {
            imageView.setMutateColorFilter(ContextCompat.getColor(imageView.context, R.color.color_ic_light_topic))
        }
    } else {
        with(ResourceController) {
            imageView.setMutateColorFilter(ContextCompat.getColor(imageView.context, R.color.color_ic_normal))
        }
    }
}

/**
 * Binds the attribute straight to View.isSelected so state-based resources on the view can follow
 * it.
 */
@BindingAdapter(value = ["is_Selected"])
fun setSelected(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

/**
 * A topic whose theme colour counts as dark gets Black400 text; any other topic gets Black900.
 */
@BindingAdapter("topic")
fun setTextColorByTopic(textView: TextView, topic: Int) {
    val context = textView.context
    val color = ThemeHelper.getColor(context, topic)
    if (ThemeHelper.isColorDark(color)) {
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                R.color.Black400
            )
        )
    } else {
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                R.color.Black900
            )
        )
    }
}

/**
 * Shares its attribute name with the ImageView adapter above, and data binding picks whichever
 * matches the view type. Dark mode overrides with color_main_text before the topic is considered.
 */
@BindingAdapter(value = ["topicContainDarkMode"])
fun setTextColorByTopicContainDarkMode(textView: TextView, topic: Int) {
    val context = textView.context
    val color = ThemeHelper.getColor(context, topic)
    val sharedPreferenceManager = SharedPreferenceManager.getInstance()
    if (sharedPreferenceManager.isDarkMode) {
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                R.color.color_main_text
            )
        )
    } else if (ThemeHelper.isColorDark(color)) {
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                R.color.Black400
            )
        )
    } else {
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                R.color.Black900
            )
        )
    }
}

/**
 * contentType is compared with ContentType ordinals, so reordering that enum changes which icon
 * appears. ARROW shows a tinted arrow and LOCK a tinted lock. Any other value sets GONE, so the
 * view takes no space.
 */
@BindingAdapter(value = ["contentType"])
fun setVipLockImageView(imageView: ImageView, contentType: Int) {
    if (contentType == ContentType.ARROW.ordinal) {
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.simple_arrow_right_black)
        with(ResourceController) {
            imageView.setMutateColorFilter(ContextCompat.getColor(imageView.context, R.color.color_setting_ic))
        }
    } else if (contentType == ContentType.LOCK.ordinal) {
        imageView.visibility = View.VISIBLE
        imageView.setImageResource(R.drawable.ic_lock_24dp)
        with(ResourceController) {
            imageView.setMutateColorFilter(ContextCompat.getColor(imageView.context, R.color.color_ic_vip_locked))
        }
    } else {
        imageView.visibility = View.GONE
    }
}

/**
 * setTabTextColors takes the normal colour then the selected one, so unselected tabs are always
 * black. Selected tabs use Black400 on a dark topic colour and Black900 otherwise.
 */
@BindingAdapter(value = ["topic"])
fun setTextColorByTopic(tabLayout: TabLayout, topic: Int) {
    val context = tabLayout.context
    if (ThemeHelper.isColorDark(ThemeHelper.getColor(context, topic))) {
        tabLayout.setTabTextColors(
            ContextCompat.getColor(tabLayout.context, android.R.color.black),
            ContextCompat.getColor(tabLayout.context, R.color.Black400)
        )
    } else {
        tabLayout.setTabTextColors(
            ContextCompat.getColor(tabLayout.context, android.R.color.black),
            ContextCompat.getColor(tabLayout.context, R.color.Black900)
        )
    }
}
