package com.telrofen.welcome_sdk;

import java.util.Collections;
import java.util.List;

/** The host's settings for one onboarding session on the server. */
public class SessionConfig {
    private final String interviewId;
    private final String configurationId;
    private final List<OnboardingValidationModule> validationModuleList;
    private final String regionIsoCode;
    private final String queueName;
    private final String externalId;
    private final String externalCustomerId;
    private final String externalToken;

    private SessionConfig(Builder builder) {
        this.interviewId = builder.interviewId;
        this.configurationId = builder.configurationId;
        this.validationModuleList = builder.validationModuleList;
        this.regionIsoCode = builder.regionIsoCode;
        this.queueName = builder.queueName;
        this.externalId = builder.externalId;
        this.externalCustomerId = builder.externalCustomerId;
        this.externalToken = builder.externalToken;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    public List<OnboardingValidationModule> getValidationModuleList() {
        return validationModuleList;
    }

    public String getRegionIsoCode() {
        return regionIsoCode;
    }

    public String getQueueName() {
        return queueName;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getExternalCustomerId() {
        return externalCustomerId;
    }

    public String getExternalToken() {
        return externalToken;
    }

    public static class Builder {
        private String interviewId;
        private String configurationId;
        private List<OnboardingValidationModule> validationModuleList = Collections.emptyList();
        private String regionIsoCode;
        private String queueName;
        private String externalId;
        private String externalCustomerId;
        private String externalToken;

        public Builder setInterviewId(String interviewId) {
            this.interviewId = interviewId;
            return this;
        }

        public Builder setConfigurationId(String configurationId) {
            this.configurationId = configurationId;
            return this;
        }

        public Builder setValidationModuleList(List<OnboardingValidationModule> validationModuleList) {
            this.validationModuleList = validationModuleList;
            return this;
        }

        public Builder setRegionIsoCode(String regionIsoCode) {
            this.regionIsoCode = regionIsoCode;
            return this;
        }

        public Builder setQueueName(String queueName) {
            this.queueName = queueName;
            return this;
        }

        public Builder setExternalId(String externalId) {
            this.externalId = externalId;
            return this;
        }

        public Builder setExternalCustomerId(String externalCustomerId) {
            this.externalCustomerId = externalCustomerId;
            return this;
        }

        public Builder setExternalToken(String externalToken) {
            this.externalToken = externalToken;
            return this;
        }

        public SessionConfig build() {
            return new SessionConfig(this);
        }
    }
}
