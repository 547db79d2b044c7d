/*
 * Holds one DRM scheme's UUID, init data bytes and persistence flag, plus a device flag that is
 * computed once when the class loads.
 */
package app.core;

import java.util.UUID;

public final class DrmSchemeData implements DrmInitData2 {
    public static final boolean isAmazonFireTv;
    public final UUID uuid;
    public final byte[] initData;
    public final boolean persistent;

    public DrmSchemeData(UUID uuid, byte[] datas, boolean persist) {
        this.uuid = uuid;
        this.initData = datas;
        this.persistent = persist;
    }

    static {
        // isAmazonFireTv is true only when the manufacturer string equals the checked name and the
        // model is one of the two listed values; every other device gets false.
        boolean matches;
        if ("Amazon".equals(AndroidUtil.manufacturer)) {
            String model = AndroidUtil.model;
            if ("AFTM".equals(model) || "AFTB".equals(model)) {
                matches = true;
            } else {
                matches = false;
            }
        } else {
            matches = false;
        }
        isAmazonFireTv = matches;
    }
}
