/*
 * Shows each cross-sell entry as a row with its title, description and logo. Which single button
 * the row shows depends on whether the entry's package is installed on the device.
 * onBindViewHolder finds the entry by position and passes it to ProfileViewHolder.bindItem, which
 * checks the package through isPackageInstalled. An installed app gets an open button that
 * launches it, and a missing one gets a button that opens its download URL.
 */
package com.galridex.common.crosssell

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galridex.R
import com.galridex.common.crosssell.model.ItemCrossSell
import com.galridex.databinding.CrossSellItemBinding
import com.galridex.extension.inflate

class CrossSellAdapter(list: List<ItemCrossSell>) :
    RecyclerView.Adapter<CrossSellAdapter.ProfileViewHolder>() {
    /**
     * The cast needs the given list to be an ArrayList at runtime; any other List type throws
     * ClassCastException when the adapter is constructed.
     */
    private var employeeListFiltered: ArrayList<ItemCrossSell> = list as ArrayList<ItemCrossSell>

    inner class ProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = CrossSellItemBinding.bind(itemView)

        fun bindItem(itemProfile: ItemCrossSell) {
            with(binding) {
                // view
                descriptionText.text = itemProfile.subtitle
                txtItemTitle.text = itemProfile.title
                imgItem.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        itemProfile.logoId
                    )
                )
                val pm = itemView.context.packageManager
                // Both branches set the visibility of both buttons and replace the click listener,
                // because a recycled holder keeps the state of the row it showed before. INVISIBLE
                // hides a button but keeps its layout space.
                if (isPackageInstalled(itemProfile.packageName, pm!!)) {
                    binding.btnOpenApp.visibility = View.VISIBLE
                    binding.btnSite.visibility = View.INVISIBLE
                    binding.btnOpenApp.setOnClickListener {

                        // If the entry names the running app, the button only finishes the current
                        // screen instead of relaunching the app. This relies on the item view's
                        // context being an Activity.
                        if (itemView.context.packageName == itemProfile.packageName) {
                            (itemView.context as Activity).finish()
                        } else {
                            val intent =
                                pm.getLaunchIntentForPackage(itemProfile.packageName)!!
                            itemView.context.startActivity(intent)
                        }
                    }
                } else {
                    binding.btnOpenApp.visibility = View.INVISIBLE
                    binding.btnSite.visibility = View.VISIBLE
                    binding.btnSite.setOnClickListener {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(itemProfile.downloadUrl))
                        itemView.context.startActivity(intent)
                    }
                }

            }

        }

    }

    /**
     * getPackageInfo throws NameNotFoundException when the package cannot be found, and that maps
     * to false; the flags value 0 asks for no extra package details.
     */
    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun getItemCount(): Int {
        return employeeListFiltered.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        return ProfileViewHolder(parent.inflate(R.layout.cross_sell_item))
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val item = employeeListFiltered[position]
        holder.bindItem(item)
    }
}
