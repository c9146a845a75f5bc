/*
 * Builds a fixed list of two cross-sell entries from string and drawable resources and hands it to
 * CrossSellAdapter. The adapter fills a vertical RecyclerView with that list, and the close button
 * ends the activity.
 */
package com.galridex.common.crosssell

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.galridex.R
import com.galridex.common.crosssell.model.ItemCrossSell
import com.galridex.databinding.ActivityCrossSellBinding

class CrossSellActivity : AppCompatActivity() {

    private lateinit var crossSellAdapter: CrossSellAdapter
    private lateinit var binding: ActivityCrossSellBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before binding.recycler or
        // binding.closeBtn2 is used.
        binding = ActivityCrossSellBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // add new crossSellItem on this list
        val employeeList = ArrayList<ItemCrossSell>()
        employeeList.add(
            ItemCrossSell(
                "Sample Sports",
                getString(R.string.espn_description),
                "espn.caliente.com.calienteespn",
                "https://www.downloads.example/mas/android/?app=espn&autoDownload=1",
                R.drawable.calienteespn
            )
        )
        employeeList.add(
            ItemCrossSell(
                "Sample Games",
                getString(R.string.casino_description),
                "casino.caliente.com.calientecasino",
                "https://www.downloads.example/mas/android/?app=casino&autoDownload=1",
                R.drawable.calientecasino
            )
        )

        // CrossSellAdapter casts this list back to ArrayList, so whatever is passed here must be
        // an ArrayList at runtime.
        val filteredList: List<ItemCrossSell> = employeeList.toList()
        crossSellAdapter = CrossSellAdapter(filteredList)

        binding.recycler.apply {
            adapter = crossSellAdapter
            layoutManager = LinearLayoutManager(context)
            // setHasFixedSize tells the RecyclerView that its own size does not depend on the
            // adapter contents, so changes to the items skip a full relayout.
            setHasFixedSize(true)
        }

        binding.closeBtn2.setOnClickListener { finish() }
    }

}
