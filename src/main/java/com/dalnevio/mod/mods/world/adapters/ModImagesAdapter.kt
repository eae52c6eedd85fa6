/*
 * Shows a scrolling strip of images, loading each Attach's image into its row through Glide; rows
 * have no click handling.
 */
package com.dalnevio.mod.mods.world.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalnevio.mod.mods.world.databinding.ItemModImagesBinding
import com.dalnevio.mod.mods.world.rest.Attach

class ModImagesAdapter(
    val list: ArrayList<Attach>
) : RecyclerView.Adapter<ModImagesAdapter.ViewHolder>() {
    class ViewHolder(var view: ItemModImagesBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemModImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attach = list[position]

        // Glide cancels an earlier load into the same ImageView when the row is rebound, and
        // skipMemoryCache(true) bypasses Glide's memory cache, so each bind loads from the disk
        // cache or the source.
        Glide.with(holder.itemView.context)
            .load(attach.image)
            .skipMemoryCache(true)
            .into(holder.view.itemImage)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
