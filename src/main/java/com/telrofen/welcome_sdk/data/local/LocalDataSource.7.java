package com.telrofen.welcome_sdk.data.local;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;

/**
 * Structure where the data is stored using shared preferences
 */

@ApplicationScope
public class LocalDataSource {
	/**
	 * Shared counters, each always stored modulo 128 and so kept in 0..127. Every accessor
	 * advances one from the other, so calls on any instance share them.
	 */
	private static int stateIndex;
	private static int nextStateIndex;
	private final SharedPreferences preferences;

	/**
	 * Reads the entry stored under the key that writeStringValue also builds from offset 761,
	 * length 15 and char 33219. Returns null when nothing has been written yet.
	 */
	public final String readFirst() {
		int i = 2 % 2;
		int i1 = stateIndex + 9;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences data = this.preferences;
		int i3 = View.MeasureSpec.getSize(0) + 761;
		int i4 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		char c = (char) (33219 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
		Object[] objArr = new Object[1];
		// decodeKey fills objArr[0] with the key string built from the three arguments. The same
		// three arguments must be used on the read and write sides, or they address different
		// entries.
		decodeKey(i3, i4, c, objArr);
		// A null default means a missing entry reads as null, never as an empty string.
		String string = data.getString(((String) objArr[0]).intern(), null);
		int i5 = nextStateIndex + 5;
		stateIndex = i5 % 128;
		int i6 = i5 % 2;
		return string;
	}

	/**
	 * apply() updates the in-memory preferences at once, so a following readFirst sees the value.
	 * The disk write happens later and any failure in it is not reported here.
	 */
	public final void writeStringValue(String str) {
		int i = 2 % 2;
		int i1 = nextStateIndex + 73;
		stateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = 761 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
		int i4 = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
		char c = (char) (33219 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
		Object[] objArr = new Object[1];
		decodeKey(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = nextStateIndex + 81;
		stateIndex = i5 % 128;
		if (i5 % 2 != 0) {
			int i6 = 24 / 0;
		}
	}

	/**
	 * Reads the key written by writeLayoutValue. The second branch builds it from offset 799,
	 * length 11 and char 65314, the same triple that writeLayoutValue uses.
	 */
	public final String readWatchlistValue() {
		int i = 2 % 2;
		int i1 = nextStateIndex + 55;
		stateIndex = i1 % 128;
		SharedPreferences data;
		Object key;
		if (i1 % 2 != 0) {
			data = this.preferences;
			int i2 = 9856 >>> ViewConfiguration.getWindowTouchSlop() + 94;
			double d = CdmaCellLocation.convertQuartSecToDecDegrees(1);
			int i3 = 11 % (d > 1.0 ? 1 : d == 1.0 ? 0 : -1);
			char c = (char) (65314 >>> Drawable.resolveOpacity(0, 0));
			Object[] objArr = new Object[1];
			decodeKey(i2, i3, c, objArr);
			key = objArr[0];
		} else {
			data = this.preferences;
			int i2 = 799 - (ViewConfiguration.getWindowTouchSlop() >> 8);
			double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			int i3 = (d > 0.0 ? 1 : d == 0.0 ? 0 : -1) + 11;
			char c = (char) (65314 - Drawable.resolveOpacity(0, 0));
			Object[] objArr = new Object[1];
			decodeKey(i2, i3, c, objArr);
			key = objArr[0];
		}
		String string = data.getString(((String) key).intern(), null);
		int i2 = stateIndex + 99;
		nextStateIndex = i2 % 128;
		if (i2 % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return string;
	}

	/**
	 * Stores under the key read back by readWatchlistValue.
	 */
	public final void writeLayoutValue(String str) {
		int i = 2 % 2;
		int i1 = stateIndex + 57;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = 799 - View.resolveSizeAndState(0, 0, 0);
		int i4 = 11 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
		char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 65314);
		Object[] objArr = new Object[1];
		decodeKey(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = stateIndex + 47;
		nextStateIndex = i5 % 128;
		int i6 = i5 % 2;
	}

	public final void writeResetValue(String str) {
		int i = 2 % 2;
		int i1 = nextStateIndex + 117;
		stateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = TextUtils.lastIndexOf("", '0') + 811;
		int i4 = View.getDefaultSize(0, 0) + 19;
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		char c = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1216);
		Object[] objArr = new Object[1];
		decodeKey(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = nextStateIndex + 115;
		stateIndex = i5 % 128;
		if (i5 % 2 != 0) {
			int i6 = 76 / 0;
		}
	}

	public final void writeScrollValue(String str) {
		int i = 2 % 2;
		int i1 = nextStateIndex + 7;
		stateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 829;
		int i4 = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
		float minVolume = AudioTrack.getMinVolume();
		char c = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
		Object[] objArr = new Object[1];
		decodeKey(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = nextStateIndex + 125;
		stateIndex = i5 % 128;
		if (i5 % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Static form that takes the instance as objArr[0]. Any other type there fails the cast with
	 * ClassCastException.
	 */
	private static Object pull(Object[] objArr) {
		LocalDataSource source = (LocalDataSource) objArr[0];
		int i = 2 % 2;
		int i1 = stateIndex + 49;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences data = source.preferences;
		// Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the offset is 845. That matches
		// writeStoredValue, where 846 - 1 gives 845 because scroll friction is positive.
		int i3 = Color.rgb(0, 0, 0) + 16778061;
		double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		int i4 = 14 - (d > 0.0 ? 1 : d == 0.0 ? 0 : -1);
		char c = (char) (25413 - ExpandableListView.getPackedPositionType(0L));
		Object[] objArr2 = new Object[1];
		decodeKey(i3, i4, c, objArr2);
		String string = data.getString(((String) objArr2[0]).intern(), null);
		int i5 = stateIndex + 51;
		nextStateIndex = i5 % 128;
		if (i5 % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return string;
	}

	/**
	 * Stores under the key that pull reads (845, 14, 25413). keyCodeFromString("") gives 0, so the
	 * length is 14, and positive CPU time gives 25414 - 1.
	 */
	public final void writeStoredValue(String str) {
		int i = 2 % 2;
		int i1 = nextStateIndex + 47;
		stateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		float scrollFriction = ViewConfiguration.getScrollFriction();
		int i3 = 846 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
		int i4 = KeyEvent.keyCodeFromString("") + 14;
		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		char c = (char) (25414 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
		Object[] objArr = new Object[1];
		decodeKey(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = stateIndex + 19;
		nextStateIndex = i5 % 128;
		if (i5 % 2 == 0) {
			int i6 = 32 / 0;
		}
	}

	/**
	 * The second branch builds offset 859, length 22 and char 51111, the key that
	 * writeRecognitionValue writes.
	 */
	public final String readFontValue() {
		int i = 2 % 2;
		int i1 = nextStateIndex + 63;
		stateIndex = i1 % 128;
		SharedPreferences data;
		Object key;
		if (i1 % 2 != 0) {
			data = this.preferences;
			int i2 = 5096 / KeyEvent.getDeadChar(0, 1);
			int i3 = 126 / (ViewConfiguration.getScrollDefaultDelay() * 3);
			char c = (char) (51111 >>> ViewConfiguration.getMaximumFlingVelocity() + 31);
			Object[] objArr = new Object[1];
			decodeKey(i2, i3, c, objArr);
			key = objArr[0];
		} else {
			data = this.preferences;
			int i2 = KeyEvent.getDeadChar(0, 0) + 859;
			int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
			char c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 51111);
			Object[] objArr = new Object[1];
			decodeKey(i2, i3, c, objArr);
			key = objArr[0];
		}
		String string = data.getString(((String) key).intern(), null);
		int i2 = nextStateIndex + 77;
		stateIndex = i2 % 128;
		int i3 = i2 % 2;
		return string;
	}

	/**
	 * TextUtils.indexOf on an empty string returns -1. That gives offset 858 + 1 = 859 and char
	 * 51110 + 1 = 51111, matching readFontValue.
	 */
	public final void writeRecognitionValue(String str) {
		int i = 2 % 2;
		int i1 = stateIndex + 23;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = 858 - TextUtils.indexOf("", '0', 0, 0);
		int i4 = View.MeasureSpec.getSize(0) + 22;
		char c = (char) (51110 - TextUtils.indexOf("", '0', 0));
		Object[] objArr = new Object[1];
		decodeKey(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = nextStateIndex + 23;
		stateIndex = i5 % 128;
		int i6 = i5 % 2;
	}

	public final String readPreviewValue() {
		int i = 2 % 2;
		int i1 = nextStateIndex + 107;
		stateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences data = this.preferences;
		double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		int i3 = (d > 0.0 ? 1 : d == 0.0 ? 0 : -1) + 881;
		int i4 = (byte) KeyEvent.getModifierMetaStateMask() + 20;
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		char c = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
		Object[] objArr = new Object[1];
		decodeKey(i3, i4, c, objArr);
		String string = data.getString(((String) objArr[0]).intern(), null);
		int i5 = nextStateIndex + 45;
		stateIndex = i5 % 128;
		int i6 = i5 % 2;
		return string;
	}

	/**
	 * Uses offset 881 and char 0, as readPreviewValue does.
	 */
	public final void writeCachedValue(String str) {
		int i = 2 % 2;
		int i1 = stateIndex + 41;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = 881 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
		int i4 = (android.os.Process.myPid() >> 22) + 19;
		char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
		Object[] objArr = new Object[1];
		decodeKey(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = stateIndex + 27;
		nextStateIndex = i5 % 128;
		if (i5 % 2 == 0) {
			int i6 = 39 / 0;
		}
	}

	/**
	 * Static form that takes the instance as objArr[0]. The second branch builds offset 900,
	 * length 27 and char 0, the key writeAntifraudValue writes.
	 */
	private static Object push(Object[] objArr) {
		LocalDataSource source = (LocalDataSource) objArr[0];
		int i = 2 % 2;
		int i1 = stateIndex + 89;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences data = source.preferences;
		Object key;
		if (i2 == 0) {
			int i3 = TextUtils.getCapsMode("", 0, 1) + 25387;
			int i4 = 114 - TextUtils.getTrimmedLength("");
			char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 85);
			Object[] objArr2 = new Object[1];
			decodeKey(i3, i4, c, objArr2);
			key = objArr2[0];
		} else {
			int i3 = 900 - TextUtils.getCapsMode("", 0, 0);
			int i4 = TextUtils.getTrimmedLength("") + 27;
			char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
			Object[] objArr2 = new Object[1];
			decodeKey(i3, i4, c, objArr2);
			key = objArr2[0];
		}
		String string = data.getString(((String) key).intern(), null);
		int i3 = stateIndex + 25;
		nextStateIndex = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
		return string;
	}

	/**
	 * lastIndexOf on an empty string returns -1, so the offset is 901 - 1 = 900. That matches
	 * push.
	 */
	public final void writeAntifraudValue(String str) {
		int i = 2 % 2;
		int i1 = stateIndex + 119;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = TextUtils.lastIndexOf("", '0', 0) + 901;
		int i4 = 27 - (ViewConfiguration.getTapTimeout() >> 16);
		char c = (char) TextUtils.getTrimmedLength("");
		Object[] objArr = new Object[1];
		decodeKey(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = nextStateIndex + 63;
		stateIndex = i5 % 128;
		int i6 = i5 % 2;
	}

	/**
	 * Static form that takes the instance as objArr[0]. It reads the key written by
	 * writeBreakValue.
	 */
	private static Object get(Object[] objArr) {
		LocalDataSource source = (LocalDataSource) objArr[0];
		int i = 2 % 2;
		int i1 = nextStateIndex + 51;
		stateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences data = source.preferences;
		// getBitsPerPixel(0) returns -1 for an unknown format, giving 927. lastIndexOf gives -1,
		// so the char is 54829 - 1 = 54828. Both match writeBreakValue.
		int i3 = 926 - ImageFormat.getBitsPerPixel(0);
		int i4 = 13 - Color.alpha(0);
		char c = (char) (TextUtils.lastIndexOf("", '0') + 54829);
		Object[] objArr2 = new Object[1];
		decodeKey(i3, i4, c, objArr2);
		String string = data.getString(((String) objArr2[0]).intern(), null);
		int i5 = stateIndex + 41;
		nextStateIndex = i5 % 128;
		if (i5 % 2 == 0) {
			throw null;
		}
		return string;
	}

	public final void writeBreakValue(String str) {
		int i = 2 % 2;
		int i1 = nextStateIndex + 91;
		stateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = 927 - Gravity.getAbsoluteGravity(0, 0);
		int i4 = 13 - (ViewConfiguration.getWindowTouchSlop() >> 8);
		char c = (char) (View.resolveSizeAndState(0, 0, 0) + 54828);
		Object[] objArr = new Object[1];
		decodeKey(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = nextStateIndex + 101;
		stateIndex = i5 % 128;
		if (i5 % 2 != 0) {
			throw null;
		}
	}

	/**
	 * In the second branch, axisFromString("") returns -1. That gives offset 939 + 1 = 940, length
	 * 21 and char 0.
	 */
	public final String readResetValue() {
		int i = 2 % 2;
		int i1 = nextStateIndex + 39;
		stateIndex = i1 % 128;
		SharedPreferences data;
		Object key;
		if (i1 % 2 != 0) {
			data = this.preferences;
			int i2 = 6904 / MotionEvent.axisFromString("");
			int i3 = 82 >>> Color.argb(0, 1, 1, 0);
			char c = (char) (MotionEvent.axisFromString("") * -1);
			Object[] objArr = new Object[1];
			decodeKey(i2, i3, c, objArr);
			key = objArr[0];
		} else {
			data = this.preferences;
			int i2 = 939 - MotionEvent.axisFromString("");
			int i3 = 21 - Color.argb(0, 0, 0, 0);
			char c = (char) (-1 - MotionEvent.axisFromString(""));
			Object[] objArr = new Object[1];
			decodeKey(i2, i3, c, objArr);
			key = objArr[0];
		}
		return data.getString(((String) key).intern(), null);
	}

	/**
	 * Reads the key that writeDigitValue writes: offset 961, length 20, char 19643.
	 */
	public final String readLayoutValue() {
		int i = 2 % 2;
		int i1 = stateIndex + 107;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences data = this.preferences;
		int i3 = 961 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
		int i4 = 20 - (ViewConfiguration.getLongPressTimeout() >> 16);
		char c = (char) (19643 - View.combineMeasuredStates(0, 0));
		Object[] objArr = new Object[1];
		decodeKey(i3, i4, c, objArr);
		String string = data.getString(((String) objArr[0]).intern(), null);
		int i5 = nextStateIndex + 67;
		stateIndex = i5 % 128;
		int i6 = i5 % 2;
		return string;
	}

	/**
	 * lastIndexOf on an empty string is -1, so the length is 21 - 1 = 20, matching
	 * readLayoutValue.
	 */
	public final void writeDigitValue(String str) {
		int i = 2 % 2;
		int i1 = stateIndex + 11;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = (ViewConfiguration.getTouchSlop() >> 8) + 961;
		int i4 = TextUtils.lastIndexOf("", '0', 0) + 21;
		char c = (char) (19643 - (ViewConfiguration.getLongPressTimeout() >> 16));
		Object[] objArr = new Object[1];
		decodeKey(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = nextStateIndex + 119;
		stateIndex = i5 % 128;
		int i6 = i5 % 2;
	}
}
