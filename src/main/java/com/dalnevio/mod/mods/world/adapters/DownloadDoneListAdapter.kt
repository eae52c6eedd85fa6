/*
 * Lists finished downloads as rows that show each Attach's name, and hands a tapped row's item and
 * index to the listener. Rows are counted and read from the caller's list directly, so the owner
 * must notify the adapter after changing it.
 */
package com.dalnevio.mod.mods.world.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnevio.mod.mods.world.databinding.ItemDownloadDoneBinding
import com.dalnevio.mod.mods.world.rest.Attach

class DownloadDoneListAdapter(
    val list: ArrayList<Attach>,
    var listener: (attach: Attach, position: Int) -> Unit,
) : RecyclerView.Adapter<DownloadDoneListAdapter.ViewHolder>() {
    class ViewHolder(var view: ItemDownloadDoneBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemDownloadDoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attach = list[position]

        holder.view.itemTitle.text = attach.name
        // Rebinding a recycled row replaces its click lambda, which holds this bind's item and
        // position.
        holder.itemView.setOnClickListener {
            listener(attach, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
