/*
 * Mixes two row kinds in one list of BaseModel: Mod items become preview-and-title cards that
 * report taps to the listener, and every other item becomes a button row. getItemViewType picks
 * the kind, onCreateViewHolder inflates the matching binding, and onBindViewHolder checks both the
 * item and the holder type before filling the row. Banner buttons log an analytics event and open
 * WebActivity with the banner's url.
 */
package com.dalnevio.mod.mods.world.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalnevio.mod.mods.world.WebActivity
import com.dalnevio.mod.mods.world.databinding.ItemButtonBinding
import com.dalnevio.mod.mods.world.databinding.ItemModBinding
import com.dalnevio.mod.mods.world.rest.Banner
import com.dalnevio.mod.mods.world.rest.BaseModel
import com.dalnevio.mod.mods.world.rest.Mod
import com.yandex.metrica.YandexMetrica

class ModListAdapter(
    val list: ArrayList<BaseModel>,
    var listener: (mod: Mod, position: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ViewHolder(var view: ItemModBinding) : RecyclerView.ViewHolder(view.root)
    class ViewHolderButton(var view: ItemButtonBinding) : RecyclerView.ViewHolder(view.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * Type 1 marks a Mod and 0 marks anything else; for example, a list of Mod, Banner, Mod
         * yields 1, 0, 1.
         */
        return if (list[position] is Mod) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val view = ItemModBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(view)
        } else {
            // Any item that is not a Mod, Banner or not, gets a button row here.
            val view = ItemButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderButton(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mod = list[position]

        if (mod is Mod) {
            if (holder is ViewHolder) {
                Glide.with(holder.itemView.context)
                    .load(mod.preview)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(holder.view.itemImage)

                holder.view.itemTitle.text = mod.name

                // Taps report the Mod and the position captured at this bind.
                holder.itemView.setOnClickListener {
                    listener(mod, position)
                }
            }
        } else if (mod is Banner) {
            if (holder is ViewHolderButton) {
                holder.view.buttonNext.setOnClickListener {
                    YandexMetrica.reportEvent("Button_List")
                    // The Intent carries the banner's url under the key "url" when WebActivity is
                    // started.
                    holder.itemView.context.startActivity(
                        Intent(holder.itemView.context, WebActivity::class.java)
                            .putExtra("url", mod.url)
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
