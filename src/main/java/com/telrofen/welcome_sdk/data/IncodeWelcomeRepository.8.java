package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;

/**
 * Application-scoped, so one repository wraps one LocalDataSource. Each accessor reads or writes
 * that source and also advances the two static counters.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    // Counters that drive the branch checks in every accessor.
    private static int primaryGuard;
    private static int secondaryGuard;

    /**
     * Every accessor dereferences this or passes it on, so it must be non-null before any call.
     */
    private final LocalDataSource localDataSource;

    /**
     * The branch depends on the parity of primaryGuard + 51. With primaryGuard 0, next is 51,
     * which is odd, so the else path runs and secondaryGuard becomes 51. Both paths pass the same
     * key pair.
     */
    public String getIdCic() {
        int zero = 2 % 2;
        int next = primaryGuard + 51;
        secondaryGuard = next % 128;
        String value;
        if (next % 2 == 0) {
            Object[] args = new Object[1];
            // args[0] is assigned inside the identityHashCode argument. Java evaluates all
            // arguments before the call, so the array is already filled and the hash comes from
            // that same object.
            value = (String) LocalDataSource.dispatchCall(args, -1436621822, 1436621834,
                    System.identityHashCode(args[0] = localDataSource));
            int fault = 31 / 0;
        } else {
            Object[] args = new Object[1];
            value = (String) LocalDataSource.dispatchCall(args, -1436621822, 1436621834,
                    System.identityHashCode(args[0] = localDataSource));
        }
        return value;
    }

    /**
     * This reads primaryGuard but writes only secondaryGuard, so repeated calls compute the same
     * values. From 0 those are 29, then 69.
     */
    public String getFullName() {
        int zero = 2 % 2;
        int next = primaryGuard + 29;
        secondaryGuard = next % 128;
        int parity = next % 2;
        String fullName = localDataSource.readFullName();
        int after = primaryGuard + 69;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
        return fullName;
    }

    /**
     * With both counters at 0, next is 59 and secondaryGuard becomes 59. Then after is 59 + 31 =
     * 90, which is even, so the method returns once the write is done.
     */
    public void setFullName(String fullName) {
        int zero = 2 % 2;
        int next = primaryGuard + 59;
        secondaryGuard = next % 128;
        int parity = next % 2;
        // The write call comes before the second parity check, so it is made whichever way that
        // check goes.
        localDataSource.writeFullName(fullName);
        int after = secondaryGuard + 31;
        primaryGuard = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public String getFullNameSecondId() {
        int zero = 2 % 2;
        int next = primaryGuard + 69;
        secondaryGuard = next % 128;
        int parity = next % 2;
        String fullName = localDataSource.readFullNameSecondId();
        int after = primaryGuard + 33;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
        return fullName;
    }

    /**
     * Unlike setFullName, this reads secondaryGuard and writes primaryGuard first, so the outcome
     * depends on which accessor ran last.
     */
    public void setFullNameSecondId(String fullName) {
        int zero = 2 % 2;
        int next = secondaryGuard + 103;
        primaryGuard = next % 128;
        int parity = next % 2;
        // As in setFullName, the write precedes the check on after.
        localDataSource.writeFullNameSecondId(fullName);
        int after = primaryGuard + 39;
        secondaryGuard = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Both paths pass the same key pair, so the value returned does not depend on the branch
     * taken.
     */
    public String getFirstName() {
        int zero = 2 % 2;
        int next = secondaryGuard + 33;
        primaryGuard = next % 128;
        String value;
        if (next % 2 != 0) {
            Object[] args = new Object[1];
            value = (String) LocalDataSource.dispatchCall(args, 130805707, -130805697,
                    System.identityHashCode(args[0] = localDataSource));
            int fault = 59 / 0;
        } else {
            Object[] args = new Object[1];
            value = (String) LocalDataSource.dispatchCall(args, 130805707, -130805697,
                    System.identityHashCode(args[0] = localDataSource));
        }
        int after = primaryGuard + 29;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public void setFirstName(String firstName) {
        int zero = 2 % 2;
        int next = primaryGuard + 43;
        secondaryGuard = next % 128;
        int parity = next % 2;
        // The source must sit in slot 0, with its identity hash passed separately; the new first
        // name goes in slot 1.
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
        args[1] = firstName;
        // This is one of the few dispatch calls made outside any branch, so it runs on every call.
        LocalDataSource.dispatchCall(args, 508121577, -508121552, System.identityHashCode(source));
        int after = primaryGuard + 77;
        secondaryGuard = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * The branch reads secondaryGuard. From 0, next is 51, which is odd.
     */
    public String getMiddleName() {
        int zero = 2 % 2;
        int next = secondaryGuard + 51;
        primaryGuard = next % 128;
        String middleName;
        if (next % 2 != 0) {
            middleName = localDataSource.readMiddleName();
            int fault = 94 / 0;
        } else {
            middleName = localDataSource.readMiddleName();
        }
        int after = secondaryGuard + 95;
        primaryGuard = after % 128;
        int afterParity = after % 2;
        return middleName;
    }

    public void setMiddleName(String middleName) {
        int zero = 2 % 2;
        int next = primaryGuard + 45;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            localDataSource.writeMiddleName(middleName);
            int fault = 1 / 0;
        } else {
            localDataSource.writeMiddleName(middleName);
        }
    }

    /**
     * The read happens before the check on after, so the source is queried even when that check
     * does not return normally.
     */
    public String getLastName() {
        int zero = 2 % 2;
        int next = secondaryGuard + 29;
        primaryGuard = next % 128;
        int parity = next % 2;
        String lastName = localDataSource.readLastName();
        int after = secondaryGuard + 41;
        primaryGuard = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return lastName;
    }

    /**
     * Only secondaryGuard is written, so the outcome depends on primaryGuard alone. From 0 the
     * values are 105, then 73.
     */
    public void setLastName(String lastName) {
        int zero = 2 % 2;
        int next = primaryGuard + 105;
        secondaryGuard = next % 128;
        int parity = next % 2;
        localDataSource.writeLastName(lastName);
        int after = primaryGuard + 73;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
    }

    /**
     * From primaryGuard 0, next is 109, which is odd, so the else path makes the single write.
     */
    public void setGivenNameMrz(String givenName) {
        int zero = 2 % 2;
        int next = primaryGuard + 109;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            localDataSource.writeGivenNameMrz(givenName);
            int fault = 62 / 0;
        } else {
            localDataSource.writeGivenNameMrz(givenName);
        }
    }

    public void setLastNameMrz(String lastName) {
        int zero = 2 % 2;
        int next = secondaryGuard + 81;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.writeLastNameMrz(lastName);
            int fault = 58 / 0;
        } else {
            localDataSource.writeLastNameMrz(lastName);
        }
        int after = secondaryGuard + 89;
        primaryGuard = after % 128;
        int afterParity = after % 2;
    }

    /**
     * The key pair is the same on both paths. The value read on the even path is never returned.
     */
    public String getGivenNameMrz() {
        int zero = 2 % 2;
        int next = primaryGuard + 7;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            Object[] args = new Object[1];
            String value = (String) LocalDataSource.dispatchCall(args, -2132869356,
                    2132869382, System.identityHashCode(args[0] = localDataSource));
            ((Object) null).hashCode();
            throw null;
        }
        Object[] args = new Object[1];
        return (String) LocalDataSource.dispatchCall(args, -2132869356, 2132869382,
                System.identityHashCode(args[0] = localDataSource));
    }

    /**
     * Both paths call readLastNameMrz, so the read always happens once before the branch outcome.
     */
    public String getLastNameMrz() {
        int zero = 2 % 2;
        int next = secondaryGuard + 115;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.readLastNameMrz();
            ((Object) null).hashCode();
            throw null;
        }
        String lastName = localDataSource.readLastNameMrz();
        int after = secondaryGuard + 101;
        primaryGuard = after % 128;
        int afterParity = after % 2;
        return lastName;
    }

    /**
     * The same key pair appears on both paths. The second check reads secondaryGuard, which this
     * method has just set from primaryGuard + 25.
     */
    public String getBirthDate() {
        int zero = 2 % 2;
        int next = primaryGuard + 25;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            Object[] args = new Object[1];
            String value = (String) LocalDataSource.dispatchCall(args, 237446964,
                    -237446964, System.identityHashCode(args[0] = localDataSource));
            ((Object) null).hashCode();
            throw null;
        }
        Object[] args = new Object[1];
        String value = (String) LocalDataSource.dispatchCall(args, 237446964, -237446964,
                System.identityHashCode(args[0] = localDataSource));
        int after = secondaryGuard + 11;
        primaryGuard = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * On both paths writeBirthDate is called before the branch diverges further.
     */
    public void setBirthDate(String birthDate) {
        int zero = 2 % 2;
        int next = secondaryGuard + 109;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.writeBirthDate(birthDate);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.writeBirthDate(birthDate);
        int after = primaryGuard + 31;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
    }

    /**
     * primaryGuard is set first, and then it feeds the second sum, so the two updates must stay in
     * this order.
     */
    public String getBirthDateSecondId() {
        int zero = 2 % 2;
        int next = secondaryGuard + 39;
        primaryGuard = next % 128;
        int parity = next % 2;
        String birthDate = localDataSource.readBirthDateSecondId();
        int after = primaryGuard + 59;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
        return birthDate;
    }

    /**
     * With both counters at 0, next is 121 and secondaryGuard becomes 121. Then after is 121 + 67
     * = 188, and 188 % 128 = 60 goes into primaryGuard. The parity check uses 188, which is even,
     * so the method returns.
     */
    public void setBirthDateSecondId(String birthDate) {
        int zero = 2 % 2;
        int next = primaryGuard + 121;
        secondaryGuard = next % 128;
        int parity = next % 2;
        localDataSource.writeBirthDateSecondId(birthDate);
        int after = secondaryGuard + 67;
        primaryGuard = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The read is made on either path before the second parity check is reached.
     */
    public String getIssuingCountry() {
        int zero = 2 % 2;
        int next = primaryGuard + 89;
        secondaryGuard = next % 128;
        String issuingCountry;
        if (next % 2 == 0) {
            issuingCountry = localDataSource.readIssuingCountry();
            int fault = 59 / 0;
        } else {
            issuingCountry = localDataSource.readIssuingCountry();
        }
        int after = secondaryGuard + 13;
        primaryGuard = after % 128;
        if (after % 2 != 0) {
            int fault = 64 / 0;
        }
        return issuingCountry;
    }

    public void setIssuingCountry(String issuingCountry) {
        int zero = 2 % 2;
        int next = secondaryGuard + 81;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.writeIssuingCountry(issuingCountry);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.writeIssuingCountry(issuingCountry);
        int after = primaryGuard + 49;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Only secondaryGuard is written, so repeated calls compute the same values from a fixed
     * primaryGuard: 53, then 63.
     */
    public String getCurp() {
        int zero = 2 % 2;
        int next = primaryGuard + 53;
        secondaryGuard = next % 128;
        int parity = next % 2;
        String curp = localDataSource.readCurp();
        int after = primaryGuard + 63;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
        return curp;
    }

    /**
     * secondaryGuard is set here and then read for after, so the two updates must stay in this
     * order.
     */
    public void setCurp(String curp) {
        int zero = 2 % 2;
        int next = primaryGuard + 21;
        secondaryGuard = next % 128;
        int parity = next % 2;
        localDataSource.writeCurp(curp);
        int after = secondaryGuard + 69;
        primaryGuard = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Both paths call readAddress. Only the even path reaches the return.
     */
    public String getAddress() {
        int zero = 2 % 2;
        int next = secondaryGuard + 45;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.readAddress();
            ((Object) null).hashCode();
            throw null;
        }
        String address = localDataSource.readAddress();
        int after = primaryGuard + 51;
        secondaryGuard = after % 128;
        if (after % 2 == 0) {
            int fault = 67 / 0;
        }
        return address;
    }

    /**
     * after is computed from secondaryGuard, which this method has not changed, so it overwrites
     * the primaryGuard set just above.
     */
    public void setAddress(String address) {
        int zero = 2 % 2;
        int next = secondaryGuard + 43;
        primaryGuard = next % 128;
        int parity = next % 2;
        localDataSource.writeAddress(address);
        int after = secondaryGuard + 39;
        primaryGuard = after % 128;
        if (after % 2 != 0) {
            int fault = 25 / 0;
        }
    }

    /**
     * The key pair matches on both paths.
     */
    public String getState() {
        int zero = 2 % 2;
        int next = secondaryGuard + 55;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            Object[] args = new Object[1];
            String value = (String) LocalDataSource.dispatchCall(args, -1132331271,
                    1132331298, System.identityHashCode(args[0] = localDataSource));
            ((Object) null).hashCode();
            throw null;
        }
        Object[] args = new Object[1];
        return (String) LocalDataSource.dispatchCall(args, -1132331271, 1132331298,
                System.identityHashCode(args[0] = localDataSource));
    }

    public void setState(String state) {
        int zero = 2 % 2;
        int next = secondaryGuard + 117;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.writeState(state);
            int fault = 7 / 0;
        } else {
            localDataSource.writeState(state);
        }
        int after = primaryGuard + 113;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
    }

    /**
     * From primaryGuard 0, next is 1, which is odd, so the path that returns the dispatch result
     * is taken.
     */
    public String getCity() {
        int zero = 2 % 2;
        int next = primaryGuard + 1;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            Object[] args = new Object[1];
            String value = (String) LocalDataSource.dispatchCall(args, 246207311,
                    -246207283, System.identityHashCode(args[0] = localDataSource));
            throw null;
        }
        Object[] args = new Object[1];
        return (String) LocalDataSource.dispatchCall(args, 246207311, -246207283,
                System.identityHashCode(args[0] = localDataSource));
    }

    /**
     * The write is made on both paths before the check on after.
     */
    public void setCity(String city) {
        int zero = 2 % 2;
        int next = primaryGuard + 63;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            localDataSource.writeCity(city);
            int fault = 94 / 0;
        } else {
            localDataSource.writeCity(city);
        }
        int after = primaryGuard + 107;
        secondaryGuard = after % 128;
        if (after % 2 == 0) {
            int fault = 72 / 0;
        }
    }

    /**
     * Each sum feeds the next: next sets secondaryGuard, and after reads it back.
     */
    public String getPostalCode() {
        int zero = 2 % 2;
        int next = primaryGuard + 11;
        secondaryGuard = next % 128;
        int parity = next % 2;
        String postalCode = localDataSource.readPostalCode();
        int after = secondaryGuard + 111;
        primaryGuard = after % 128;
        int afterParity = after % 2;
        return postalCode;
    }

    /**
     * primaryGuard is set from secondaryGuard + 21 and then read again for after.
     */
    public void setPostalCode(String postalCode) {
        int zero = 2 % 2;
        int next = secondaryGuard + 21;
        primaryGuard = next % 128;
        int parity = next % 2;
        localDataSource.writePostalCode(postalCode);
        int after = primaryGuard + 125;
        secondaryGuard = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The parity is computed once and reused. From secondaryGuard 0, next is 77, which is odd.
     */
    public String getStreet() {
        int zero = 2 % 2;
        int next = secondaryGuard + 77;
        primaryGuard = next % 128;
        int parity = next % 2;
        // Holding the field in a local means both reads go to the same source reference.
        LocalDataSource source = this.localDataSource;
        if (parity != 0) {
            source.readStreet();
            throw null;
        }
        return source.readStreet();
    }

    /**
     * writeStreet is called on both paths. Only the even path returns.
     */
    public void setStreet(String street) {
        int zero = 2 % 2;
        int next = secondaryGuard + 69;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.writeStreet(street);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.writeStreet(street);
    }

    /**
     * The key pair matches on both paths. From primaryGuard 0, next is 49, which is odd, so the
     * final return is reached.
     */
    public String getHouseNumber() {
        int zero = 2 % 2;
        int next = primaryGuard + 49;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            Object[] args = new Object[1];
            String value = (String) LocalDataSource.dispatchCall(args, -393402945,
                    393402966, System.identityHashCode(args[0] = localDataSource));
            ((Object) null).hashCode();
            throw null;
        }
        Object[] args = new Object[1];
        return (String) LocalDataSource.dispatchCall(args, -393402945, 393402966,
                System.identityHashCode(args[0] = localDataSource));
    }

    /**
     * The write is made on both paths. The outcome depends only on the parity of secondaryGuard +
     * 15.
     */
    public void setHouseNumber(String number) {
        int zero = 2 % 2;
        int next = secondaryGuard + 15;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.writeHouseNumber(number);
            int fault = 58 / 0;
        } else {
            localDataSource.writeHouseNumber(number);
        }
    }

    /**
     * readGender is called on both paths before they diverge.
     */
    public String getGender() {
        int zero = 2 % 2;
        int next = primaryGuard + 35;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            localDataSource.readGender();
            ((Object) null).hashCode();
            throw null;
        }
        String gender = localDataSource.readGender();
        int after = primaryGuard + 81;
        secondaryGuard = after % 128;
        if (after % 2 == 0) {
            int fault = 54 / 0;
        }
        return gender;
    }

    public void setGender(String gender) {
        int zero = 2 % 2;
        int next = secondaryGuard + 33;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.writeGender(gender);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.writeGender(gender);
        int after = secondaryGuard + 47;
        primaryGuard = after % 128;
        int afterParity = after % 2;
    }

    /**
     * The result of readDocumentNumber is taken on both paths and checked again through after.
     */
    public String getDocumentNumber() {
        int zero = 2 % 2;
        int next = secondaryGuard + 23;
        primaryGuard = next % 128;
        String documentNumber;
        if (next % 2 != 0) {
            documentNumber = localDataSource.readDocumentNumber();
            int fault = 56 / 0;
        } else {
            documentNumber = localDataSource.readDocumentNumber();
        }
        int after = primaryGuard + 99;
        secondaryGuard = after % 128;
        if (after % 2 == 0) {
            int fault = 19 / 0;
        }
        return documentNumber;
    }

    /**
     * Only secondaryGuard is written, so the outcome depends on primaryGuard alone. From 0 the
     * values are 103, then 31.
     */
    public void setDocumentNumber(String credentialNumber) {
        int zero = 2 % 2;
        int next = primaryGuard + 103;
        secondaryGuard = next % 128;
        int parity = next % 2;
        localDataSource.writeDocumentNumber(credentialNumber);
        int after = primaryGuard + 31;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
    }

    public String getDocumentNumberSecondId() {
        int zero = 2 % 2;
        int next = primaryGuard + 117;
        secondaryGuard = next % 128;
        int parity = next % 2;
        // This is the other dispatch call made outside any branch, so it runs on every call before
        // the check on after.
        Object[] args = new Object[1];
        String value = (String) LocalDataSource.dispatchCall(args, -1057867552, 1057867568,
                System.identityHashCode(args[0] = localDataSource));
        int after = primaryGuard + 93;
        secondaryGuard = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * The write call is made on both paths. From primaryGuard 0, next is 99, which is odd, so the
     * method returns after the write.
     */
    public void setDocumentNumberSecondId(String credentialNumber) {
        int zero = 2 % 2;
        int next = primaryGuard + 99;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            localDataSource.writeDocumentNumberSecondId(credentialNumber);
            throw null;
        }
        localDataSource.writeDocumentNumberSecondId(credentialNumber);
    }

    /**
     * From primaryGuard 0, next is 17, which is odd, so the else path runs. Both paths pass the
     * same key pair.
     */
    public String getExpireAt() {
        int zero = 2 % 2;
        int next = primaryGuard + 17;
        secondaryGuard = next % 128;
        String value;
        if (next % 2 == 0) {
            Object[] args = new Object[1];
            value = (String) LocalDataSource.dispatchCall(args, 2130253682, -2130253662,
                    System.identityHashCode(args[0] = localDataSource));
            int fault = 66 / 0;
        } else {
            Object[] args = new Object[1];
            value = (String) LocalDataSource.dispatchCall(args, 2130253682, -2130253662,
                    System.identityHashCode(args[0] = localDataSource));
        }
        return value;
    }
}
