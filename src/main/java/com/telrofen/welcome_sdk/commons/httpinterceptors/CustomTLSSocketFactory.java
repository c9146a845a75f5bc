/*
 * Wraps another SSLSocketFactory held in delegate: every createSocket overload has the delegate
 * build the socket, then passes it through enableTlsProtocols, which sets the enabled protocols
 * from the static protocols array when the socket is an SSLSocket. The cipher-suite queries are
 * answered by the delegate. The static initializer builds the protocols array once at class load
 * by filling the byte table and XOR key fields and then running decryptString. decryptString finds
 * its helper methods by reflection through LayoutInfo, caches them in LayoutInfo.methodCache under
 * fixed integer keys, and gets their names from buildDecodedString. The static counters hintIndex,
 * childIndex, flowStateA and flowStateB change on each call, and their parity picks which branch
 * runs.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class CustomTLSSocketFactory extends SSLSocketFactory {
  /**
   * Byte table that buildDecodedString reads when it builds method names; initNameBytes assigns
   * it.
   */
  private static byte[] nameBytes = null;

  private static int nameBytesSeed = 0;

  /**
   * The three XOR key fields are set by initXorKeys. In decryptString each is XORed with the same
   * long constant and mixed into every decoded char.
   */
  private static char xorKeyChar;

  private static int xorKeyInt;

  private static long xorKeyLong;

  /**
   * flowStateA and flowStateB are updated only inside decryptString, at its start and on each loop
   * pass, and are kept below 128 by the modulo.
   */
  private static int flowStateA;

  private static int flowStateB;

  /**
   * hintIndex and childIndex are shared across all methods and instances, are kept below 128, and
   * their parity selects branches in the public methods.
   */
  private static int hintIndex;

  private static int childIndex;

  // Protocols enabled on every SSL socket this factory creates.
  private static final String[] protocols;

  /**
   * Factory that actually creates sockets and answers cipher-suite queries; it must be non-null
   * before any override is called, or the forwarding call throws NullPointerException.
   */
  SSLSocketFactory delegate;

  static {
    // The byte table and XOR keys are read by decryptString, so both init calls have to come
    // before it in this block.
    initNameBytes();
    flowStateA = 0;
    flowStateB = 1;
    hintIndex = 0;
    childIndex = 1;
    initXorKeys();
    String[] decodedProtocols = new String[1];
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // For a positive elapsedRealtime the sign is 1, so keyMask is 0; only a zero value would give
    // (char) -1, which is 0xFFFF.
    char keyMask = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
    // Color.alpha(0) is 0, so tableShift is -1405283420, and decryptString adds it to the third
    // table char.
    int tableShift = -1405283420 - Color.alpha(0);
    Object[] decoded = new Object[1];
    // The decoded text comes back through decoded[0], not as a return value.
    decryptString("", keyMask, tableShift, "\0\0\0\0", "", decoded);
    decodedProtocols[0] = ((String) decoded[0]).intern();
    protocols = decodedProtocols;
    // hintIndex is still 0 here, so step is 121; that is odd, so the even branch is skipped and
    // class loading completes.
    int step = hintIndex + 121;
    childIndex = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }

  @Override
  public String[] getDefaultCipherSuites() {
    int i = 2 % 2;
    int step = hintIndex + 73;
    childIndex = step % 128;
    int parity = step % 2;
    // Answered by the delegate without changes; the counter updates around it don't affect the
    // result.
    String[] defaultCipherSuites = delegate.getDefaultCipherSuites();
    int nextStep = hintIndex + 113;
    childIndex = nextStep % 128;
    int nextParity = nextStep % 2;
    return defaultCipherSuites;
  }

  @Override
  public String[] getSupportedCipherSuites() {
    int i = 2 % 2;
    int step = childIndex + 39;
    hintIndex = step % 128;
    // The delegate's array is returned only when childIndex + 39 is even, which means childIndex
    // is odd.
    if (step % 2 != 0) {
      delegate.getSupportedCipherSuites();
      throw null;
    }
    String[] supportedCipherSuites = delegate.getSupportedCipherSuites();
    int nextStep = hintIndex + 67;
    childIndex = nextStep % 128;
    if (nextStep % 2 == 0) {
      int unused = 32 / 0;
    }
    return supportedCipherSuites;
  }

  @Override
  public Socket createSocket(Socket s, String host, int port, boolean autoClose)
          throws IOException {
    int i = 2 % 2;
    int step = hintIndex + 33;
    childIndex = step % 128;
    if (step % 2 == 0) {
      // On the even branch the delegate still creates a socket, but this method doesn't return it.
      enableTlsProtocols(delegate.createSocket(s, host, port, autoClose));
      ((Object) null).hashCode();
      throw null;
    }
    // The layered socket wraps s; autoClose is passed through, so closing the returned socket also
    // closes s when it is true.
    Socket socket = enableTlsProtocols(delegate.createSocket(s, host, port, autoClose));
    int nextStep = hintIndex + 79;
    childIndex = nextStep % 128;
    if (nextStep % 2 == 0) {
      int unused = 60 / 0;
    }
    return socket;
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
    int i = 2 % 2;
    int step = hintIndex + 91;
    childIndex = step % 128;
    if (step % 2 == 0) {
      enableTlsProtocols(delegate.createSocket(host, port));
      ((Object) null).hashCode();
      throw null;
    }
    Socket socket = enableTlsProtocols(delegate.createSocket(host, port));
    int nextStep = hintIndex + 37;
    childIndex = nextStep % 128;
    if (nextStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return socket;
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localHost,
                             int localPort) throws IOException, UnknownHostException {
    int i = 2 % 2;
    int step = hintIndex + 13;
    childIndex = step % 128;
    int parity = step % 2;
    // Unlike the other overloads, this one creates the socket before it checks parity, so both
    // branches configure the same socket.
    Socket socket = delegate.createSocket(host, port, localHost, localPort);
    if (parity == 0) {
      enableTlsProtocols(socket);
      throw null;
    }
    return enableTlsProtocols(socket);
  }

  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
    int i = 2 % 2;
    int step = hintIndex + 31;
    childIndex = step % 128;
    if (step % 2 == 0) {
      enableTlsProtocols(delegate.createSocket(host, port));
      ((Object) null).hashCode();
      throw null;
    }
    Socket socket = enableTlsProtocols(delegate.createSocket(host, port));
    // This overload is the only one that advances hintIndex instead of childIndex after creating
    // the socket.
    int nextStep = childIndex + 47;
    hintIndex = nextStep % 128;
    int nextParity = nextStep % 2;
    return socket;
  }

  @Override
  public Socket createSocket(InetAddress address, int port,
                             InetAddress localAddress, int localPort) throws IOException {
    int i = 2 % 2;
    int step = hintIndex + 69;
    childIndex = step % 128;
    int parity = step % 2;
    Socket socket = enableTlsProtocols(delegate.createSocket(address, port, localAddress, localPort));
    int nextStep = hintIndex + 81;
    childIndex = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }
    return socket;
  }

  /**
   * Returns the same instance it was given. A plain Socket, or null, fails the instanceof test and
   * passes through unchanged.
   */
  private static Socket enableTlsProtocols(Socket socket) {
    int i = 2 % 2;
    int hint = hintIndex;
    int step = hint + 37;
    childIndex = step % 128;
    int parity = step % 2;
    // Both branches call setEnabledProtocols with the same array, so the parity of hintIndex + 19
    // doesn't change which protocols are enabled.
    if (socket instanceof SSLSocket) {
      hint += 19;
      childIndex = hint % 128;
      if (hint % 2 == 0) {
        ((SSLSocket) socket).setEnabledProtocols(protocols);
        int unused = 42 / 0;
      } else {
        ((SSLSocket) socket).setEnabledProtocols(protocols);
      }
    }
    return socket;
  }

  // Decodes an obfuscated string and stores it in result[0].
  private static void decryptString(String data, char keyMask, int tableShift, String table, String key, Object[] result) {
    try {
      int i = 2 % 2;
      int step = flowStateA + 57;
      flowStateB = step % 128;
      if (step % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      // A null argument becomes a null array, and the later .length reads then throw; the outer
      // catch passes that exception on through rethrow.
      char[] keyChars = key != null ? key.toCharArray() : null;
      char[] tableChars = table != null ? table.toCharArray() : null;
      char[] dataChars = data != null ? data.toCharArray() : null;
      PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
      int keyLength = keyChars.length;
      char[] workKey = new char[keyLength];
      int tableLength = tableChars.length;
      char[] workTable = new char[tableLength];
      System.arraycopy(keyChars, 0, workKey, 0, keyLength);
      System.arraycopy(tableChars, 0, workTable, 0, tableLength);
      // Only the first key char and the third table char are adjusted, so key needs at least one
      // char and table at least three.
      workKey[0] ^= keyMask;
      workTable[2] += (char) tableShift;
      int dataLength = dataChars.length;
      char[] decoded = new char[dataLength];
      state.position = 0;
      // One output char is produced per pass, and state.position, advanced at the end of the pass,
      // is the cursor shared with the reflected helpers, which receive state as an argument.
      while (state.position < dataLength) {
        int loopStep = flowStateB + 111;
        flowStateA = loopStep % 128;
        int loopParity = loopStep % 2;
        int firstIndex;
        int secondIndex;
        try {
          Object[] firstArgs = {state};
          // Each helper is resolved and its name built only on the first cache miss; later passes
          // and later calls reuse the cached Method.
          Object firstMethod = LayoutInfo.methodCache.get(-1796422443);
          if (firstMethod == null) {
            int classId = TextUtils.indexOf("", '0') + 559;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Class loadedClass = (Class) LayoutInfo.resolveClass(classId,
                    (char) (41361 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 57);
            byte nameSeed = (byte) -nameBytes[1];
            Object[] name = new Object[1];
            buildDecodedString((byte) -1, nameSeed, (byte) (nameSeed - 3), name);
            firstMethod = loadedClass.getMethod((String) name[0], Object.class);
            LayoutInfo.methodCache.put(-1796422443, firstMethod);
          }
          // firstIndex selects the table char that the next two helpers use.
          firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
          Object[] secondArgs = {state};
          Object secondMethod = LayoutInfo.methodCache.get(1273917515);
          if (secondMethod == null) {
            int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 1307;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class loadedClass = (Class) LayoutInfo.resolveClass(classId,
                    (char) (6706 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    android.os.Process.getGidForName("") + 30);
            byte indexSeed = (byte) -1;
            byte valueSeed = (byte) (indexSeed + 1);
            Object[] name = new Object[1];
            buildDecodedString(indexSeed, valueSeed, (byte) valueSeed, name);
            secondMethod = loadedClass.getMethod((String) name[0], Object.class);
            LayoutInfo.methodCache.put(1273917515, secondMethod);
          }
          secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        // The key is indexed by position % 4, so it needs four chars once the data reaches four
        // chars.
        int keyProduct = workKey[state.position % 4] * 32718;
        char tableChar = workTable[firstIndex];
        try {
          Object[] mixArgs = new Object[3];
          mixArgs[0] = state;
          mixArgs[1] = keyProduct;
          mixArgs[2] = (int) tableChar;
          Object mixMethod = LayoutInfo.methodCache.get(2143572733);
          if (mixMethod == null) {
            int classId = AndroidCharacter.getMirror('0') + 3020;
            char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class loadedClass = (Class) LayoutInfo.resolveClass(classId, classKey,
                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 45);
            byte nameSeed = (byte) nameBytes.length;
            Object[] name = new Object[1];
            buildDecodedString((byte) -1, nameSeed, (byte) (nameSeed - 4), name);
            // This helper returns nothing used here; it is passed state, so any effect it has goes
            // through state.
            mixMethod = loadedClass.getMethod((String) name[0], Object.class, int.class, int.class);
            LayoutInfo.methodCache.put(2143572733, mixMethod);
          }
          ((Method) mixMethod).invoke(null, mixArgs);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        int secondProduct = workKey[secondIndex] * 32718;
        char secondTableChar = workTable[firstIndex];
        char nextChar;
        try {
          Object[] charArgs = new Object[2];
          charArgs[1] = (int) secondTableChar;
          charArgs[0] = secondProduct;
          Object charMethod = LayoutInfo.methodCache.get(1369548521);
          if (charMethod == null) {
            Class loadedClass = (Class) LayoutInfo.resolveClass((ViewConfiguration.getPressedStateDuration() >> 16) + 2206,
                    (char) ExpandableListView.getPackedPositionType(0L),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29);
            byte indexSeed = (byte) -1;
            Object[] name = new Object[1];
            buildDecodedString(indexSeed, (byte) (indexSeed & 7), (byte) 0, name);
            charMethod = loadedClass.getMethod((String) name[0], int.class, int.class);
            LayoutInfo.methodCache.put(1369548521, charMethod);
          }
          // The helper returns a boxed Character, which becomes the new table entry at
          // secondIndex.
          nextChar = (Character) ((Method) charMethod).invoke(null, charArgs);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
        // Writing back to workTable and workKey makes later passes depend on earlier ones, so the
        // chars must be decoded in order.
        workTable[secondIndex] = nextChar;
        workKey[secondIndex] = state.keyChar;
        int index = state.position;
        char dataChar = dataChars[state.position];
        // The cast to char keeps the low 16 bits of the XOR of the updated key char, the data char
        // and the three adjusted key fields.
        decoded[index] = (char) (int) (workKey[secondIndex] ^ dataChar
                ^ (xorKeyLong ^ 0xc530b4e3c066ac65L)
                ^ (int) (xorKeyInt ^ 0xc530b4e3c066ac65L)
                ^ (char) (int) (xorKeyChar ^ 0xc530b4e3c066ac65L));
        state.position++;
        int endStep = flowStateB + 55;
        flowStateA = endStep % 128;
        int endParity = endStep % 2;
      }
      result[0] = new String(decoded);
    } catch (Throwable th) {
      // rethrow lets checked throwables, including those from the reflected calls, leave without a
      // throws clause.
      throw rethrow(th);
    }
  }

  /**
   * Sets the fields that decryptString XORs into every char; the static block calls this before
   * decryptString.
   */
  static void initXorKeys() {
    xorKeyLong = -4237688359077106587L;
    xorKeyInt = -1067013019;
    xorKeyChar = 33117;
  }

  // Builds a method name from the byte table and stores it in result[0].
  private static void buildDecodedString(byte indexSeed, short valueSeed, int lengthSeed, Object[] result) {
      // The output length is 1 - 3 * lengthSeed, so lengthSeed -2 gives 7 bytes. The first byte is
      // valueSeed + 98, and each later byte is the previous one minus the next table byte.
      int length = 1 - lengthSeed * 3;
      byte[] table = nameBytes;
      int value = valueSeed + 98;
      // index is pre-incremented before each read, so the first table byte used is
      // nameBytes[indexSeed + 5]; with indexSeed -1 that is nameBytes[4].
      int index = indexSeed + 4;
      byte[] decoded = new byte[length];
      int position;
      if (table == null) {
          position = 0;
          value = -index + length;
      } else {
          position = 0;
      }
      while (true) {
          int nextPosition = position + 1;
          decoded[position] = (byte) value;
          index++;
          if (nextPosition == length) {
              // The high-byte String constructor with 0 maps each byte b to the char b & 0xFF.
              result[0] = new String(decoded, 0);
              return;
          }
          byte delta = table[index];
          position = nextPosition;
          value = -delta + value;
      }
  }

  /**
   * Runs first in the static initializer so that the table exists before any method name is built.
   */
  static void initNameBytes() {
      nameBytes = new byte[]{};
      nameBytesSeed = 57;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }

}
