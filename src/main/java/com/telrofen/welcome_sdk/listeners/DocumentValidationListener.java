package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

/**
 * Listener interface that handles calls as a result of interactions in the document camera UI.
 */

@SuppressWarnings("unused")
public interface DocumentValidationListener extends BaseListener {

    /**
     * Method called as a result of completing document validation process.
     */
    void onDocumentValidationCompleted(DocumentType type, DocumentValidationResult result);

}
