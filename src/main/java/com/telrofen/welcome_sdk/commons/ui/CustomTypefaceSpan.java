/*
 * Text span that styles spanned text with a given Typeface object rather than a family name.
 * Measuring and drawing both go through one static helper, so laid-out widths match drawn glyphs.
 * The helper first simulates bold or italic that the paint's previous typeface had and the new one
 * lacks, then installs the new typeface.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private Typeface typeface;

    @Override
    public void updateDrawState(TextPaint paint) {
        int ignored = 2 % 2;
        int step = primaryCounter + 9;
        secondaryCounter = step % 128;
        int parity = step % 2;
        applyTypeface(paint, typeface);
        int nextStep = primaryCounter + 81;
        secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        int ignored = 2 % 2;
        int step = secondaryCounter + 81;
        primaryCounter = step % 128;
        int parity = step % 2;
        applyTypeface(paint, typeface);
        int nextStep = primaryCounter + 51;
        secondaryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 2 / 0;
        }
    }

    /**
     * Example: if the paint currently holds a BOLD_ITALIC typeface (style 3) and the new typeface
     * is NORMAL (style 0), missingStyle is 3, so both the bold branch and the italic skew run; a
     * null current typeface counts as style 0 and nothing is simulated.
     */
    private static void applyTypeface(Paint paint, Typeface typeface) {
        int ignored = 2 % 2;
        Typeface currentTypeface = paint.getTypeface();
        boolean fakeBold = false;
        // Style bits of the current typeface that the new typeface lacks are simulated on the paint.
        int missingStyle = (currentTypeface == null ? 0 : currentTypeface.getStyle()) & ~typeface.getStyle();
        if ((missingStyle & 1) != 0) {
            int step = secondaryCounter + 105;
            primaryCounter = step % 128;
            paint.setFakeBoldText(step % 2 != 0 ? true : fakeBold);
        }
        if ((missingStyle & 2) != 0) {
            int step = secondaryCounter + 13;
            primaryCounter = step % 128;
            int parity = step % 2;
            // A negative horizontal skew slants glyphs to the right, standing in for italic.
            paint.setTextSkewX(-0.25F);
            int nextStep = primaryCounter + 53;
            secondaryCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        paint.setTypeface(typeface);
    }

    protected CustomTypefaceSpan(Typeface typeface) {
        super((String) null);
        this.typeface = typeface;
    }
}
