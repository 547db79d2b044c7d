/*
 * Keeps one sample's encryption parameters both as plain fields and inside a platform
 * MediaCodec.CryptoInfo, so either copy can be read. The kind given to the constructor picks which
 * helper class wraps the CryptoInfo for pattern encryption, and setCryptoInfo switches on the same
 * kind to reach that helper. Below SDK 24 no helper is made, and the block pattern then lives only
 * in encryptBlocks and skipBlocks.
 */
package app.core;

import android.media.MediaCodec.CryptoInfo;

import java.util.Objects;

/**
 * Holder for {@link CryptoInfo}.
 */
public final class CryptoInfoHolder {
    /**
     * Fixed at construction; the constructor and setCryptoInfo both switch on it, so it decides
     * which helper class platformHolder holds and how that helper is driven.
     */
    public final int kind;

    /**
     * The wrapped {@link CryptoInfo}.
     */
    public final CryptoInfo cryptoInfo;
    /**
     * The number of bytes in each subsample.
     *
     * @see CryptoInfo#numBytesOfClearData
     * @see CryptoInfo#numBytesOfEncryptedData
     */
    public int[] clearData;

    /**
     * Per-subsample counts of encrypted bytes, paired index by index with clearData; the same
     * array reference is assigned to cryptoInfo, so later edits to it show in both places.
     */
    public int[] encryptedData;

    /**
     * The total number of subsamples.
     *
     * @see CryptoInfo#numSubSamples
     */
    public int numSubSamples;

    /**
     * The key.
     *
     * @see CryptoInfo#key
     */
    public byte[] key;

    /**
     * The initialization vector.
     *
     * @see CryptoInfo#iv
     */
    public byte[] iv;

    /**
     * Cipher mode, copied unchanged into cryptoInfo.mode.
     */
    public int mode;

    /**
     * Encrypted-block count of the pattern; it reaches the platform only through platformHolder on
     * SDK 24 and up.
     */
    public int encryptBlocks;

    /**
     * Clear-block count of the pattern, stored from the clearBlocks argument.
     */
    public int skipBlocks;

    /**
     * A PatternHolder for kind 1, a CacheHolder for any other kind, or null below SDK 24; either
     * helper is built around this same cryptoInfo instance.
     */
    public final Object platformHolder;

    public CryptoInfoHolder(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                cryptoInfo = new CryptoInfo();
                // Pattern encryption needs API 24, so older devices get no helper, and
                // setCryptoInfo checks the same version before touching it.
                platformHolder = AndroidUtil.SDK_INT >= 24 ? new PatternHolder(cryptoInfo, null) : null;
                return;
            default:
                cryptoInfo = new CryptoInfo();
                platformHolder = ByteUtils.SDK_INT >= 24 ? new CacheHolder(cryptoInfo, null) : null;
        }
    }

    /**
     * Stores the given values and copies them into the wrapped {@link CryptoInfo}.
     */
    public void setCryptoInfo(
            int numSubSamples,
            int[] clearData,
            int[] encryptedData,
            byte[] key,
            byte[] iv,
            int mode,
            int encryptedBlocks,
            int clearBlocks) {
        // Both branches store the same values in the fields and in cryptoInfo; they differ only in
        // how the block pattern is pushed, e.g. encryptedBlocks 1 and clearBlocks 9 give one
        // encrypted block followed by nine clear ones on SDK 24 and up.
        switch (this.kind) {
            case 0:
                this.numSubSamples = numSubSamples;
                this.clearData = clearData;
                this.encryptedData = encryptedData;
                this.key = key;
                this.iv = iv;
                this.mode = mode;
                this.encryptBlocks = encryptedBlocks;
                this.skipBlocks = clearBlocks;
                cryptoInfo.numSubSamples = numSubSamples;
                cryptoInfo.numBytesOfClearData = clearData;
                cryptoInfo.numBytesOfEncryptedData = encryptedData;
                cryptoInfo.key = key;
                cryptoInfo.iv = iv;
                cryptoInfo.mode = mode;
                // The cast matches the CacheHolder the constructor builds for kind 0.
                if (ByteUtils.SDK_INT >= 24)
                    ((CacheHolder) platformHolder).setPattern2(encryptedBlocks, clearBlocks);
                return;
            default:
                this.numSubSamples = numSubSamples;
                this.clearData = clearData;
                this.encryptedData = encryptedData;
                this.key = key;
                this.iv = iv;
                this.mode = mode;
                this.encryptBlocks = encryptedBlocks;
                this.skipBlocks = clearBlocks;
                cryptoInfo.numSubSamples = numSubSamples;
                cryptoInfo.numBytesOfClearData = clearData;
                cryptoInfo.numBytesOfEncryptedData = encryptedData;
                cryptoInfo.key = key;
                cryptoInfo.iv = iv;
                cryptoInfo.mode = mode;
                if (AndroidUtil.SDK_INT >= 24) {
                    PatternHolder holder = (PatternHolder) platformHolder;
                    // Fails fast with a NullPointerException if no helper was built.
                    Objects.requireNonNull(holder);
                    // The shared pattern object is updated in place and then attached again, so
                    // the platform CryptoInfo sees the new block counts.
                    holder.pattern.set(encryptedBlocks, clearBlocks);
                    holder.cryptoInfo.setPattern(holder.pattern);
                }
        }
    }

}
