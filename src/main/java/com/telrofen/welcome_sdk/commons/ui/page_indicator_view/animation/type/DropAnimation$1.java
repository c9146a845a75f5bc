/*
 * Holds a lookup table from each DropAnimation.AnimationType ordinal to a small case number (WIDTH
 * 1, HEIGHT 2, RADIUS 3). The table is filled once when the class loads, so a switch over the enum
 * can branch on plain ints.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

class DropAnimation$1 {
    private static int seedIndex;
    static final int[] $SwitchMap$com$incode$welcome_sdk$commons$ui$page_indicator_view$animation$type$DropAnimation$AnimationType;
    private static int seedCounter;

    static {
        seedCounter = 1;
        // Sized from values() so every ordinal has a slot; an ordinal not set below stays 0, which
        // matches no case.
        $SwitchMap$com$incode$welcome_sdk$commons$ui$page_indicator_view$animation$type$DropAnimation$AnimationType = new int[DropAnimation.AnimationType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is ignored so the
        // remaining entries still get filled.
        try {
            $SwitchMap$com$incode$welcome_sdk$commons$ui$page_indicator_view$animation$type$DropAnimation$AnimationType[DropAnimation.AnimationType.WIDTH.ordinal()] = 1;
            int i = 2 % 2;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$commons$ui$page_indicator_view$animation$type$DropAnimation$AnimationType[DropAnimation.AnimationType.HEIGHT.ordinal()] = 2;
            // seedCounter becomes (seedIndex + 31) % 128, so with seedIndex still 0 it is 31.
            int i = seedIndex + 31;
            seedCounter = i % 128;
            int i2 = i % 2;
            int i3 = 2 % 2;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$commons$ui$page_indicator_view$animation$type$DropAnimation$AnimationType[DropAnimation.AnimationType.RADIUS.ordinal()] = 3;
            int i = seedIndex + 35;
            seedCounter = i % 128;
            int i2 = i % 2;
        } catch (NoSuchFieldError ignored) {
            //ignore
        }
    }
}
