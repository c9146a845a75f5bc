/*
 * Row view like PropertyView but with only name and value fields: the name comes from an XML
 * attribute and the value from either setValue overload. A Pair sets both text and ResultsStatus,
 * while a plain String replaces only the text, so the value keeps whatever color the last status,
 * or the layout, gave it.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewBoldBinding;

public class PropertyViewBold extends LinearLayout {
    private String valueText;
    private ResultsStatus status;
    private OnboardSdkResultsPropertyViewBoldBinding binding;

    public PropertyViewBold(Context context) {
        this(context, null);
    }

    public PropertyViewBold(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(attrs);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        // Attaches the layout's children to this view before attributes are read into them.
        binding = OnboardSdkResultsPropertyViewBoldBinding.bind(inflate(getContext(), R.layout.onboard_sdk_results_property_view_bold, this));

        if (null != attrs) {
            TypedArray head;
            int nameResId;

            head = getContext().
                    obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyViewBold, 0, 0);
            nameResId = head.getResourceId(R.styleable.onboard_sdk_PropertyViewBold_onboard_sdk_name, 0);
            if (nameResId != 0) {
                binding.tvName.setText(nameResId);
            }
            head.recycle();
        }
    }

    public void setValue(Pair<String, ResultsStatus> value) {
        // A null pair is ignored and keeps the current value; a pair whose status is null clears
        // the stored status but leaves the current color.
        if (value == null) return;
        this.valueText = value.first;
        this.status = value.second;
        showValue();
    }

    public void setValue(String value) {
        if (value == null) return;

        this.valueText = value;
        showValue();
    }

    private void showValue() {
        // Status is null until a pair with a status arrives, so the color step is skipped then.
        if (this.status != null) {
            binding.tvValue.setTextColor(ContextCompat.getColor(getContext(),status.getColorResId()));
        }
        binding.tvValue.setText(valueText);
    }

}
