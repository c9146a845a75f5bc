package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the server read from a proof of payment: thirteen text fields, kept in the order the
 * server's answer holds them (PaymentProofInfoMapper passes them on in that order).
 */
public class ResponsePaymentProofInfo {
    private static final int FIELD_COUNT = 13;

    private final String[] fields;

    private ResponsePaymentProofInfo(String[] fields) {
        this.fields = fields;
    }

    public static ResponsePaymentProofInfo parse(ResponseBody responseBody) throws IOException, JSONException {
        JSONObject jsonObject = new JSONObject(responseBody.string());
        String[] fields = new String[FIELD_COUNT];
        Iterator<String> keys = jsonObject.keys();
        for (int i = 0; i < FIELD_COUNT && keys.hasNext(); i++) {
            Object value = jsonObject.opt(keys.next());
            fields[i] = value == null || value == JSONObject.NULL ? null : value.toString();
        }
        return new ResponsePaymentProofInfo(fields);
    }

    /**
     * The fifth and the last field, looked up by the two key pairs the mapper passes: their sum
     * (selector + mask) is 1 for the fifth, 2 for the last.
     */
    public static Object dispatchDisplayHint(Object[] args, int selector, int mask, int salt) {
        ResponsePaymentProofInfo info = (ResponsePaymentProofInfo) args[0];
        switch (selector + mask) {
            case 1:
                return info.fields[4];
            case 2:
                return info.fields[12];
            default:
                throw new IllegalArgumentException("no field for " + selector + "/" + mask);
        }
    }

    public final String dispatchDisplayHint() {
        return fields[0];
    }

    public final String OverlayImagePainter() {
        return fields[1];
    }

    public final String cancel() {
        return fields[2];
    }

    public final String CipherOutputStream() {
        return fields[3];
    }

    public final String getDrawableState() {
        return fields[5];
    }

    public final String providesIdCaptureKitObservable() {
        return fields[6];
    }

    public final String skipCurrentValidationPhase() {
        return fields[7];
    }

    public final String indexOfChild() {
        return fields[8];
    }

    public final String getObbDir() {
        return fields[9];
    }

    public final String Approval() {
        return fields[10];
    }

    public final String PermissionOpenSettingsScreenKt() {
        return fields[11];
    }
}
