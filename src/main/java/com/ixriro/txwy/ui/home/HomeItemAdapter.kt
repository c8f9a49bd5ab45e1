/*
 * Shows HomeItemEntity rows through BaseQuickAdapter, each as a title and an icon. A holder keeps
 * its inflated HomeItemBinding so rebinding only rewrites the text and image.
 */
package com.ixriro.txwy.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.ixriro.txwy.entity.HomeItemEntity
import databinding.HomeItemBinding

class HomeItemAdapter :
    BaseQuickAdapter<HomeItemEntity, HomeItemAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: HomeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row view to parent itself.
         */
        val binding = HomeItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, item: HomeItemEntity?) {
        holder.binding.apply {
            tvTitle.text = item?.text
            // A null item or icon passes 0, which is not a valid resource id.
            ivIcon.setImageResource(item?.icon ?: 0)
        }
    }

}
