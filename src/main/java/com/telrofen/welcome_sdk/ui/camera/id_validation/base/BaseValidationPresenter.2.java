package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import java.nio.ByteBuffer;

public class BaseValidationPresenter extends CameraPresenter
    implements BaseValidationContract.Presenter {

  private static int decoderCounter;
  private static int decoderState;
  private static int branchCounter;
  private static int branchState;
  private static char[] encodedChars;
  private static long decodeKey;

  // Loads the encoded character table and its key once per class load.
  static {
    try {
      initStaticState();
      decoderCounter = 0;
      decoderState = 1;
      branchCounter = 0;
      branchState = 1;
      char[] cs = new char[1288];
      ByteBuffer.wrap(""
          .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1288);
      encodedChars = cs;
      decodeKey = 2262377946370488045L;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
}
