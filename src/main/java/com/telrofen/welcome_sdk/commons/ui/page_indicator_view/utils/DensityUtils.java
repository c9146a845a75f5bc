package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class DensityUtils {
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
