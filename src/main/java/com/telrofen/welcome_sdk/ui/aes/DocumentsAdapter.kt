/*
 * Shows a list of numbered document rows, each with an underlined link that passes the row's index
 * back through a callback. The adapter keeps only a count, not the documents, so every row is
 * built from its position alone. Callers change the list by passing a new count to
 * updatedNumberOfDocs, which triggers a full rebind.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkAesDocsRvItemBinding

internal class DocumentsAdapter(
    private var numberOfDocs: Int = 0,
    private val onViewDocumentClicked: (documentIndex: Int) -> Unit
) :
    RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {

    internal class ViewHolder(
        private val binding: OnboardSdkAesDocsRvItemBinding,
        private val onViewDocumentClicked: (documentIndex: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(documentIndex: Int) {
            val context = binding.root.context

            // Titles are 1-based for display: position 0 is shown as document 1, while the click
            // callback still receives 0.
            binding.titleText.text =
                context.getString(
                    R.string.onboard_sdk_aes_documents_list_item_title,
                    documentIndex + 1
                )

            val viewDocumentString =
                SpannableString(context.getString(R.string.onboard_sdk_aes_documents_list_item_view_doc));
            viewDocumentString.setSpan(UnderlineSpan(), 0, viewDocumentString.length, 0)

            binding.viewDocument.text = viewDocumentString

            binding.viewDocument.setOnClickListener {
                onViewDocumentClicked(documentIndex)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = OnboardSdkAesDocsRvItemBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )

        return ViewHolder(binding, onViewDocumentClicked)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return numberOfDocs
    }

    fun updatedNumberOfDocs(number: Int) {
        // An equal count returns early with no redraw; any change rebinds every row, since the
        // adapter has no per-item identities to compare.
        if (numberOfDocs != number) {
            numberOfDocs = number
            notifyDataSetChanged()
        }
    }
}
