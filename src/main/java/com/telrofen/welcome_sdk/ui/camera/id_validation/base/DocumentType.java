package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

/**
 * The kinds of document the SDK captures, each with the file names its image and rounded
 * preview are stored under in the session's images directory. The order is the order the
 * generated Room switch maps rely on.
 */
public enum DocumentType {
    NONE("document.png"),
    FRONT_ID("front_id.png"),
    BACK_ID("back_id.png"),
    ADDRESS_STATEMENT("address_statement.png"),
    PAYMENT_PROOF("payment_proof.png"),
    MEDICAL_DOC("medical_doc.png"),
    OTHER_DOCUMENT_1("other_document_1.png"),
    OTHER_DOCUMENT_2("other_document_2.png"),
    OTHER_DOCUMENT_3("other_document_3.png"),
    PASSPORT("passport.png");

    private final String imageFilename;

    DocumentType(String imageFilename) {
        this.imageFilename = imageFilename;
    }

    public String getImageFilename() {
        return imageFilename;
    }

    public String getRoundedImageFilename() {
        return "rounded_" + imageFilename;
    }
}
