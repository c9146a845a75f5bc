/*
 * Saves a TextView's pixel text size and later re-establishes its auto-size setup.
 * reapplyAutoSizeConfig either restores the saved size when auto-size is off, or reads the current
 * min, max and step, switches auto-size off, restores the saved size, and turns uniform auto-size
 * back on with the same range if that range is usable. Sizes are only restored for views passed to
 * saveTextSize beforehand.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.WeakHashMap;

public class TextViewUtils {
    private static int flowCounter = 1;
    /**
     * Keys are held weakly, so an entry drops out once its TextView is otherwise unreferenced;
     * values are pixel sizes from getTextSize.
     */
    private static WeakHashMap<TextView, Float> savedTextSizes = new WeakHashMap<>();
    private static int flowState;

    static {
        int i = flowCounter + 109;
        flowState = i % 128;
        int i1 = i % 2;
    }

    public static void saveTextSize(TextView textView) {
        int i = 2 % 2;
        int i1 = flowCounter + 33;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        savedTextSizes.put(textView, Float.valueOf(textView.getTextSize()));
        int i3 = flowCounter + 113;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    private static void restoreTextSize(TextView textView) {
        int i = 2 % 2;
        int i1 = flowCounter + 65;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        Float f = (Float) savedTextSizes.get(textView);
        if (f != null) {
            int i3 = flowState + 61;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            // Unit 0 is pixels, matching getTextSize; intValue truncates, so a saved 14.7 is
            // restored as 14px.
            textView.setTextSize(0, f.intValue());
            int i5 = flowCounter + 109;
            flowState = i5 % 128;
            int i6 = i5 % 2;
        }
    }

    public static void reapplyAutoSizeConfig(TextView textView) {
        int i = 2 % 2;
        int i1 = flowCounter + 51;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        if (TextViewCompat.getAutoSizeTextType(textView) == 0) {
            restoreTextSize(textView);
            return;
        }
        int minTextSize = TextViewCompat.getAutoSizeMinTextSize(textView);
        int maxTextSize = TextViewCompat.getAutoSizeMaxTextSize(textView);
        int stepGranularity = TextViewCompat.getAutoSizeStepGranularity(textView);
        // 1 when the current auto-size range is usable and should be re-applied
        int hasValidRange;
        // Only a range with min above zero and max strictly above min, such as 12 to 40, counts as
        // usable; 0 to 40 or 20 to 20 does not.
        if (minTextSize > 0) {
            int i4 = flowCounter + 89;
            flowState = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            if (maxTextSize > minTextSize) {
                hasValidRange = 1;
            } else {
                hasValidRange = 0;
            }
        } else {
            hasValidRange = 0;
        }
        if (stepGranularity < 0) {
            stepGranularity = 1;
        }
        // Type 0 turns auto-size off so the restored fixed size can take effect.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, 0);
        restoreTextSize(textView);
        // True only when hasValidRange is 1, so an unusable range leaves auto-size off at the
        // restored size.
        if ((hasValidRange ^ 1) != 1) {
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
            textView.requestLayout();
            // Min, max and step go back in pixels (unit 0), the unit the getters report.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minTextSize, maxTextSize,
                    stepGranularity, 0);
        }
    }
}
