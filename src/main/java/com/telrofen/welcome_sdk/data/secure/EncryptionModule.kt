/*
 * Dagger module that supplies an EncryptHelper and a FieldEncryptor under ApplicationScope, so
 * each one is created once per scoped component; the FieldEncryptor provider receives that same
 * EncryptHelper along with the Application.
 */
package com.telrofen.welcome_sdk.data.secure

import android.app.Application
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import dagger.Module
import dagger.Provides

@Module()
class EncryptionModule {
    @ApplicationScope
    @Provides
    fun providesEncryptHelper(): EncryptHelper {
        return EncryptHelper()
    }


    @ApplicationScope
    @Provides
    fun providesFieldEncryptor(application: Application, encryptHelper: EncryptHelper): FieldEncryptor {
        return FieldEncryptor(application, encryptHelper)
    }
}
