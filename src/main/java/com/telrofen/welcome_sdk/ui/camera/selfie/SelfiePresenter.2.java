package com.telrofen.welcome_sdk.ui.camera.selfie;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import java.nio.ByteBuffer;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    private static int decodeCounter;
    private static int decodeStep;
    private static int branchCounter;
    private static int branchStep;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        try {
            initStatic();
            decodeCounter = 0;
            decodeStep = 1;
            branchCounter = 0;
            branchStep = 1;
            // Loads the encoded character table and the key used to decode it.
            char[] cs = new char[1133];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1133);
            encodedChars = cs;
            decodeKey = -1582781006501451087L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
