package com.telrofen.welcome_sdk.commons.ui.checkbox

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

/** A list of check boxes, one per text; [onToggled] gets the new state and the item's position. */
class CheckboxRecyclerViewAdapter(
    private val items: Array<String>,
    private val onToggled: (Boolean, Int) -> Unit
) : RecyclerView.Adapter<CheckboxRecyclerViewAdapter.ViewHolder>() {

    private val checked = BooleanArray(items.size)

    class ViewHolder(val checkBox: AppCompatCheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val checkBox = AppCompatCheckBox(parent.context)
        checkBox.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(checkBox)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = items[position]
        holder.checkBox.isChecked = checked[position]
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) {
                checked[at] = isChecked
                onToggled(isChecked, at)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
