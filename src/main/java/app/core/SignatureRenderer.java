/*
 * Abstract base that combines several roles. It declares player-session callbacks, with no-op
 * defaults for the optional ones. It provides static helpers that verify Base64 signatures, fetch
 * a public key in the background with a bounded wait, hash the app's signing certificates and
 * parse RSA keys. It also turns the boolean bar pattern a subclass returns from encodeRuns into a
 * one-row-high barcode BitMatrix, scaled to the requested width plus a margin. fillRuns helps
 * subclasses build that pattern.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import androidx.media2.common.MediaItem;
import androidx.media2.common.MediaMetadata;
import androidx.media2.common.SessionPlayer$TrackInfo;
import androidx.media2.common.SubtitleData;
import androidx.media2.common.VideoSize;
import androidx.media2.session.SessionCommandGroup;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class SignatureRenderer implements MatrixWriter {



    /**
     * Writes alternating runs starting with the given value and returns their total width.
     * Example: blueprint {2,1}, pos 0, reset true sets runs[0..1] true and runs[2] false, and
     * returns 3. runs must have room for pos plus the sum of all counts.
     */
    public static int fillRuns(boolean[] runs, int pos, int[] blueprint, boolean reset) {
        int size = 0;
        for (int count : blueprint) {
            for (int j = 0; j < count; j++, pos++) runs[pos] = reset;
            reset = !reset;
            size += count;
        }
        return size;
    }


    public abstract void postTask(final Runnable r1);

    /**
     * The non-abstract callbacks do nothing by default, so a subclass overrides only the events it
     * needs.
     */
    public void setPlaybackSpeed(PlayerSessionHelper playerSessionHelper, float speed) {
    }

    public void setCommandGroup(PlayerSessionHelper playerSessionHelper, SessionCommandGroup sessionCommandGroup) {
    }

    public abstract void setPlayerState(PlayerSessionHelper playerSessionHelper, int i);

    public void setPlaylistMetadata(PlayerSessionHelper playerSessionHelper, List list, MediaMetadata mediaMetadata) {
    }

    public abstract void setMediaItem(PlayerSessionHelper playerSessionHelper, MediaItem mediaItem);

    public void onSeekCompleted(PlayerSessionHelper playerSessionHelper, long j) {
    }

    public void onSubtitleData(PlayerSessionHelper playerSessionHelper, MediaItem mediaItem, SessionPlayer$TrackInfo sessionPlayer$TrackInfo, SubtitleData subtitleData) {
    }

    public void onStart(PlayerSessionHelper playerSessionHelper) {
    }

    public abstract void selectTrack(PlayerSessionHelper playerSessionHelper, SessionPlayer$TrackInfo sessionPlayer$TrackInfo);

    public abstract void deselectTrack(PlayerSessionHelper playerSessionHelper, SessionPlayer$TrackInfo sessionPlayer$TrackInfo);

    public abstract void setPlaylist(PlayerSessionHelper playerSessionHelper, List list);

    public abstract void setVideoSize(PlayerSessionHelper playerSessionHelper, VideoSize videoSize);

    public abstract void runOnPlaybackThread(Runnable runnable);

    public abstract boolean isReady();

    public abstract List splitText(List list, String str) throws SSLPeerUnverifiedException;

    /**
     * Returns true only when the URL-safe Base64 signature verifies over the data's bytes in the
     * shared charset. Any exception, such as an unknown algorithm, a bad key or malformed Base64,
     * yields false instead of propagating.
     */
    public static final boolean verifySignature(PublicKey publicKey, String data, String signatureBase64) {
        Checks2.checkNotNullParameter(data, "data");
        Checks2.checkNotNullParameter(signatureBase64, "signature");
        try {
            java.security.Signature instance = java.security.Signature.getInstance("");
            instance.initVerify(publicKey);
            Charset charset = Charsets.CHARSET;
            byte[] bytes = data.getBytes(charset);
            Checks2.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            instance.update(bytes);
            byte[] decode = Base64.decode(signatureBase64, Base64.URL_SAFE);
            Checks2.checkNotNullExpressionValue(decode, "decode(signature, Base64.URL_SAFE)");
            return instance.verify(decode);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Builds an https URL on SdkContext.host, then runs FetchKeysTask on the SDK executor with a
     * lock, a condition and a result holder. It waits up to 5000 ms, then returns whatever the
     * holder's value is at that point.
     */
    public static final String fetchPublicKey(String name) throws InterruptedException, MalformedURLException {
        Checks2.checkNotNullParameter(name, "");
        SdkContext sdkContext = SdkContext.INSTANCE;
        URL url = new URL("https", Checks2.stringPlus("", SdkContext.host), "/.well-known/oauth/openid/keys/");
        ReentrantLock reentrantLock = new ReentrantLock();
        Condition newCondition = reentrantLock.newCondition();
        AdSource sdkCore = new AdSource();
        SdkContext.executor().execute(new FetchKeysTask(url, sdkCore, name, reentrantLock, newCondition));
        // Condition.await requires holding its lock, and the finally block releases it even if the
        // wait is interrupted.
        reentrantLock.lock();
        try {
            newCondition.await(5000, TimeUnit.MILLISECONDS);
        } finally {
            reentrantLock.unlock();
        }
        return (String) sdkCore.value;
    }

    /**
     * Quiet-zone width added to the barcode width; a MARGIN hint in encode overrides it.
     */
    public int getDefaultMargin() {
        return 10;
    }

    /**
     * Hashes each signing certificate with SHA-1 and joins the Base64 digests with ":". digest()
     * resets the MessageDigest, so each entry covers one signature only.
     */
    public static final String getAppSignatureHash(Context context) {
        try {
            Signature[] signatureArr = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            StringBuilder sb = new StringBuilder();
            MessageDigest instance = MessageDigest.getInstance("SHA1");
            Checks2.checkNotNullExpressionValue(signatureArr, "signatures");
            for (Signature signature : signatureArr) {
                instance.update(signature.toByteArray());
                sb.append(Base64.encodeToString(instance.digest(), Base64.DEFAULT));
                sb.append(":");
            }
            // Drops the trailing ":" left by the loop; with no signatures the builder is empty and
            // nothing is trimmed.
            int length = sb.length();
            if (length > 0) {
                sb.setLength(length - 1);
            }
            String sb2 = sb.toString();
            Checks2.checkNotNullExpressionValue(sb2, "sb.toString()");
            return sb2;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException unused) {
            // A missing package or an unavailable SHA-1 returns an empty string instead of
            // throwing.
            return "";
        }
    }

    public static final PublicKey parsePublicKey(String pubKeyString) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Strips newlines and the end marker before decoding; the decoded bytes must be an X.509
        // SubjectPublicKeyInfo for an RSA key, or generatePublic throws InvalidKeySpecException.
        byte[] decode = Base64.decode(StringHelper.replace$default(StringHelper.replace$default(StringHelper.replace$default(pubKeyString, "\n", "", false, 4), "", "", false, 4), "-----END PUBLIC KEY-----", "", false, 4), Base64.DEFAULT);
        Checks2.checkNotNullExpressionValue(decode, "decode(pubKeyString, Base64.DEFAULT)");
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(decode);
        PublicKey generatePublic = KeyFactory.getInstance("RSA").generatePublic(x509EncodedKeySpec);
        Checks2.checkNotNullExpressionValue(generatePublic, "");
        return generatePublic;
    }

    @Override
    public BitMatrix encode(String str, BarcodeFormat barcodeFormat, int i, int i2, Map map) {
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (i < 0 || i2 < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + i + "" + i2);
        } else {
            int defaultMargin = getDefaultMargin();
            if (map != null) {
                EncodeHintType encodeHintType = EncodeHintType.MARGIN;
                if (map.containsKey(encodeHintType)) {
                    // The hint value is parsed through toString, so either an Integer or a numeric
                    // String works; other text throws NumberFormatException.
                    defaultMargin = Integer.parseInt(map.get(encodeHintType).toString());
                }
            }
            boolean[] encodeRuns = encodeRuns(str);
            // Minimum width is one column per run plus the margin. Example: 95 runs and margin 10
            // give 105; a requested width of 300 keeps max at 300 and makes each module 300/105 =
            // 2 columns wide.
            int length = encodeRuns.length + defaultMargin;
            int max = Math.max(i, length);
            // A height of 0 is raised to 1 so the matrix always has at least one row.
            int max2 = Math.max(1, i2);
            int i3 = max / length;
            int computeStart = AnalyticsLogger.computeStart(encodeRuns.length, i3, max, 2);
            BitMatrix bitMatrix = new BitMatrix(max, max2);
            for (int i4 = 0; i4 < encodeRuns.length; i4++) {
                if (encodeRuns[i4]) {
                    // Each true run fills a block i3 columns wide over the full height, and the
                    // start moves right by i3 for every run, whether true or false.
                    bitMatrix.setRegion(computeStart, 0, i3, max2);
                }
                computeStart += i3;
            }
            return bitMatrix;
        }
    }

    public abstract EventStore createDrawable(DrawableRequest drawableRequest);

    /**
     * Subclasses return one boolean per module, where true marks a bar; encode scales this pattern
     * to pixels.
     */
    public abstract boolean[] encodeRuns(String str);
}
