package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a person's name: in full, or only its first word when the results header is collapsed.
 */
public class TextViewName extends AppCompatTextView {
    // Set by setText, which TextView's constructor already calls: no initializer may reset it.
    private CharSequence fullName;
    private boolean shortNameShown;

    public TextViewName(Context context) {
        super(context);
    }

    public TextViewName(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewName(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        fullName = text == null ? "" : text;
        super.setText(shortNameShown ? shortName() : fullName, type);
    }

    public void showFullName() {
        shortNameShown = false;
        super.setText(fullName == null ? "" : fullName, TextView.BufferType.NORMAL);
    }

    public void showShortName() {
        shortNameShown = true;
        super.setText(shortName(), TextView.BufferType.NORMAL);
    }

    private CharSequence shortName() {
        String name = fullName == null ? "" : fullName.toString().trim();
        int space = name.indexOf(' ');
        return space < 0 ? name : name.substring(0, space);
    }
}
