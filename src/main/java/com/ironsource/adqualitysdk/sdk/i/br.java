/*
 * Adapts the FiveAd SDK for this library: it builds a map from decoded string keys to objects
 * constructed with this instance, resolves decoded names to FiveAd classes, reports the SDK
 * version, and offers static accessors that read or set values on FiveAd objects. Every string
 * used is produced at run time by one of two decoders: q, which walks the byte table a backwards,
 * and v, which runs a rolling four-character key. Each decoder holds a lock while it runs because
 * it keeps its loop state in static fields of other classes. Most methods also advance the shared
 * counters e and f, and in several the parity of the new value decides whether the method returns
 * or throws NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.core.nu4;
import app.core.ou4;
import app.core.pu4;
import app.core.qu4;
import app.core.ru4;
import app.core.su4;
import app.core.tu4;
import app.core.uu4;
import app.core.vu4;
import app.core.wu4;
import app.core.ResolvedAdType;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.WebViewRequestInterceptor;

import java.util.HashMap;
import java.util.Map;

public final class br extends be
{
	/**
	 * Does nothing of its own; both arguments go straight to the be constructor.
	 */
	public br(String fiveHash, r adapterConfig)
	{
		super(fiveHash, adapterConfig);
	}

	/**
	 * Builds a new map on each call with ten interned keys, nine from q and one from v, each
	 * mapped to an object constructed with this instance. It then sets e from f plus 45 and throws
	 * when that sum is odd, so the map is returned only when f is odd.
	 */
	@Override
	public final Map k()
	{
		Map map = new HashMap();
		// Each Android call only feeds a decoder argument; the ternaries fold its result to -1, 0
		// or 1 before the arithmetic.
		float length = PointF.length(0.0F, 0.0F);
		float scrollFriction = ViewConfiguration.getScrollFriction();
		map.put(q(-40 - ExpandableListView.getPackedPositionType(0L), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 2068364404, (short)((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 90), (byte)(ViewConfiguration.getScrollBarFadeDuration() >> 16), Gravity.getAbsoluteGravity(0, 0) - 1423853496).intern(), new qu4(this));
		map.put(q(-36 - Gravity.getAbsoluteGravity(0, 0), -2068364404 - TextUtils.getTrimmedLength(""), (short)(93 - TextUtils.indexOf("", '0', 0)), (byte)(ViewConfiguration.getScrollDefaultDelay() >> 16), (ViewConfiguration.getLongPressTimeout() >> 16) - 1423853477).intern(), new pu4(this));
		// Each time reading is reduced to a sign, so only whether it is negative, zero or positive
		// affects the decoded key.
		long elapsedRealtime = SystemClock.elapsedRealtime();
		long threadTime = SystemClock.currentThreadTimeMillis();
		long threadTimeAgain = SystemClock.currentThreadTimeMillis();
		map.put(q(TextUtils.getCapsMode("", 0, 0) - 39, -2068364403 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (short)(-77 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)), (byte)(KeyEvent.getMaxKeyCode() >> 16), (threadTimeAgain < -1L ? -1 : threadTimeAgain == -1L ? 0 : 1) - 1423853455).intern(), new ru4(this));
		long threadTimeNext = SystemClock.currentThreadTimeMillis();
		float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		map.put(q(-29 - (threadTimeNext < -1L ? -1 : threadTimeNext == -1L ? 0 : 1), AndroidCharacter.getMirror('0') - 2068364452, (short)((ViewConfiguration.getJumpTapTimeout() >> 16) - 41), (byte)(ViewConfiguration.getLongPressTimeout() >> 16), -1423853434 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern(), new su4(this));
		long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
		long realtime = SystemClock.elapsedRealtime();
		map.put(q((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) - 32, -2068364404 - TextUtils.indexOf("", "", 0), (short)((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) - 101), (byte)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1423853406).intern(), new uu4(this));
		float maxVolume = AudioTrack.getMaxVolume();
		map.put(q(-33 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 2068364404, (short)(48 - Gravity.getAbsoluteGravity(0, 0)), (byte)TextUtils.indexOf("", "", 0, 0), -1423853329 - AndroidCharacter.getMirror('0')).intern(), new nu4(this));
		long cpuTime = android.os.Process.getElapsedCpuTime();
		float complexValue = TypedValue.complexToFloat(0);
		map.put(q(TextUtils.indexOf("", "", 0) - 34, -2068364392 - KeyEvent.getDeadChar(0, 0), (short)(-114 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)), (byte)(-16777216 - Color.rgb(0, 0, 0)), -1423853352 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)).intern(), new wu4(this));
		map.put(q(-43 - ExpandableListView.getPackedPositionChild(0L), (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 2068364404, (short)(-21 - (ViewConfiguration.getFadingEdgeLength() >> 16)), (byte)View.MeasureSpec.getMode(0), ExpandableListView.getPackedPositionGroup(0L) - 1423853327).intern(), new tu4(this));
		map.put(v("", "", (char)KeyEvent.normalizeMetaState(0), TextUtils.getOffsetAfter("", 0), "").intern(), new vu4(this));
		long keyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout();
		map.put(q(Color.alpha(0) - 25, (android.os.Process.getThreadPriority(0) + 20 >> 6) - 2068364404, (short)(22 + TextUtils.indexOf("", "", 0)), (byte)(-1 - TextUtils.lastIndexOf("", '0')), -1423853309 - (keyTimeoutAgain < 0L ? -1 : keyTimeoutAgain == 0L ? 0 : 1)).intern(), new ou4(this));
		int state = f + 45;
		e = state % 128;
		if (state % 2 != 0)
			throw new NullPointerException();
		return map;
	}

	/**
	 * Resolves a name to a class in two stages: a switch on hashCode picks a candidate, equals
	 * against a decoded string confirms it and sets an index, and a second switch maps that index
	 * to a class. A name that matches nothing keeps index -1 and yields null, and the equals check
	 * catches hash collisions.
	 */
	@Override
	public final Class ｋ(String fiveHash)
	{
		int state = f + 29;
		e = state % 128;
		int index = -1;
		switch (fiveHash.hashCode())
		{
			// Each comparand is decoded only inside its own hash case, so a call decodes at most
			// one string.
			case -624329424:
				if (fiveHash.equals(q(-42 - (ViewConfiguration.getScrollBarSize() >> 8), Color.red(0) - 2068364437, (short)(ExpandableListView.getPackedPositionGroup(0L) - 16), (byte)(ViewConfiguration.getLongPressTimeout() >> 16), -1423853624 - Color.red(0)).intern()))
					index = 3;
				break;
			case -939888073:
				if (fiveHash.equals(v("", "", (char)(-1 - ExpandableListView.getPackedPositionChild(0L)), ViewConfiguration.getMaximumFlingVelocity() >> 16, "").intern()))
					index = 2;
				break;
			case -853874964:
				if (fiveHash.equals(v("", "", (char)Color.alpha(0), ExpandableListView.getPackedPositionChild(0L) + 1, "").intern()))
				{
					state = e + 83;
					f = state % 128;
					index = 5;
				}
				break;
			case -189625759:
			{
				long position = ExpandableListView.getPackedPositionForChild(0, 0);
				long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
				if (fiveHash.equals(v("", "", (char)(53733 - (position < 0L ? -1 : position == 0L ? 0 : 1)), -1 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1), "").intern()))
					index = 7;
				break;
			}
			case -6611420:
				if (fiveHash.equals(q(-45 - View.MeasureSpec.getSize(0), -2068364437 - (ViewConfiguration.getTouchSlop() >> 8), (short)(61 - Color.alpha(0)), (byte)(android.os.Process.myPid() >> 22), View.getDefaultSize(0, 0) - 1423853573).intern()))
					index = 6;
				break;
			case 400045039:
				if (fiveHash.equals(q(View.MeasureSpec.makeMeasureSpec(0, 0) - 35, (android.os.Process.getThreadPriority(0) + 20 >> 6) - 2068364420, (short)(-111 - (ViewConfiguration.getFadingEdgeLength() >> 16)), (byte)(android.os.Process.getThreadPriority(0) + 20 >> 6), (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1423853530).intern()))
				{
					// For example, e = 2 gives state 7, which is odd, so index becomes 10 and the
					// result is WebViewRequestInterceptor; e = 1 gives 6 and index 83.
					state = e + 5;
					f = state % 128;
					// an even state leads to no class
					index = state % 2 == 0 ? 83 : 10;
				}
				break;
			case 636996201:
				if (fiveHash.equals(q((KeyEvent.getMaxKeyCode() >> 16) - 46, -2068364438 - android.os.Process.getGidForName(""), (short)(111 - Color.alpha(0)), (byte)ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1423853559).intern()))
				{
					state = e + 15;
					f = state % 128;
					index = 8;
				}
				break;
			case 890103511:
				if (fiveHash.equals(q(-25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -2068364408 - (ViewConfiguration.getPressedStateDuration() >> 16), (short)(TextUtils.getOffsetBefore("", 0) + 46), (byte)Color.blue(0), TextUtils.lastIndexOf("", '0') - 1423853606).intern()))
					index = 4;
				break;
			case 1252059573:
			{
				long elapsedRealtime = SystemClock.elapsedRealtime();
				float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				if (fiveHash.equals(q((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 44, -2068364437 - (ViewConfiguration.getScrollBarSize() >> 8), (short)(TextUtils.indexOf("", "") - 18), (byte)(ViewConfiguration.getMaximumFlingVelocity() >> 16), (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 1423853546).intern()))
					index = 9;
				break;
			}
			case 1415969879:
				if (fiveHash.equals(v("", "", (char)(57110 - TextUtils.getTrimmedLength("")), ViewConfiguration.getMinimumFlingVelocity() >> 16, "").intern()))
					index = 12;
				break;
			case 1508614908:
			{
				long uptime = SystemClock.uptimeMillis();
				if (fiveHash.equals(q(TextUtils.indexOf("", "", 0, 0) - 49, -2068364437 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (short)(37 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), (byte)(TextUtils.indexOf("", '0', 0, 0) + 1), (android.os.Process.myPid() >> 22) - 1423853506).intern()))
				{
					state = e + 119;
					f = state % 128;
					index = 11;
				}
				break;
			}
			case 1942443945:
				if (fiveHash.equals(q((ViewConfiguration.getDoubleTapTimeout() >> 16) - 48, TextUtils.lastIndexOf("", '0') - 2068364439, (short)(63 - TextUtils.indexOf("", "", 0, 0)), (byte)TextUtils.getOffsetAfter("", 0), -1423853636 - TextUtils.indexOf("", '0', 0)).intern()))
				{
					state = e + 3;
					f = state % 128;
					index = 1;
				}
				break;
			case 2104624789:
			{
				float length = PointF.length(0.0F, 0.0F);
				if (fiveHash.equals(q(-55 - TextUtils.indexOf("", '0', 0), -2068364437 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (short)((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 68), (byte)Gravity.getAbsoluteGravity(0, 0), -1423853640 - View.getDefaultSize(0, 0)).intern()))
					index = 0;
				break;
			}
			default:
				break;
		}
		Class adFactoryClass;
		switch (index)
		{
			case 0:
				adFactoryClass = FiveAd.class;
				break;
			case 1:
				adFactoryClass = CreativeType.class;
				break;
			case 2:
				adFactoryClass = FiveAdConfig.class;
				break;
			// Two different names land here, and both resolve to FiveAdCustomLayout.
			case 3:
			case 4:
				adFactoryClass = FiveAdCustomLayout.class;
				break;
			case 5:
				adFactoryClass = FiveAdFormat.class;
				break;
			case 6:
				adFactoryClass = FiveAdInterface.class;
				break;
			case 7:
				adFactoryClass = FiveAdInterstitial.class;
				break;
			case 8:
				adFactoryClass = FiveAdListener.class;
				break;
			case 9:
				adFactoryClass = FiveAdVideoReward.class;
				break;
			case 10:
				adFactoryClass = WebViewRequestInterceptor.class;
				break;
			case 11:
				adFactoryClass = FiveAdState.class;
				break;
			case 12:
				adFactoryClass = ResolvedAdType.class;
				break;
			// Covers index -1 (no match) and 83, neither of which has a case.
			default:
				adFactoryClass = null;
				break;
		}
		return adFactoryClass;
	}

	/**
	 * Turns FiveAd.getSdkVersion() into a String by concatenation, then sets f from e plus 41 and
	 * throws when that sum is even, that is, when e is odd.
	 */
	@Override
	public final String ﾇ()
	{
		String version = FiveAd.getSdkVersion() + "";
		int state = e + 41;
		f = state % 128;
		if (state % 2 == 0)
			throw new NullPointerException();
		return version;
	}

	/**
	 * Returns FiveAd.getSingleton(); the two counter updates around the call do not change the
	 * result.
	 */
	public static FiveAd r()
	{
		int state = e + 119;
		f = state % 128;
		FiveAd singleton = FiveAd.getSingleton();
		state = e + 3;
		f = state % 128;
		return singleton;
	}

	/**
	 * Both e + 17 and e + 101 are odd exactly when e is even, so the creative type is returned
	 * only for an even e. For an odd e it still calls getCreativeType and then throws.
	 */
	public static CreativeType o( FiveAdInterface ad )
	{
		int state = e + 17;
		f = state % 128;
		if (state % 2 != 0)
		{
			CreativeType creativeType = ad.getCreativeType();
			state = e + 101;
			f = state % 128;
			if (state % 2 != 0)
				return creativeType;
			throw new NullPointerException();
		}
		ad.getCreativeType();
		throw new NullPointerException();
	}

	/**
	 * Returns the slot id when e is even, since e + 95 is then odd; otherwise it calls getSlotId
	 * and throws.
	 */
	public static String l( FiveAdInterface ad )
	{
		int state = e + 95;
		f = state % 128;
		if (state % 2 != 0)
			return ad.getSlotId();
		ad.getSlotId();
		throw new NullPointerException();
	}

	/**
	 * Returns the listener when f is odd, since f + 65 is then even; otherwise it calls
	 * getListener and throws.
	 */
	public static FiveAdListener m( FiveAdInterface ad )
	{
		int state = f + 65;
		e = state % 128;
		if (state % 2 == 0)
			return ad.getListener();
		ad.getListener();
		throw new NullPointerException();
	}

	/**
	 * Returns the layout's advertiser name; the counter updates do not affect it.
	 */
	public static String u( FiveAdCustomLayout layout )
	{
		int state = e + 95;
		f = state % 128;
		String advertiserName = layout.getAdvertiserName();
		state = e + 43;
		f = state % 128;
		return advertiserName;
	}

	/**
	 * Returns the ad's FiveAd tag; the counter updates do not affect it.
	 */
	public static String n( FiveAdInterface ad )
	{
		int state = f + 43;
		e = state % 128;
		String fiveAdTag = ad.getFiveAdTag();
		state = f + 91;
		e = state % 128;
		return fiveAdTag;
	}

	/**
	 * Always calls setListener first. It returns normally when f is odd and throws afterwards when
	 * f is even, because f + 113 and f + 33 have the same parity.
	 */
	public static void t( FiveAdInterface ad, FiveAdListener listener )
	{
		int state = f + 113;
		e = state % 128;
		boolean odd = state % 2 != 0;
		ad.setListener( listener );
		if (!odd)
		{
			state = f + 33;
			e = state % 128;
			if (state % 2 == 0)
				return;
		}
		throw new NullPointerException();
	}

	/**
	 * Returns the ad parameter only when f is odd; when f is even, f + 85 is odd and the method
	 * throws after reading it.
	 */
	public static String p( FiveAdInterface ad )
	{
		int state = f + 41;
		e = state % 128;
		String adParameter = ad.getAdParameter();
		state = f + 85;
		e = state % 128;
		if (state % 2 != 0)
			throw new NullPointerException();
		return adParameter;
	}

	/**
	 * Reads the public appId field of the config.
	 */
	public static String s(FiveAdConfig config)
	{
		int state = e + 99;
		f = state % 128;
		String appId = config.appId;
		state = e + 81;
		f = state % 128;
		return appId;
	}

	// Decodes a string with a rolling four-character key.
	public static String v (String keyNoName, String salt, char initValue, int saltingRounds, String orName) {
		// The result has as many chars as orName. keyNoName and salt must each hold at least four
		// chars, because indices into them run modulo 4.
		char[] nameA = orName.toCharArray();
		char[] encA = salt.toCharArray();
		char[] keyA = keyNoName.toCharArray();
		// i.ﾇ and i.ｋ are static fields shared by every caller, so the whole decode holds the lock
		// on i.ﻐ; without it, concurrent calls would overwrite each other's position.
		synchronized (i.ﻐ) {
			keyA = (char[]) keyA.clone();
			encA = (char[]) encA.clone();
			// initValue alters the first key char and saltingRounds the third salt char, so the
			// same strings decode differently for different pairs.
			keyA[0] = (char) (initValue ^ keyA[0]);
			encA[2] = (char) (encA[2] + saltingRounds);
			char[] result = new char[nameA.length];
			i.ﾇ = 0;
			while (i.ﾇ < result.length) {
				int pos = i.ﾇ;

				// Worked example: at pos 1, second is 3 and third is 0, so encA[3] feeds the step
				// and keyA[0] and encA[0] are the slots rewritten.
				int second = (pos + 2) % 4;

				int third = (pos + 3) % 4;

				// temp is the remainder of keyA[pos % 4] times the multiplier plus encA[second],
				// modulo 65535. The carry on the next line uses keyA[third] instead and keeps the
				// quotient.
				char temp = i.ｋ = (char) ((((int) keyA[(pos) % 4]) * 0x7FCE + ((int) encA[second])) % 65535);

				encA[third] = (char) ((((int) keyA[third]) * 0x7FCE + ((int) encA[second])) / 65535);

				keyA[third] = temp;

				// Only the low 16 bits of the XOR survive the cast to char, and the key char used
				// is the one just written.
				result[pos] = (char) ((long) nameA[pos] ^ keyA[third] ^ 0x5d88b4339c31797bL);

				i.ﾇ = pos + 1;
			}
			return new String(result);
		}
	}

	// Decodes a string from the byte table, walking it backwards.
	public static String q (int blockSize, int firstBlockVal, short lastBlock, byte dataLength, int encPos) {
		synchronized (n.ﱟ) {
			StringBuilder sb = new StringBuilder();
			// blockSize + 60 is the output length. A blockSize of -61 gives -1, which takes the
			// length from the table byte at encPos + 1423853640 plus 60 and moves the start one
			// index further so that byte is not read again.
			int length = blockSize + 60;
			boolean didBlockCross=false;

			if (length == -1) {
				length = (byte) (a[encPos + 1423853640] + 60);
				didBlockCross=true;
			}

			// A length of zero or less returns an empty result without touching the table.
			if (length > 0) {
				// Worked example: blockSize -57 gives length 3, so reading starts at encPos +
				// 1423853641. The first char comes from firstBlockVal, and the next two come from
				// that byte and the one below it.
				n.ｋ = encPos + length - 2 + 1423853640 + (didBlockCross ? 1 : 0);
				n.ﻐ = dataLength;
				sb.append(n.ﻛ = (char) (firstBlockVal + 1 + 2068364506));
				n.ﾒ = n.ﻛ;
				for (n.ﾇ = 1; n.ﾇ < length; ++n.ﾇ) {
					// Each char is the previous char plus the table byte shifted by lastBlock, cut
					// to a byte and XORed with dataLength. Because the values accumulate, one
					// wrong byte shifts every later char.
					sb.append(n.ﻛ = (char) (n.ﾒ + ((byte) (a[n.ｋ--] + lastBlock) ^ n.ﻐ)));
					n.ﾒ = n.ﻛ;
				}
			}
			return sb.toString();
		}
	}

	/**
	 * Byte table read by q, which indexes it at encPos offset by 1423853640.
	 */
	public static byte [] a = new byte [] { };
	// State counters; some of their values make the methods above throw.
	public static int e = 0;
	/**
	 * Starts at 1 while e starts at 0. Each update sets one counter from the other plus a positive
	 * constant, modulo 128, so both stay in 0 to 127.
	 */
	public static int f = 1;
}
