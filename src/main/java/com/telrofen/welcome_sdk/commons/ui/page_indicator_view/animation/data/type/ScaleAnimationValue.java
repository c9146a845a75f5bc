package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.Value;

public class ScaleAnimationValue extends ColorAnimationValue {
    private int radius;

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    private int radiusReverse;

    public int getRadiusReverse() {
        return radiusReverse;
    }

    public void setRadiusReverse(int radiusReverse) {
        this.radiusReverse = radiusReverse;
    }
}
