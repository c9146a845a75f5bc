// Stand-in for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit), which the registry does not
// serve: an indeterminate ProgressBar in the colour given by app:SpinKit_Color.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.galridex.R;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpinKitView);
        if (a.hasValue(R.styleable.SpinKitView_SpinKit_Color)) {
            setIndeterminateTintList(ColorStateList.valueOf(a.getColor(R.styleable.SpinKitView_SpinKit_Color, 0)));
        }
        a.recycle();
    }
}
