/*
 * Shows a fixed list of VIP features in a RecyclerView, with each row holding a title, content
 * text and an image. The data comes from a string array resource picked by languageId. Each entry
 * is split on semicolons into a FeatureModel, and its drawable name is turned into a resource id
 * through ResourceController. Reading the array and parsing it are both lazy, so they run once, on
 * the first getItemCount or onBindViewHolder call, and the result is reused after that.
 */
package com.zentetec.smoney_android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.databinding.ItemVipFeatureBinding
import com.zentetec.smoney_android.helper.ResourceController

@StabilityInferred(parameters = 0)
class VipFeaturesViewAdapter(
    private val context: Context,
    private val languageId: Int
) : RecyclerView.Adapter<VipFeaturesViewAdapter.FeatureViewHolder>()  {

    inner class FeatureViewHolder(
        val binding: ItemVipFeatureBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(feature: FeatureModel) {
            binding.tvFeatureTitle.text = feature.title
            binding.tvFeatureContent.text = feature.content
            binding.ivFeature.setImageResource(feature.imgRes)
        }
    }

    data class FeatureModel(
        val title: String,
        val content: String,
        @DrawableRes
        val imgRes: Int
    )
    private val rawFeaturesLazy = lazy {
        /**
         * languageId 1 selects the _en array and 2 selects the _ch array. Any other value,
         * including 0 or a negative number, falls back to the default array.
         */
        when (languageId) {
            1 -> {
                context.resources.getStringArray(R.array.dialog_vip_features_description_en)
            }
            2 -> {
                context.resources.getStringArray(R.array.dialog_vip_features_description_ch)
            }
            else -> {
                context.resources.getStringArray(R.array.dialog_vip_features_description)
            }
        }
    }
    // Each raw entry is "title;content;drawableName"
    private val featureModelListLazy = lazy {
        rawFeaturesLazy.value.map { feature ->
            val content = feature.split(";")
            // An entry with fewer than three semicolon-separated parts throws
            // IndexOutOfBoundsException here. Any parts after the third are ignored.
            FeatureModel(content[0], content[1], ResourceController.getDrawableResIdByName(context, content[2]))
        }
    }
    /**
     * Delegating to the lazy means the list is built on first access and reused by both
     * getItemCount and onBindViewHolder.
     */
    private val featureModelList by featureModelListLazy

    override fun getItemCount(): Int {
        return featureModelList.size
    }

    override fun onBindViewHolder(holder: VipFeaturesViewAdapter.FeatureViewHolder, position: Int) {
        val featureModel = featureModelList[position]
        holder.bind(featureModel)
    }

    /**
     * attachToParent is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipFeaturesViewAdapter.FeatureViewHolder {
        return FeatureViewHolder(
            ItemVipFeatureBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
