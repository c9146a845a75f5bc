/*
 * Shows the picked files in a RecyclerView, followed by one extra action cell: an upload cell when
 * the list is empty, or an "add more" cell after the files. Both action cells and each file's
 * close button report to the caller through FileUploadCallback. The adapter owns the File list and
 * redraws everything after each add or remove.
 */
package com.bratano.veridoc.ui.verification.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratano.veridoc.R
import com.bratano.veridoc.databinding.ItemFileBinding
import com.bratano.veridoc.ui.extension.inflate
import java.io.File

class FilesAdapter(private val mCallback: FileUploadCallback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the files; the trailing action cell has no entry here.
     */
    var items: MutableList<File> = mutableListOf()

    enum class ViewType {
        FILE, UPLOAD, MORE
    }

    interface FileUploadCallback {
        fun uploadFile()
        fun deleteFile(layoutPosition: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is an ordinal produced by getItemViewType, so indexing values() recovers the
        // same constant.
        return when (ViewType.values()[viewType]) {
            ViewType.FILE -> {
                FileViewHolder(
                    binding = ItemFileBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ViewType.UPLOAD -> {
                UploadViewHolder(parent.inflate(R.layout.item_upload_image))
            }
            ViewType.MORE -> {
                MoreViewHolder(parent.inflate(R.layout.item_upload_more))
            }
        }
    }

    override fun getItemCount(): Int {
        // One position past the files is reserved for the action cell. For example, 2 files give 3
        // positions, and position 2 is MORE.
        return items.size + 1
    }

    fun addItem(file: File) {
        items.add(file)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FileViewHolder) {
            // Only positions below items.size get the FILE type, so this index stays within the
            // list.
            holder.bind(items.get(position))
        } else if (holder is UploadViewHolder) {
            holder.bind()
        } else if (holder is MoreViewHolder) {
            holder.bind()
        }
    }

    // An empty list shows only the upload item; otherwise the extra last position is the "add more" item.
    override fun getItemViewType(position: Int): Int {
        return when {
            items.isEmpty() -> ViewType.UPLOAD.ordinal
            items.isNotEmpty() && position == items.size -> ViewType.MORE.ordinal
            else -> ViewType.FILE.ordinal
        }
    }

    inner class FileViewHolder(val binding: ItemFileBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: File) {
            binding.name.text = item.name

            binding.closeBtn.setOnClickListener {
                // The callback gets the position as it was when tapped, before the file leaves
                // items and the list is redrawn.
                mCallback.deleteFile(layoutPosition)
                items.remove(item)
                notifyDataSetChanged()
            }
        }
    }

    inner class UploadViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val upload = itemView.findViewById<ImageView>(R.id.imageView9)

        fun bind() {
            upload.setOnClickListener {
                mCallback.uploadFile()
            }
        }
    }

    inner class MoreViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val layout = itemView.findViewById<LinearLayoutCompat>(R.id.layout)

        /**
         * The upload and "add more" cells both lead to the same uploadFile callback.
         */
        fun bind() {
            layout.setOnClickListener {
                mCallback.uploadFile()
            }
        }
    }
}
