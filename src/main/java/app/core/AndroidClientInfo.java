/*
 * Immutable value object holding twelve device and app attributes for an Android client, all
 * nullable. equals and hashCode both walk the same twelve fields with null-safe checks, so objects
 * that compare equal also hash equal. toString builds a single-line description of them.
 */
package app.core;

public final class AndroidClientInfo extends AbstractAndroidClientInfo {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    public AndroidClientInfo(Integer sdkVersion,
                             String model,
                             String hardware,
                             String device,
                             String product,
                             String osBuild,
                             String manufacturer,
                             String fingerprint,
                             String locale,
                             String country,
                             String mccMnc,
                             String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractAndroidClientInfo) {
            // The guard tests the abstract base type but the cast targets this concrete class, so
            // the comparison reads the other object's fields directly.
            AndroidClientInfo other = (AndroidClientInfo) o;
            // Each pair counts as equal when both are null or when equals holds. Integer
            // sdkVersion is compared with equals, so two boxed 5s match even when they are
            // distinct objects. Evaluation stops at the first differing field.
            return (sdkVersion == null ? other.sdkVersion == null : sdkVersion.equals(other.sdkVersion))
                    && (model == null ? other.model == null : model.equals(other.model))
                    && (hardware == null ? other.hardware == null : hardware.equals(other.hardware))
                    && (device == null ? other.device == null : device.equals(other.device))
                    && (product == null ? other.product == null : product.equals(other.product))
                    && (osBuild == null ? other.osBuild == null : osBuild.equals(other.osBuild))
                    && (manufacturer == null ? other.manufacturer == null : manufacturer.equals(other.manufacturer))
                    && (fingerprint == null ? other.fingerprint == null : fingerprint.equals(other.fingerprint))
                    && (locale == null ? other.locale == null : locale.equals(other.locale))
                    && (country == null ? other.country == null : country.equals(other.country))
                    && (mccMnc == null ? other.mccMnc == null : mccMnc.equals(other.mccMnc))
                    && (applicationBuild == null ? other.applicationBuild == null : applicationBuild.equals(other.applicationBuild));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard multiply-and-XOR mix: each field's hash is XORed in, then the total is
        // multiplied by 1000003, and a null field adds 0. With sdkVersion = 1, for example, the
        // first step gives 1000003 ^ 1 = 1000002, which is then multiplied. Multiplication
        // overflows int freely; the result is still deterministic. The last field is XORed without
        // a trailing multiply.
        int h = 1000003;
        h ^= sdkVersion == null ? 0 : sdkVersion.hashCode();
        h *= 1000003;
        h ^= model == null ? 0 : model.hashCode();
        h *= 1000003;
        h ^= hardware == null ? 0 : hardware.hashCode();
        h *= 1000003;
        h ^= device == null ? 0 : device.hashCode();
        h *= 1000003;
        h ^= product == null ? 0 : product.hashCode();
        h *= 1000003;
        h ^= osBuild == null ? 0 : osBuild.hashCode();
        h *= 1000003;
        h ^= manufacturer == null ? 0 : manufacturer.hashCode();
        h *= 1000003;
        h ^= fingerprint == null ? 0 : fingerprint.hashCode();
        h *= 1000003;
        h ^= locale == null ? 0 : locale.hashCode();
        h *= 1000003;
        h ^= country == null ? 0 : country.hashCode();
        h *= 1000003;
        h ^= mccMnc == null ? 0 : mccMnc.hashCode();
        h *= 1000003;
        h ^= applicationBuild == null ? 0 : applicationBuild.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Values are appended in declaration order. The builder, the final applicationBuild value
        // and the closing brace are handed to StringConcat.finish to produce the string.
        return StringConcat.finish(StringBuilders.startWith("AndroidClientInfo{sdkVersion=").append(sdkVersion)
                .append(", model=").append(model)
                .append(", hardware=").append(hardware).append(", device=").append(device)
                .append(", product=").append(product).append(", osBuild=").append(osBuild)
                .append(", manufacturer=").append(manufacturer).append(", fingerprint=").append(fingerprint)
                .append(", locale=").append(locale).append(", country=").append(country).append("").append(mccMnc)
                .append(", applicationBuild="), applicationBuild, "}");
    }
}
