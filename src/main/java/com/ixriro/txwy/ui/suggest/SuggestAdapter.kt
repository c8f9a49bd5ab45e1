/*
 * Binds each SuggestEntity of a BaseQuickAdapter list to an ItemSuggestBinding row:
 * onCreateViewHolder inflates the row layout once per holder, and onBindViewHolder writes the
 * entity's content into the row's text view.
 */
package com.ixriro.txwy.ui.suggest

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.ixriro.txwy.entity.SuggestEntity
import databinding.ItemSuggestBinding

class SuggestAdapter : BaseQuickAdapter<SuggestEntity, SuggestAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: SuggestEntity?) {
        // A null item sets the text to null, which empties a recycled row instead of leaving its
        // old content.
        holder.binding.content.text = item?.content
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSuggestBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(
        val binding: ItemSuggestBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
