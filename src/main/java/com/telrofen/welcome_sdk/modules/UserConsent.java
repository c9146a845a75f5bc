/*
 * Defines the USER_CONSENT module, which carries a title and a body text for a consent screen.
 * Callers outside the package create it through the nested Builder, because the constructor is
 * package-private. start passes the module to UserConsentActivity.start, where the text can be
 * read back through getTitle and getContent. verifyConfiguration runs one base-class ordering
 * check on the module list.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class UserConsent extends BaseModule {
    private static int flowStep = 1;
    private static int flowCounter = 0;
    /**
     * Body text of the consent; stays null if the builder never set it.
     */
    private String content;
    /**
     * Heading of the consent; stays null if the builder never set it.
     */
    private String title;

    /**
     * Package-private, so code in other packages must go through Builder.build to get an instance.
     */
    UserConsent(String title, String content) {
        super(Modules.USER_CONSENT);
        this.title = title;
        this.content = content;
    }

    /**
     * Returns the title exactly as the builder supplied it, possibly null.
     */
    public String getTitle() {
        int event = 2 % 2;
        int i = flowCounter;
        int i2 = i + 27;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        String str = this.title;
        int i4 = i + 89;
        flowStep = i4 % 128;
        if (i4 % 2 == 0) {
            return str;
        }
        return str;
    }

    /**
     * Returns the content exactly as the builder supplied it, possibly null.
     */
    public String getContent() {
        int event = 2 % 2;
        int i = flowStep;
        int i2 = i + 85;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        String str = this.content;
        int i4 = i + 13;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    @Override // com.telrofen.welcome_sdk.modules.BaseModule
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        int event = 2 % 2;
        int i = flowStep + 17;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            verifyAddAndProcessDataNotAfterApprove(modules);
        } else {
            verifyAddAndProcessDataNotAfterApprove(modules);
        }
        int i2 = flowStep + 79;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Collects title and content before creating the module; both start as null, and the setters
     * may be called in any order and more than once, the last value winning.
     */
    public static final class Builder {
        private static int flowCounter = 0;
        private static int flowStep = 1;
        private String content;
        private String title;

        /**
         * Returns the same builder so calls can be chained, e.g.
         * setTitle(t).setContent(c).build().
         */
        public final Builder setTitle(String title) {
            int event = 2 % 2;
            int i = flowStep;
            int i2 = i + 103;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            this.title = title;
            int i4 = i + 105;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            return this;
        }

        /**
         * Overwrites any earlier content and returns this builder for chaining.
         */
        public final Builder setContent(String content) {
            int event = 2 % 2;
            int i = flowStep;
            int i2 = i + 13;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            this.content = content;
            int i4 = i + 7;
            flowCounter = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return this;
        }

        /**
         * Each call creates a new UserConsent from the builder's current values, so one builder
         * can produce several modules; fields never set are passed as null.
         */
        public final UserConsent build() {
            int event = 2 % 2;
            UserConsent userConsent = new UserConsent(this.title, this.content);
            int i = flowStep + 89;
            flowCounter = i % 128;
            int i2 = i % 2;
            return userConsent;
        }
    }

    @Override
    public void start(android.content.Context context) {
        com.telrofen.welcome_sdk.ui.user_consent.UserConsentActivity.start(context, this);
    }
}
