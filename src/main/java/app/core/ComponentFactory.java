/*
 * One class implements several single-method interfaces, and the kind fixed at construction picks
 * which behaviour each method runs. Thirty shared instances are built ahead of time. Each method
 * casts its Object argument to the type its branch needs, so a mismatched argument throws
 * ClassCastException. apply and accept ignore kind entirely.
 */
package app.core;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.regex.Pattern;

public final class ComponentFactory implements
        ExtractorsFactory,
        ObjectFunction,
        CodecRanker,
        ValueConsumer2,
        LibraryVersionComponent.VersionExtractor,
        ReportTransformer
{
    /**
     * Shared instances for kinds 0 to 29; the index in each name equals its kind.
     */
    public static final ComponentFactory FACTORY_0 = new ComponentFactory(0);
    public static final ComponentFactory FACTORY_1 = new ComponentFactory(1);
    public static final ComponentFactory FACTORY_2 = new ComponentFactory(2);
    public static final ComponentFactory FACTORY_3 = new ComponentFactory(3);
    public static final ComponentFactory FACTORY_4 = new ComponentFactory(4);
    public static final ComponentFactory FACTORY_5 = new ComponentFactory(5);
    public static final ComponentFactory FACTORY_6 = new ComponentFactory(6);
    public static final ComponentFactory FACTORY_7 = new ComponentFactory(7);
    public static final ComponentFactory FACTORY_8 = new ComponentFactory(8);
    public static final ComponentFactory FACTORY_9 = new ComponentFactory(9);
    public static final ComponentFactory FACTORY_10 = new ComponentFactory(10);
    public static final ComponentFactory FACTORY_11 = new ComponentFactory(11);
    public static final ComponentFactory FACTORY_12 = new ComponentFactory(12);
    public static final ComponentFactory FACTORY_13 = new ComponentFactory(13);
    public static final ComponentFactory FACTORY_14 = new ComponentFactory(14);
    public static final ComponentFactory FACTORY_15 = new ComponentFactory(15);
    public static final ComponentFactory FACTORY_16 = new ComponentFactory(16);
    public static final ComponentFactory FACTORY_17 = new ComponentFactory(17);
    public static final ComponentFactory FACTORY_18 = new ComponentFactory(18);
    public static final ComponentFactory FACTORY_19 = new ComponentFactory(19);
    public static final ComponentFactory FACTORY_20 = new ComponentFactory(20);
    public static final ComponentFactory FACTORY_21 = new ComponentFactory(21);
    public static final ComponentFactory FACTORY_22 = new ComponentFactory(22);
    public static final ComponentFactory FACTORY_23 = new ComponentFactory(23);
    public static final ComponentFactory FACTORY_24 = new ComponentFactory(24);
    public static final ComponentFactory FACTORY_25 = new ComponentFactory(25);
    public static final ComponentFactory FACTORY_26 = new ComponentFactory(26);
    public static final ComponentFactory FACTORY_27 = new ComponentFactory(27);
    public static final ComponentFactory FACTORY_28 = new ComponentFactory(28);
    public static final ComponentFactory FACTORY_29 = new ComponentFactory(29);

    /**
     * Chooses the branch in every method that switches on it.
     */
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Extractor[] createExtractors() {
        // Kinds 0 to 4 and 6 to 13 each return one specific extractor. Kind 5, kind 14 and above,
        // and negative kinds all fall to the default.
        switch (kind) {
            case 0:
                return new Extractor[]{new ClickTask()};
            case 1:
                return new Extractor[]{new ChunkExtractor(0)};
            case 2:
                return new Extractor[]{new FlvExtractor()};
            case 3:
                return new Extractor[]{new FrameExtractor(0)};
            case 4:
                return new Extractor[]{new PacketExtractor(0)};
            case 6:
                return new Extractor[]{new SegmentExtractor(0)};
            case 7:
                return new Extractor[]{new PageExtractor(0)};
            case 8:
                return new Extractor[]{new AtomExtractor()};
            case 9:
                return new Extractor[]{new OfferFunction()};
            case 10:
                return new Extractor[]{new BlockExtractor()};
            case 11:
                return new Extractor[]{new HeaderExtractor(0)};
            case 12:
                return new Extractor[]{new SyncExtractor()};
            case 13:
                return new Extractor[]{new TransportStreamExtractor(1, 0, 112800)};
            default:
                return new Extractor[]{new SampleExtractor()};
        }
    }

    @Override
    public String extract(Object input) {
        // Kinds 25, 26 and 27 call FirebaseCommonRegistrar.b, c and d; every other kind calls a.
        // The input must be a Context.
        switch (kind) {
            case 25:
                return FirebaseCommonRegistrar.b((Context) input);
            case 26:
                return FirebaseCommonRegistrar.c((Context) input);
            case 27:
                return FirebaseCommonRegistrar.d((Context) input);
            default:
                return FirebaseCommonRegistrar.a((Context) input);
        }
    }

    @Override
    public int matchesCodec(Object codecCapabilities) {
        switch (kind) {
            case 15: {
                CodecInfo codecInfo = (CodecInfo) codecCapabilities;
                // Reading the pattern initialises the codec support class.
                Pattern pattern = CodecSupport.PATTERN;
                String name = codecInfo.name;
                // Kind 15 scores names beginning "OMX.google" or "c2.android" as 1.
                // "OMX.MTK.AUDIO.DECODER.RAW" scores -1 only when SDK_INT is below 26. Every other
                // name scores 0.
                return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                        ? PlatformUtil.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0
                        : 1;
            }
            default: {
                CodecInfo codecInfo = (CodecInfo) codecCapabilities;
                Pattern pattern = CodecSupport.PATTERN;
                // Every kind except 15 scores only the "OMX.google" prefix as 1 and every other
                // name as 0.
                return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
            }
        }
    }

    @Override
    public Object apply(Object crashlyticsReport) {
        // The report is passed to DataTransportCrashlyticsReportSender.a and its result returned,
        // whatever the kind.
        return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) crashlyticsReport);
    }

    @Override
    public void accept(Object windowLayout) {
        ((ReleasableHolder) windowLayout).resource.release();
    }
}
