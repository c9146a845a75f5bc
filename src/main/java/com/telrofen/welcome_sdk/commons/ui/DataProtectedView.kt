/*
 * Builds a row of a decorative protection icon and a label entirely in code, with no layout XML.
 * The two views are linked to each other and to the parent edges so they form a packed horizontal
 * chain that stays centered. The label text comes from two string resources, with one shown
 * highlighted inside the other.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import android.widget.ImageView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.views.IncodeTextView

class DataProtectedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val protectionIcon = ImageView(context)
    private val label = IncodeTextView(context)

    /**
     * Passes the full label and the part of it to highlight to StringUtils, which returns the
     * styled text.
     */
    private fun buildHighlightedLabel(context: Context): SpannableString {
        val highlightedText = context.getString(R.string.onboard_sdk_intro_data_protected_highlighted_text)
        val labelText = context.getString(R.string.onboard_sdk_intro_data_protected_label)
        return StringUtils.getSpannableStringWithHighlightedSection(labelText, highlightedText, context)
    }

    init {
        // Both ids must exist before the layout params are built, because the icon's params refer
        // to label.id while the label has not been added yet.
        protectionIcon.id = generateViewId()
        label.id = generateViewId()

        val standardMargin = context.resources.getDimensionPixelSize(R.dimen.onboard_sdk_standard_margins)
        // A fixed 10dp converted to pixels and truncated, e.g. 20 px on a screen with density 2.0.
        val smallMargin = LayoutUtils.convertDpToPx(context, 10f).toInt()

        val iconLayoutParams = ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        iconLayoutParams.marginStart = standardMargin
        // ConstraintLayout reads the chain style from the chain's first view, so it is set on the
        // icon; packed keeps the icon and label together instead of spreading them apart.
        iconLayoutParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        iconLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        iconLayoutParams.endToStart = label.id

        protectionIcon.adjustViewBounds = true
        protectionIcon.setImageResource(R.drawable.onboard_sdk_intro_data_protection)
        // The icon only decorates, so screen readers skip it and read only the label.
        protectionIcon.contentDescription = null
        protectionIcon.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        addView(protectionIcon, iconLayoutParams)

        val labelLayoutParams = ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        labelLayoutParams.marginEnd = standardMargin
        labelLayoutParams.startToEnd = protectionIcon.id
        labelLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        // Tying both top and bottom to the icon centers the label vertically on it.
        labelLayoutParams.topToTop = protectionIcon.id
        labelLayoutParams.bottomToBottom = protectionIcon.id

        TextViewCompat.setTextAppearance(label, R.style.onboard_sdk_LabelBig)
        // The start padding sets the gap between icon and text.
        label.setPaddingRelative(smallMargin, 0, smallMargin, 0)
        label.text = buildHighlightedLabel(context)
        addView(label, labelLayoutParams)
    }
}
