package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.modules.*;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The modules of one onboarding flow, in the order they run. */
public class FlowConfig {
    private final List<BaseModule> allModules;
    private final String flowTag;
    private final boolean recordSession;
    private final boolean forcePermission;

    private FlowConfig(Builder builder) {
        this.allModules = Collections.unmodifiableList(new ArrayList<>(builder.modules));
        this.flowTag = builder.flowTag;
        this.recordSession = builder.recordSession;
        this.forcePermission = builder.forcePermission;
    }

    public List<BaseModule> getAllModules() {
        return allModules;
    }

    public String getFlowTag() {
        return flowTag;
    }

    public boolean isRecordSession() {
        return recordSession;
    }

    public boolean isForcePermission() {
        return forcePermission;
    }

    public boolean contains(Modules module) {
        for (BaseModule each : allModules) {
            if (each.getModule() == module) {
                return true;
            }
        }
        return false;
    }

    public static class Builder {
        private final List<BaseModule> modules = new ArrayList<>();
        private String flowTag;
        private boolean recordSession;
        private boolean forcePermission;

        public Builder setFlowTag(String flowTag) {
            this.flowTag = flowTag;
            return this;
        }

        public Builder configureScreenRecording(boolean recordSession, boolean forcePermission) {
            this.recordSession = recordSession;
            this.forcePermission = forcePermission;
            return this;
        }

        public boolean contains(Modules module) {
            for (BaseModule each : modules) {
                if (each.getModule() == module) {
                    return true;
                }
            }
            return false;
        }

        private Builder add(BaseModule module) {
            modules.add(module);
            return this;
        }

        public Builder addPhone(Phone module) {
            return add(module);
        }

        public Builder addEmail(Email module) {
            return add(module);
        }

        public Builder addName() {
            return add(new Name());
        }

        public Builder addID(IdScan module) {
            return add(module);
        }

        public Builder addProcessId(ProcessId module) {
            return add(module);
        }

        public Builder addIdInfo(IdInfo module) {
            return add(module);
        }

        public Builder addNfcScan(NfcScan module) {
            return add(module);
        }

        public Builder addQRScan() {
            return add(new QRScan());
        }

        public Builder addCurpValidation() {
            return add(new CurpValidation.Builder().build());
        }

        public Builder addDocumentScan(DocumentScan module) {
            return add(module);
        }

        public Builder addGeolocation() {
            return add(new Geolocation());
        }

        public Builder addSelfieScan(SelfieScan module) {
            return add(module);
        }

        public Builder addFaceMatch(FaceMatch module) {
            return add(module);
        }

        public Builder addGovernmentValidation(GovernmentValidation module) {
            return add(module);
        }

        public Builder addUserConsent(UserConsent module) {
            return add(module);
        }

        public Builder addCombinedConsent(CombinedConsent module) {
            return add(module);
        }

        public Builder addMachineLearningConsent(MachineLearningConsent module) {
            return add(module);
        }

        public Builder addEKYB(EKYB module) {
            return add(module);
        }

        public Builder addEKYC(EKYC module) {
            return add(module);
        }

        public Builder addSignature(Signature module) {
            return add(module);
        }

        public Builder addVideoSelfie(VideoSelfie module) {
            return add(module);
        }

        public Builder addCaptcha() {
            return add(new Captcha());
        }

        public Builder addAES(AES module) {
            return add(module);
        }

        public Builder addConference() {
            return add(new Conference.Builder().build());
        }

        public Builder addAntifraud() {
            return add(new Antifraud());
        }

        public Builder addCustomWatchlist() {
            return add(new CustomWatchlist());
        }

        public Builder addGlobalWatchlist() {
            return add(new GlobalWatchlist());
        }

        public Builder addResults() {
            return add(new Results());
        }

        /** Checks each module against the modules placed before it. */
        public FlowConfig build() throws ModuleConfigurationException {
            List<Modules> before = new ArrayList<>();
            for (BaseModule module : modules) {
                module.verifyConfiguration(before);
                before.add(module.getModule());
            }
            return new FlowConfig(this);
        }
    }
}
