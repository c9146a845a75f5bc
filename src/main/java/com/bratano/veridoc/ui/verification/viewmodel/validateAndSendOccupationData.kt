/*
 * Checks the CURP and sends the occupation data only when it matches REGEX_CURP, using
 * OccupationDataUseCase on viewModelScope and routing its result through
 * AltSendOccupationDataResultHandler.
 */
package com.bratano.veridoc.ui.verification.viewmodel

import androidx.lifecycle.viewModelScope

import com.bratano.veridoc.domain.validation.OccupationDataUseCase

internal fun VerificationViewModel.validateAndSendOccupationData(curp: String, username: String, occupationSelected: String) {
    when {
        // This case is tested before the regex, so an empty CURP gets its own message.
        curp.isEmpty() -> {
            curpError.postValue("Introduzca su CURP")
        }
        VerificationViewModel.REGEX_CURP.matches(curp) -> {
            curpError.postValue("")
            OccupationDataUseCase(validationRepository(baseUrl)).invoke(viewModelScope, OccupationDataUseCase.Params(username, token, occupationSelected, curp), AltSendOccupationDataResultHandler(this))
        }
        else -> {
            curpError.postValue("CURP inválido")
        }
    }
}
