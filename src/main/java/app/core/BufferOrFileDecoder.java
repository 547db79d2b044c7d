package app.core;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;

/** Decodes {@link ByteBuffer}s and {@link ParcelFileDescriptor}s through a {@link Downsampler}. */
public class BufferOrFileDecoder implements Decoder {

    /**
     * Zero means sources are ByteBuffers; any other value means ParcelFileDescriptors.
     */
    public final int  type ;

    public final Downsampler downsampler;


    public BufferOrFileDecoder( Downsampler downsampler,int t) {
        type = t ;
        this.downsampler = downsampler;
    }

    /**
     * @param source     The source of the data to decode.
     * @param options    The set of options to apply when decoding.
     * @return always true
     */
    @Override
    public boolean handles(Object source, LoadOptions options) {
        // A source of the wrong type throws ClassCastException and a null downsampler throws
        // NullPointerException; otherwise this returns true.
        switch (type) {
            case 0:
                ByteBuffer model0 = (ByteBuffer) source;
                Objects.requireNonNull(downsampler);
                return true;
            default:
                ParcelFileDescriptor model = (ParcelFileDescriptor) source;
                Objects.requireNonNull(downsampler);
                return true;
        }
    }

    @Override
    public Resource decode(Object source, int width, int height, LoadOptions options) throws IOException {

        switch (type) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                return downsampler.decode(new ByteBufferStream(byteBuffer), width, height, options, Downsampler.DEFAULT);
            default:
                ParcelFileDescriptor resource = (ParcelFileDescriptor) source;
                // The file descriptor source shares the downsampler's own bitmap and array pools.
                return downsampler.decodeReader(new FileDescriptorSource(resource, downsampler.bitmapPool, downsampler.arrayPool), width,height, options, Downsampler.DEFAULT);
        }
    }
}
