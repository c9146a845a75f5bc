package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import io.reactivex.disposables.CompositeDisposable;
import java.nio.ByteBuffer;

@ApplicationScope
public class LocalDataSource {

    private static final byte[] placeholderBytes = null;
    private static final int placeholderFlag = 0;
    private static int opaqueCounter;
    private static int opaqueIndex;
    private static int flowCounter;
    private static int flowCounterNext;
    private static char[] encodedChars;
    private static long charTableKey;

    private final Application application;
    private final SharedPreferences preferences;
    private final CompositeDisposable disposables;
    private final WelcomeDatabase database;

    static {
        try {
            initialize();
            opaqueCounter = 0;
            opaqueIndex = 1;
            flowCounter = 0;
            flowCounterNext = 1;
            // Unpack the encoded character table from its ISO-8859-1 byte form.
            char[] cs = new char[2353];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2353);
            encodedChars = cs;
            charTableKey = -4899166479808295135L;
        } catch (Throwable undeclared$) {
            throw wrapThrowable(undeclared$);
        }
    }

}
