/*
 * Lists downloadable attachments, one row per Attach, each with a fixed status label and the
 * item's name, and passes tapped rows to the listener. It reads the caller's list live, so any
 * change to that list needs an adapter notification.
 */
package com.dalnevio.mod.mods.world.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnevio.mod.mods.world.databinding.ItemDownloadBinding
import com.dalnevio.mod.mods.world.rest.Attach

class DownloadListAdapter(
    val list: ArrayList<Attach>,
    var listener: (attach: Attach, position: Int) -> Unit,
) : RecyclerView.Adapter<DownloadListAdapter.ViewHolder>() {
    class ViewHolder(var view: ItemDownloadBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemDownloadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attach = list[position]

        // The status text is set on every bind, so every row shows the same label whatever the
        // Attach.
        holder.view.itemStatus.text = "Download"
        holder.view.itemTitle.text = attach.name
        holder.itemView.setOnClickListener {
            listener(attach, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
