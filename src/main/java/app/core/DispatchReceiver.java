/*
 * Broadcast receiver that carries an integer kind and an untyped context object, which its
 * constructors fill.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.media2.player.MediaPlayer;

import com.facebook.AccessToken;
import com.facebook.CustomTabActivity;
import com.facebook.CustomTabMainActivity;
import com.facebook.Profile;

import java.util.Objects;
import java.util.TimeZone;

public class DispatchReceiver extends BroadcastReceiver
{

	public static final int DEFAULT_KIND = 0;

	public int mKind;

	/**
	 * Typed as Object because the public constructors store a NetworkTypeTracker with kind 13 or
	 * an ey1Placeholder with kind 0.
	 */
	public final Object mContext;

	public DispatchReceiver(NetworkTypeTracker dispatcher, NetworkTypeOptions options) {
		// This constructor fixes the kind at 13 and does not store options.
		mKind = 13;
		mContext = dispatcher;
	}

	public DispatchReceiver(ey1Placeholder tracker) {
		// The cast selects the private constructor, giving kind 0, which equals DEFAULT_KIND.
		this((Object) tracker, 0);
	}

	private DispatchReceiver(Object context, int kind) {
		mKind = kind;
		mContext = context;
	}
}
