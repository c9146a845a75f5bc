package com.telrofen.welcome_sdk.data;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;

import java.io.File;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters stepped on every call; their parity drives the guard branches below.
    private static int branchSeed;
    private static int branchState;

    private final LocalDataSource localDataSource;

    private boolean optInEnabled;
    private boolean skipGlareBackId;
    private String optInCompanyName;

    public String getVideoSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encodedPrefix = {1958202245, 1610819193};
        int prefixSeed = View.resolveSizeAndState(0, 0, 0) + 1;
        Object[] prefixResult = new Object[1];
        decodeIntString(encodedPrefix, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key = (char) (2326 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int offset = TextUtils.getCapsMode("", 0, 0) - 243189880;
        Object[] nameResult = new Object[1];
        decodeCharString("", key, offset,
                "\0\0\0\0", "", nameResult);
        String path = withPrefix.append(((String) nameResult[0]).intern()).toString();
        int step = branchState + 119;
        branchSeed = step % 128;
        return path;
    }

    public String getVideoSelfieTempPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encodedPrefix = {1958202245, 1610819193};
        int prefixSeed = (ViewConfiguration.getTapTimeout() >> 16) + 1;
        Object[] prefixResult = new Object[1];
        decodeIntString(encodedPrefix, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 681237772;
        Object[] nameResult = new Object[1];
        decodeCharString("",
                key, offset, "\0\0\0\0", "", nameResult);
        String path = withPrefix.append(((String) nameResult[0]).intern()).toString();
        int step = branchState + 95;
        branchSeed = step % 128;
        return path;
    }

    public String getVsSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encodedPrefix = {1958202245, 1610819193};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int prefixSeed = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
        Object[] prefixResult = new Object[1];
        decodeIntString(encodedPrefix, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        char key = (char) Color.alpha(0);
        float minVolume = AudioTrack.getMinVolume();
        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 770740092;
        Object[] nameResult = new Object[1];
        decodeCharString("", key, offset, "\0\0\0\0", "", nameResult);
        String path = withPrefix.append(((String) nameResult[0]).intern()).toString();
        int step = branchSeed + 101;
        branchState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return path;
    }

    public String getVsIdFrontPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encodedPrefix = {1958202245, 1610819193};
        int prefixSeed = 1 - View.resolveSizeAndState(0, 0, 0);
        Object[] prefixResult = new Object[1];
        decodeIntString(encodedPrefix, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        int[] encodedName = {};
        int nameSeed = 11 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] nameResult = new Object[1];
        decodeIntString(encodedName, nameSeed, nameResult);
        String path = withPrefix.append(((String) nameResult[0]).intern()).toString();
        int step = branchState + 71;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            int fault = 61 / 0;
        }
        return path;
    }

    public String getVsIdBackPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encodedPrefix = {1958202245, 1610819193};
        float minVolume = AudioTrack.getMinVolume();
        int prefixSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
        Object[] prefixResult = new Object[1];
        decodeIntString(encodedPrefix, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        int[] encodedName = {};
        int nameSeed = 10 - TextUtils.indexOf("", "");
        Object[] nameResult = new Object[1];
        decodeIntString(encodedName, nameSeed, nameResult);
        String path = withPrefix.append(((String) nameResult[0]).intern()).toString();
        int step = branchSeed + 65;
        branchState = step % 128;
        return path;
    }

    public String getVsDocumentPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encodedPrefix = {1958202245, 1610819193};
        int prefixSeed = 1 - TextUtils.getCapsMode("", 0, 0);
        Object[] prefixResult = new Object[1];
        decodeIntString(encodedPrefix, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        float length = PointF.length(0.0F, 0.0F);
        char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 841699695;
        Object[] nameResult = new Object[1];
        decodeCharString("", key, offset, "\0\0\0\0",
                "", nameResult);
        String path = withPrefix.append(((String) nameResult[0]).intern()).toString();
        int step = branchSeed + 85;
        branchState = step % 128;
        if (step % 2 == 0) {
            int fault = 61 / 0;
        }
        return path;
    }

    public String getVsAudioPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encodedPrefix = {1958202245, 1610819193};
        int prefixSeed = 1 - KeyEvent.normalizeMetaState(0);
        Object[] prefixResult = new Object[1];
        decodeIntString(encodedPrefix, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        int[] encodedName = {};
        int nameSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 8;
        Object[] nameResult = new Object[1];
        decodeIntString(encodedName, nameSeed, nameResult);
        String path = withPrefix.append(((String) nameResult[0]).intern()).toString();
        int step = branchState + 109;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            int fault = 8 / 0;
        }
        return path;
    }

    public String getVsVoiceConsentSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encodedPrefix = {1958202245, 1610819193};
        int prefixSeed = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        Object[] prefixResult = new Object[1];
        decodeIntString(encodedPrefix, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        int[] encodedName = {};
        int nameSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 24;
        Object[] nameResult = new Object[1];
        decodeIntString(encodedName, nameSeed, nameResult);
        String path = withPrefix.append(((String) nameResult[0]).intern()).toString();
        int step = branchSeed + 55;
        branchState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return path;
    }

    public File getImagesDirectory() {
        int step = branchSeed + 113;
        branchState = step % 128;
        File file = localDataSource.imagesDirectory();
        int next = branchSeed + 81;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return file;
    }

    public File getScreenRecordingsDirectory() {
        int step = branchSeed + 47;
        branchState = step % 128;
        int parity = step % 2;
        LocalDataSource source = this.localDataSource;
        if (parity == 0) {
            source.screenRecordingsDirectory();
            throw null;
        }
        return source.screenRecordingsDirectory();
    }

    public File getInternalImagesDirectory() {
        int step = branchSeed + 25;
        branchState = step % 128;
        int parity = step % 2;
        File file = localDataSource.internalImagesDirectory();
        if (parity == 0) {
            int fault = 22 / 0;
        }
        return file;
    }

    public File getDownloadsDirectory() {
        int step = branchState + 13;
        branchSeed = step % 128;
        int parity = step % 2;
        LocalDataSource source = this.localDataSource;
        if (parity != 0) {
            source.downloadsDirectory();
            ((Object) null).hashCode();
            throw null;
        }
        return source.downloadsDirectory();
    }

    public String getInterviewId() {
        int step = branchSeed + 61;
        branchState = step % 128;
        int parity = step % 2;
        LocalDataSource source = this.localDataSource;
        if (parity == 0) {
            source.interviewId();
            ((Object) null).hashCode();
            throw null;
        }
        return source.interviewId();
    }

    public void setInterviewId(String interviewId) {
        int step = branchState + 51;
        branchSeed = step % 128;
        Object[] args = new Object[2];
        args[0] = localDataSource;
        args[1] = interviewId;
        LocalDataSource.dispatch(args, -21777805, 21777822, System.identityHashCode(localDataSource));
        int next = branchSeed + 29;
        branchState = next % 128;
    }

    public String getExternalId() {
        int step = branchState + 97;
        branchSeed = step % 128;
        int parity = step % 2;
        LocalDataSource source = this.localDataSource;
        if (parity != 0) {
            source.externalId();
            throw null;
        }
        return source.externalId();
    }

    public void setExternalId(String externalId) {
        int step = branchState + 57;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            localDataSource.setExternalId(externalId);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.setExternalId(externalId);
    }

    public String getExternalCustomerId() {
        int step = branchSeed + 79;
        branchState = step % 128;
        int parity = step % 2;
        LocalDataSource source = this.localDataSource;
        if (parity == 0) {
            source.externalCustomerId();
            ((Object) null).hashCode();
            throw null;
        }
        return source.externalCustomerId();
    }

    public void setExternalCustomerId(String externalCustomerId) {
        int step = branchSeed + 43;
        branchState = step % 128;
        localDataSource.setExternalCustomerId(externalCustomerId);
        int next = branchSeed + 25;
        branchState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public String getToken() {
        int step = branchSeed + 87;
        branchState = step % 128;
        if (step % 2 == 0) {
            Object[] args = new Object[1];
            String token = (String) LocalDataSource.dispatch(args, -103429085,
                    103429092, System.identityHashCode(args[0] = localDataSource));
            throw null;
        }
        Object[] args = new Object[1];
        return (String) LocalDataSource.dispatch(args, -103429085, 103429092,
                System.identityHashCode(args[0] = localDataSource));
    }

    public void setToken(String token) {
        int step = branchState + 51;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            localDataSource.setToken(token);
            int fault = 25 / 0;
        } else {
            localDataSource.setToken(token);
        }
    }

    @Deprecated
    public String getCustomerToken() {
        int step = branchState + 119;
        branchSeed = step % 128;
        String customerToken = localDataSource.companyName();
        int next = branchSeed + 35;
        branchState = next % 128;
        if (next % 2 == 0) {
            int fault = 18 / 0;
        }
        return customerToken;
    }

    @Deprecated
    public void setCustomerToken(String customerToken) {
        int step = branchSeed + 35;
        branchState = step % 128;
        if (step % 2 == 0) {
            localDataSource.setCustomerToken(customerToken);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.setCustomerToken(customerToken);
        int next = branchSeed + 77;
        branchState = next % 128;
    }

    public String getInterviewToken() {
        int step = branchSeed + 101;
        branchState = step % 128;
        Object[] args = new Object[1];
        String interviewToken = (String) LocalDataSource.dispatch(args, 756387005, -756386996,
                System.identityHashCode(args[0] = localDataSource));
        int next = branchState + 11;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return interviewToken;
    }

    public void setInterviewToken(String interviewToken) {
        int step = branchState + 43;
        branchSeed = step % 128;
        Object[] args = new Object[2];
        args[0] = localDataSource;
        args[1] = interviewToken;
        LocalDataSource.dispatch(args, -1912771180, 1912771193, System.identityHashCode(localDataSource));
        int next = branchState + 69;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            int fault = 49 / 0;
        }
    }

    public String getInterviewSessionId() {
        int step = branchState + 41;
        branchSeed = step % 128;
        String sessionId = localDataSource.sessionId();
        int next = branchSeed + 83;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return sessionId;
    }

    public void setInterviewSessionId(String interviewSessionId) {
        int step = branchState + 51;
        branchSeed = step % 128;
        localDataSource.setSessionId(interviewSessionId);
        int next = branchSeed + 97;
        branchState = next % 128;
    }

    public String getInterviewCode() {
        int step = branchState + 67;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            Object[] args = new Object[1];
            String interviewCode = (String) LocalDataSource.dispatch(args, 707784900,
                    -707784877, System.identityHashCode(args[0] = localDataSource));
            ((Object) null).hashCode();
            throw null;
        }
        Object[] args = new Object[1];
        String interviewCode = (String) LocalDataSource.dispatch(args, 707784900, -707784877,
                System.identityHashCode(args[0] = localDataSource));
        int next = branchState + 59;
        branchSeed = next % 128;
        return interviewCode;
    }

    public void setInterviewCode(String interviewCode) {
        int step = branchSeed + 21;
        branchState = step % 128;
        if (step % 2 == 0) {
            localDataSource.setInterviewCode(interviewCode);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.setInterviewCode(interviewCode);
        int next = branchSeed + 41;
        branchState = next % 128;
    }

    public boolean isOptInEnabled() {
        int step = branchState + 91;
        int seed = branchSeed = step % 128;
        boolean enabled = optInEnabled;
        int next = seed + 111;
        branchState = next % 128;
        return enabled;
    }

    public void setOptInEnabled(boolean optInEnabled) {
        int seed = IncodeWelcomeRepository.branchSeed;
        int step = seed + 45;
        branchState = step % 128;
        if (step % 2 == 0) {
            this.optInEnabled = optInEnabled;
            int fault = 10 / 0;
        } else {
            this.optInEnabled = optInEnabled;
        }
        seed += 63;
        branchState = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
    }

    public boolean isSkipGlareBackId() {
        int seed = IncodeWelcomeRepository.branchSeed;
        int step = seed + 23;
        branchState = step % 128;
        boolean skip = skipGlareBackId;
        int next = seed + 37;
        branchState = next % 128;
        if (next % 2 == 0) {
            int fault = 29 / 0;
        }
        return skip;
    }

    public void setSkipGlareBackId(boolean isSkipGlareBackId) {
        int step = branchState + 31;
        int seed = branchSeed = step % 128;
        this.skipGlareBackId = isSkipGlareBackId;
        int next = seed + 119;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public String getOptInCompanyName() {
        int step = branchState + 99;
        branchSeed = step % 128;
        int parity = step % 2;
        String companyName = this.optInCompanyName;
        if (parity != 0) {
            int fault = 62 / 0;
        }
        return companyName;
    }

    public void setOptInCompanyName(String companyName) {
        int step = branchState + 35;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            this.optInCompanyName = companyName;
            ((Object) null).hashCode();
            throw null;
        }
        this.optInCompanyName = companyName;
    }

    public void setIdCic(String idCic) {
        int step = branchState + 105;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            localDataSource.setIdCic(idCic);
            int fault = 0 / 0;
        } else {
            localDataSource.setIdCic(idCic);
        }
        int next = branchState + 109;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
