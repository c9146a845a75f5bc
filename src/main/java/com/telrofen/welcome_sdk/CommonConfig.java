package com.telrofen.welcome_sdk;

/** The host's settings shared by all screens of the SDK. */
public class CommonConfig {
    private final boolean showCloseButton;
    private final boolean showExitConfirmation;
    private final float recognitionThreshold;
    private final float spoofThreshold;
    private final float idGlareThreshold;
    private final float idBlurThreshold;
    private final String localizationLanguage;
    private final ThemeConfiguration themeConfiguration;
    private final boolean showDelayedOnboardingIntroScreen;

    private CommonConfig(Builder builder) {
        this.showCloseButton = builder.showCloseButton;
        this.showExitConfirmation = builder.showExitConfirmation;
        this.recognitionThreshold = builder.recognitionThreshold;
        this.spoofThreshold = builder.spoofThreshold;
        this.idGlareThreshold = builder.idGlareThreshold;
        this.idBlurThreshold = builder.idBlurThreshold;
        this.localizationLanguage = builder.localizationLanguage;
        this.themeConfiguration = builder.themeConfiguration;
        this.showDelayedOnboardingIntroScreen = builder.showDelayedOnboardingIntroScreen;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public boolean isShowExitConfirmation() {
        return showExitConfirmation;
    }

    public float getRecognitionThreshold() {
        return recognitionThreshold;
    }

    public float getSpoofThreshold() {
        return spoofThreshold;
    }

    public float getIdGlareThreshold() {
        return idGlareThreshold;
    }

    public float getIdBlurThreshold() {
        return idBlurThreshold;
    }

    public String getLocalizationLanguage() {
        return localizationLanguage;
    }

    public ThemeConfiguration getThemeConfiguration() {
        return themeConfiguration;
    }

    public boolean isShowDelayedOnboardingIntroScreen() {
        return showDelayedOnboardingIntroScreen;
    }

    public static class Builder {
        private boolean showCloseButton;
        private boolean showExitConfirmation = true;
        private float recognitionThreshold = -1f;
        private float spoofThreshold = -1f;
        private float idGlareThreshold = -1f;
        private float idBlurThreshold = -1f;
        private String localizationLanguage;
        private ThemeConfiguration themeConfiguration;
        private boolean showDelayedOnboardingIntroScreen;

        public Builder setShowCloseButton(boolean value) {
            this.showCloseButton = value;
            return this;
        }

        public Builder setShowExitConfirmation(boolean value) {
            this.showExitConfirmation = value;
            return this;
        }

        public Builder setRecognitionThreshold(float value) {
            this.recognitionThreshold = value;
            return this;
        }

        public Builder setSpoofThreshold(float value) {
            this.spoofThreshold = value;
            return this;
        }

        public Builder setIdGlareThreshold(float value) {
            this.idGlareThreshold = value;
            return this;
        }

        public Builder setIdBlurThreshold(float value) {
            this.idBlurThreshold = value;
            return this;
        }

        public Builder setLocalizationLanguage(String value) {
            this.localizationLanguage = value;
            return this;
        }

        public Builder setThemeConfiguration(ThemeConfiguration value) {
            this.themeConfiguration = value;
            return this;
        }

        public Builder setShowDelayedOnboardingIntroScreen(boolean value) {
            this.showDelayedOnboardingIntroScreen = value;
            return this;
        }

        public CommonConfig build() {
            return new CommonConfig(this);
        }
    }
}
