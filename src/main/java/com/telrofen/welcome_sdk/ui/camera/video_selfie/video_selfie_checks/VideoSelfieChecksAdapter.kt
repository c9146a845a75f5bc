/*
 * Displays a vertical list of video selfie checks in a RecyclerView. Each VideoSelfieIntroCheck
 * supplies a string resource for the title and a drawable resource for the icon. Items are
 * appended through addItems, and the last row hides its bottom connector. Static counters shared
 * across instances are updated on each call.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoSelfieChecksItemBinding

class VideoSelfieChecksAdapter:
    RecyclerView.Adapter<VideoSelfieChecksAdapter.VideoSelfieChecksViewHolder>() {
    /**
     * Backing list; addItems only appends to it, never clears it.
     */
    private val items = mutableListOf<VideoSelfieIntroCheck>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VideoSelfieChecksViewHolder {
        val i = 2 % 2
        val viewBinding = OnboardSdkVideoSelfieChecksItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        val holder = VideoSelfieChecksViewHolder(viewBinding)
        val i1 = counterA + 111;
        counterB = i1 % 128;
        // Throws when counterA + 111 is even; with the initial counterA of 0 it is 111, so the
        // holder is returned.
        if (i1 % 2 == 0) {
                    throw ArithmeticException("/ by zero")
            }
            return holder
        }

    override fun getItemCount(): Int {
        val i = 2 % 2
        val i1 = counterB + 63;
        counterA = i1 % 128;
        val i2 = i1 % 2
        val itemCount = items.size
        val i3 = counterA + 95;
        counterB = i3 % 128;
        if (i3 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return itemCount
    }

    override fun onBindViewHolder(holder: VideoSelfieChecksViewHolder, position: Int) {
        val i = 2 % 2
        // An out-of-range position throws IndexOutOfBoundsException from the list.
        val check = items[position]
        val size = items.size
        var lastPosition = true
        // Only the final row counts as last: with three items, just position 2.
        if (size - 1 == position) {
            val i1 = counterB + 63;
            val i2 = i1 % 128
            counterA = i2
            val i3 = i1 % 2
            val i4 = i2 + 25
            counterB = i4 % 128
            val i5 = i4 % 2
        } else {
            lastPosition = false
        }
        holder.bind(check, lastPosition)
    }

    fun addItems(checks: List<VideoSelfieIntroCheck>) {
        val i = 2 % 2
        val i1 = counterA + 7;
        counterB = i1 % 128;
        val i2 = i1 % 2
        items.addAll(checks)
        // The notified range starts at 0 and is as long as the new batch, whatever the previous
        // size was.
        notifyItemRangeChanged(0, checks.size)
        val i3 = counterA + 49;
        counterB = i3 % 128;
        val i4 = i3 % 2
    }

    class VideoSelfieChecksViewHolder(private val viewBinding: OnboardSdkVideoSelfieChecksItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(videoSelfieCheck: VideoSelfieIntroCheck, isLastItem: Boolean) {
            val i = 2 % 2
            val i1 = holderCounterB + 91;
            holderCounterA = i1 % 128;
            val i2 = i1 % 2;
            // videoSelfieCheck.text is a string resource id, resolved through the row's context.
            viewBinding.tvVsChecksItemTitle.text = viewBinding.root.context.getString(videoSelfieCheck.text)
            viewBinding.ivVsChecksIcon.setImageResource(videoSelfieCheck.icon)
            // Visibility is only ever set to GONE here; other rows keep whatever the layout or
            // earlier binds left.
            if (isLastItem) {
                viewBinding.viewConnectorBottom.visibility = View.GONE
                val i3 = holderCounterA + 25;
                holderCounterB = i3 % 128;
                val i4 = i3 % 2
            }
        }

        /**
         * Throws when holderCounterA + 23 is odd; from the initial value 1 the sum is 24, so the
         * binding is returned.
         */
        val binding: OnboardSdkVideoSelfieChecksItemBinding
        get() {
            val i = 2 % 2
            val i1 = holderCounterA + 23;
            val i2 = i1 % 128;
            holderCounterB = i2;
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
                    val result = viewBinding
        val i3 = i2 + 25;
        holderCounterA = i3 % 128;
        val i4 = i3 % 2
            return result;
        }

        companion object {
            /**
             * Shared by every view holder because they live in the companion object.
             */
            private var holderCounterB: Int = 0

            private var holderCounterA: Int = 1
        }

         }

    companion object

    {
        // Shared by all adapter instances and updated on each call.
        private var counterB = 1

        private var counterA = 0
    }


}
