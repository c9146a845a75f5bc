package com.telrofen.welcome_sdk.data;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import java.util.Map;

@ApplicationScope
public class IncodeWelcomeRepository {
// Rolling counters advanced on every call; their parity selects the branches below.
private static int stateIndex;
private static int stateNext;

    private final LocalDataSource localDataSource;
    private int expiryCheckDigit;
    private boolean childIndexed;

    public void setExpireAt(String s) {
        int i = stateIndex + 37;
        stateNext = i % 128;
        int i2 = i % 2;
        this.localDataSource.writeExpireAt(s);
        int i3 = stateNext + 39;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public String getExpireAtSecondId() {
        String readExpireAt;
        int i = stateNext + 15;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            readExpireAt = this.localDataSource.readExpireAtSecondId();
            int i2 = 67 / 0;
        } else {
            readExpireAt = this.localDataSource.readExpireAtSecondId();
        }
        int i3 = stateNext + 57;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return readExpireAt;
    }

    public void setExpireAtSecondId(String s) {
        int i = stateIndex + 35;
        stateNext = i % 128;
        int i2 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        Object[] objArr = new Object[2];
        objArr[0] = localDataSource;
        objArr[1] = s;
        LocalDataSource.dispatchCall(objArr, 1123356219, -1123356215, System.identityHashCode(localDataSource));
        int i3 = stateIndex + 119;
        stateNext = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void applyOcrData(ResponseOCRData responseOCRData) {
        int i = stateIndex + 125;
        stateNext = i % 128;
        int i2 = i % 2;
        setFullName(responseOCRData.getFullName());
        setFirstName(responseOCRData.getFirstName());
        setMiddleName(responseOCRData.getMiddleName());
        setLastName(responseOCRData.getLastName());
        setGender(responseOCRData.getGender());
        setAddress(responseOCRData.getAddress());
        String currentLocation = responseOCRData.getGivenNameMrz();
        setGivenNameMrz(currentLocation);
        setLastNameMrz(responseOCRData.getLastNameMrz());
        Object[] addressArgs = new Object[1];
        ResponseOCRData.ResponseAddressFields addressFields = responseOCRData.getAddressFields();
        addressArgs[0] = addressFields;
        setState((String) ResponseOCRData.ResponseAddressFields.dispatchCall(addressArgs, -1807695968, 1807695968, System.identityHashCode(addressFields)));
        setCity(addressFields.getCity());
        setStreet(addressFields.getStreet());
        setPostalCode(addressFields.getPostalCode());
        setBirthDate(responseOCRData.getBirthDate());
        setIssuingCountry(responseOCRData.getIssuingCountry());
        setCurp(responseOCRData.getCurp());
        setIdCic(responseOCRData.getCic());
        Map<String, Object> extendedOcrJsonData = responseOCRData.getExtendedOcrJsonData();
        char keyChar = (char) (38326 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int fractionSign = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
        Object[] objArr = new Object[1];
        // Decodes the key of the document number in the extended OCR data
        decryptString("", keyChar, fractionSign, "\0\0\0\0", "", objArr);
        Object obj = extendedOcrJsonData.get(((String) objArr[0]).intern());
        if (obj == null) {
            int i3 = stateIndex + 93;
            stateNext = i3 % 128;
            int i4 = i3 % 2;
            String cic = responseOCRData.getCic();
            if (TextUtils.isEmpty(cic)) {
                int i5 = stateNext + 3;
                stateIndex = i5 % 128;
                int i6 = i5 % 2;
                cic = "";
            }
            setDocumentNumber(cic);
        } else {
            setDocumentNumber(obj.toString());
        }
        int[] iArr = new int[0];
        int indexOf = 8 - TextUtils.indexOf("", "");
        Object[] objArr2 = new Object[1];
        loadKeyPart(iArr, indexOf, objArr2);
        Object obj2 = extendedOcrJsonData.get(((String) objArr2[0]).intern());
        if (obj2 != null) {
            setExpireAt(obj2.toString());
        } else {
            setExpireAt("");
        }
    }

    private void applyOcrDataToSource(ResponseOCRData responseOCRData) {
        this.localDataSource.writeFullName(responseOCRData.getFullName());
        this.localDataSource.writeFirstName(responseOCRData.getFirstName());
        this.localDataSource.writeMiddleName(responseOCRData.getMiddleName());
        this.localDataSource.writeLastName(responseOCRData.getLastName());
        this.localDataSource.writeGender(responseOCRData.getGender());
        this.localDataSource.writeAddress(responseOCRData.getAddress());
        this.localDataSource.writeGivenNameMrz(responseOCRData.getGivenNameMrz());
        this.localDataSource.writeLastNameMrz(responseOCRData.getLastNameMrz());
        Object[] addressArgs = new Object[1];
        ResponseOCRData.ResponseAddressFields addressFields = responseOCRData.getAddressFields();
        addressArgs[0] = addressFields;
        this.localDataSource.writeState((String) ResponseOCRData.ResponseAddressFields.dispatchCall(addressArgs, -1807695968, 1807695968, System.identityHashCode(addressFields)));
        this.localDataSource.writeCity(addressFields.getCity());
        this.localDataSource.writeStreet(addressFields.getStreet());
        LocalDataSource localDataSource2 = this.localDataSource;
        Object[] objArr2 = {localDataSource2, addressFields.getPostalCode()};
        LocalDataSource.dispatchCall(objArr2, 2095120100, -2095120099, System.identityHashCode(localDataSource2));
        setBirthDateSecondId(responseOCRData.getBirthDate());
        LocalDataSource localDataSource3 = this.localDataSource;
        Object[] objArr3 = {localDataSource3, responseOCRData.getIssuingCountry()};
        LocalDataSource.dispatchCall(objArr3, 1105762491, -1105762480, System.identityHashCode(localDataSource3));
        this.localDataSource.writeCurp(responseOCRData.getCurp());
        this.localDataSource.writeCic(responseOCRData.getCic());
        Map<String, Object> extendedOcrJsonData = responseOCRData.getExtendedOcrJsonData();
        char keyCode = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 38327);
        int resolveSize = View.resolveSize(0, 0);
        Object[] objArr4 = new Object[1];
        decryptString("", keyCode, resolveSize, "\0\0\0\0", "", objArr4);
        Object obj = extendedOcrJsonData.get(((String) objArr4[0]).intern());
        if (obj == null) {
            int i = stateNext + 49;
            stateIndex = i % 128;
            int i2 = i % 2;
            String cic = responseOCRData.getCic();
            setDocumentNumberSecondId(TextUtils.isEmpty(cic) ? "" : cic);
            int i3 = stateNext + 47;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
        } else {
            setDocumentNumberSecondId(obj.toString());
        }
        int[] iArr = new int[0];
        int offsetBefore = 8 - TextUtils.getOffsetBefore("", 0);
        Object[] objArr5 = new Object[1];
        loadKeyPart(iArr, offsetBefore, objArr5);
        Object obj2 = extendedOcrJsonData.get(((String) objArr5[0]).intern());
        if (obj2 == null) {
            int i5 = stateIndex + 105;
            stateNext = i5 % 128;
            if (i5 % 2 == 0) {
                setExpireAtSecondId("");
                throw null;
            } else {
                setExpireAtSecondId("");
            }
        } else {
            setExpireAtSecondId(obj2.toString());
        }
    }

    public void setPoaState(String s) {
        int i = stateNext + 103;
        stateIndex = i % 128;
        int i2 = i % 2;
        this.localDataSource.writePoaState(s);
        int i3 = stateIndex + 7;
        stateNext = i3 % 128;
        int i4 = i3 % 2;
    }

    public String getPoaState() {
        String readPoaState;
        int i = stateNext + 55;
        stateIndex = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        Object[] objArr = new Object[1];
        objArr[0] = localDataSource;
        readPoaState = (String) LocalDataSource.dispatchCall(objArr, -1326017547, 1326017566, System.identityHashCode(localDataSource));
        int i2 = stateNext + 43;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return readPoaState;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public void setPoaCity(String s) {
        int i = stateNext + 95;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.writePoaCity(s);
            throw null;
        }
        this.localDataSource.writePoaCity(s);
    }

    public String getPoaCity() {
        int i = stateNext + 33;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            LocalDataSource localDataSource = this.localDataSource;
            localDataSource.readPoaCity();
            throw null;
        }
        return this.localDataSource.readPoaCity();
    }

    public void setPoaPostalCode(String s) {
        int i = stateNext + 51;
        stateIndex = i % 128;
        int i2 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        Object[] objArr = new Object[2];
        objArr[0] = localDataSource;
        objArr[1] = s;
        LocalDataSource.dispatchCall(objArr, -2061567153, 2061567161, System.identityHashCode(localDataSource));
        int i3 = stateNext + 125;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public String getPoaPostalCode() {
        int i = stateNext + 27;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            LocalDataSource localDataSource = this.localDataSource;
            localDataSource.readPoaPostalCode();
            ((Object) null).hashCode();
            throw null;
        }
        return this.localDataSource.readPoaPostalCode();
    }

    public void setPoaStreet(String s) {
        int i = stateNext + 53;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.writePoaStreet(s);
            throw null;
        }
        this.localDataSource.writePoaStreet(s);
    }

    public String getPoaStreet() {
        int i = stateNext + 23;
        stateIndex = i % 128;
        int i2 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        Object[] objArr = new Object[1];
        objArr[0] = localDataSource;
        String str = (String) LocalDataSource.dispatchCall(objArr, 739039993, -739039991, System.identityHashCode(localDataSource));
        int i3 = stateNext + 57;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return str;
        }
        ((Object) null).hashCode();
        throw null;
    }

    public String getCurrentLocation() {
        int i = stateIndex + 57;
        stateNext = i % 128;
        int i2 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        if (i2 == 0) {
            localDataSource.readCurrentLocation();
            throw null;
        }
        return localDataSource.readCurrentLocation();
    }

    public void setCurrentLocation(String currentLocation) {
        int i = stateIndex + 67;
        stateNext = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            this.localDataSource.writeCurrentLocation(currentLocation);
            ((Object) null).hashCode();
            throw null;
        }
        this.localDataSource.writeCurrentLocation(currentLocation);
        int i3 = stateIndex + 3;
        stateNext = i3 % 128;
        int i4 = i3 % 2;
    }

    public String getCustomerUUID() {
        int i = stateNext + 29;
        stateIndex = i % 128;
        int i2 = i % 2;
        String readCustomerUUID = this.localDataSource.readCustomerUUID();
        if (i2 != 0) {
            int i3 = 46 / 0;
        }
        return readCustomerUUID;
    }

    public void setCustomerUUID(String uuid) {
        int i = stateIndex + 51;
        stateNext = i % 128;
        if (i % 2 == 0) {
            LocalDataSource localDataSource = this.localDataSource;
            Object[] objArr = new Object[2];
            objArr[0] = localDataSource;
            objArr[1] = uuid;
            LocalDataSource.dispatchCall(objArr, -356778650, 356778664, System.identityHashCode(localDataSource));
            int i2 = 13 / 0;
            return;
        }
        LocalDataSource localDataSource2 = this.localDataSource;
        Object[] objArr2 = new Object[2];
        objArr2[0] = localDataSource2;
        objArr2[1] = uuid;
        LocalDataSource.dispatchCall(objArr2, -356778650, 356778664, System.identityHashCode(localDataSource2));
    }

    public void persistSessionConfig(SessionConfig config) {
        int i = stateNext + 69;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.writeSessionConfig(config);
            int i2 = 41 / 0;
        } else {
            this.localDataSource.writeSessionConfig(config);
        }
        int i3 = stateNext + 91;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    public SessionConfig getPersistedSessionConfig() {
        int i = stateIndex + 23;
        stateNext = i % 128;
        int i2 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        SessionConfig sessionConfig = localDataSource.readSessionConfig();
        int i3 = stateIndex + 111;
        stateNext = i3 % 128;
        int i4 = i3 % 2;
        return sessionConfig;
    }

    public void persistCommonConfig(CommonConfig commonConfig) {
        int i = stateIndex + 95;
        stateNext = i % 128;
        int i2 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        localDataSource.writeCommonConfig(commonConfig);
        int i3 = stateNext + 123;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public CommonConfig getPersistedCommonConfig() {
        int i = stateNext + 21;
        stateIndex = i % 128;
        int i2 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        CommonConfig commonConfig = localDataSource.loadCommonConfig();
        int i3 = stateNext + 95;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return commonConfig;
    }

    public void persistIdFrontResult(IdScanResult idScanResult) {
        int i = stateIndex + 47;
        stateNext = i % 128;
        int i2 = i % 2;
        this.localDataSource.writeIdFrontResult(idScanResult);
        int i3 = stateIndex + 99;
        stateNext = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public void persistIdBackResult(IdScanResult idScanResult) {
        int i = stateNext + 23;
        stateIndex = i % 128;
        int i1 = i % 2;
        this.localDataSource.writeIdBackResult(idScanResult);
        int i2 = stateNext + 9;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    public IdScanResult getIdFrontResult() {
        int i = stateIndex + 85;
        stateNext = i % 128;
        if (i % 2 == 0) {
            LocalDataSource localDataSource = this.localDataSource;
            localDataSource.readIdFrontResult();
            ((Object) null).hashCode();
            throw null;
        }
        IdScanResult readIdFrontResult = this.localDataSource.readIdFrontResult();
        int i2 = stateNext + 81;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return readIdFrontResult;
        }
        throw null;
    }

    public IdScanResult getIdBackResult() {
        IdScanResult readIdBackResult;
        int i = stateNext + 45;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            readIdBackResult = this.localDataSource.readIdBackResult();
            int i2 = 79 / 0;
        } else {
            readIdBackResult = this.localDataSource.readIdBackResult();
        }
        int i3 = stateIndex + 3;
        stateNext = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return readIdBackResult;
    }

    public void clearIdType() {
        int i = stateIndex + 111;
        stateNext = i % 128;
        int i2 = i % 2;
        persistIdType(null, IdCategory.FIRST);
        persistIdType(null, IdCategory.SECOND);
        int i3 = stateNext + 27;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    private void refreshChildIndex() {
        int i = stateIndex + 75;
        stateNext = i % 128;
        int i2 = i % 2;
        this.localDataSource.refresh();
        int i3 = stateNext + 121;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    public IdScan.IdType getIdType(IdCategory idCategory) {
        int i = stateIndex + 1;
        stateNext = i % 128;
        int i2 = i % 2;
        IdScan.IdType idType = this.localDataSource.readIdType(idCategory);
        int i3 = stateIndex + 31;
        stateNext = i3 % 128;
        int i4 = i3 % 2;
        return idType;
    }

    public void persistIdType(IdScan.IdType idType, IdCategory idCategory) {
        int i = stateNext + 81;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.writeIdType(idType, idCategory);
            int i2 = 59 / 0;
        } else {
            this.localDataSource.writeIdType(idType, idCategory);
        }
        int i3 = stateNext + 93;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    public void persistShowRetakeScreenForManualCapture(boolean showRetakeScreen) {
        int i = stateNext + 17;
        stateIndex = i % 128;
        int i2 = i % 2;
        this.localDataSource.writeRetakeManual(showRetakeScreen);
        int i3 = stateNext + 95;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    public boolean isShowRetakeScreenForManualCapture() {
        int i = stateNext + 89;
        stateIndex = i % 128;
        int i2 = i % 2;
        boolean readRetakeManual = this.localDataSource.readRetakeManual();
        int i3 = stateNext + 119;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return readRetakeManual;
    }

    public void persistShowRetakeScreenForAutoCapture(boolean showRetakeScreen) {
        int i = stateNext + 1;
        stateIndex = i % 128;
        int i2 = i % 2;
        this.localDataSource.writeRetakeAuto(showRetakeScreen);
        int i3 = stateIndex + 113;
        stateNext = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 98 / 0;
        }
    }

}
