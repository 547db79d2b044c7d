/*
 * Wraps another DataSource3 and decrypts its bytes with AES in CBC mode, using the key and IV
 * given at construction, which are stored without copying. open builds a new cipher, wraps the
 * upstream in a DataSourceStream and a CipherInputStream, then opens the upstream. read pulls
 * plaintext from that cipher stream, so open must come first. Listeners, response headers and the
 * URI pass straight to the upstream.
 */
package app.core;

import android.net.Uri;

import androidx.media2.exoplayer.external.upstream.AssetDataSource$AssetDataSourceException;
import androidx.media2.exoplayer.external.upstream.ContentDataSource$ContentDataSourceException;
import androidx.media2.exoplayer.external.upstream.FileDataSource$FileDataSourceException;
import androidx.media2.exoplayer.external.upstream.HttpDataSource$HttpDataSourceException;
import androidx.media2.exoplayer.external.upstream.RawResourceDataSource$RawResourceDataSourceException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DecryptingDataSource implements DataSource3 {
    public final DataSource3 upstream;
    public final byte[] key;
    public final byte[] iv;
    public CipherInputStream cipherStream;
    public DecryptingDataSource(DataSource3 upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final void addTransferListener(TransferListener2 transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final long open(DataSpec2 dataSpec) {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }
        SecretKeySpec key_spec = new SecretKeySpec(this.key, "AES");
        IvParameterSpec iv_spec = new IvParameterSpec(this.iv);
        try {
            // Mode 2 is Cipher.DECRYPT_MODE; a key or IV of unusable length fails here and is
            // rethrown unchecked.
            cipher.init(2, key_spec, iv_spec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
        DataSourceStream upstreamIs = new DataSourceStream(this.upstream, dataSpec);
        this.cipherStream = new CipherInputStream(upstreamIs, cipher);
        // The cipher stream reads nothing when built, so opening the upstream after wrapping it
        // still routes every byte through the cipher.
        upstreamIs.open();
        // No length is reported because padding removal makes the plaintext size unknown before
        // the end.
        return -1L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read;
        // Fails with NullPointerException before open or after close.
        Objects.requireNonNull(this.cipherStream);
        read = this.cipherStream.read(buffer, offset, length);
        // Any negative count is reported as -1 for end of input.
        return read < 0 ? -1 : read;
    }

    @Override
    public void close() throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException {
        // The null check makes a repeated close, or a close without open, a no-op.
        if (this.cipherStream != null) {
            this.cipherStream = null;
            this.upstream.close();
        }
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

       }
