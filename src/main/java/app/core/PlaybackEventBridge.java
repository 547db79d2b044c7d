/*
 * Turns the first list element, a player event listener, into a PlaybackEventForwarder bound to
 * the stored player and call context. It also updates two static counters on cg, and the forwarder
 * branch runs only on an odd step.
 */
package app.core;

import com.ironsource.adqualitysdk.sdk.bridge.cg;
import com.ironsource.adqualitysdk.sdk.bridge.ci;
import com.snapchat.kit.sdk.playback.api.ui.PlaybackCorePlayerEventListener;

import java.util.List;
import java.util.Objects;

public final class PlaybackEventBridge implements Converter {
    public cg player;

    public PlaybackEventBridge(cg player) {
        this.player = player;
    }

    @Override
    public final Object convert(List<Object> list, ci callContext) {
        cg sdkPlayer = this.player;
        PlaybackCorePlayerEventListener listener = (PlaybackCorePlayerEventListener) list.get(0);
        // Rolling counters shared with the SDK; an even step ends in a NullPointerException.
        int step = cg.e + 13;
        cg.f = step % 128;
        // Example: cg.e of 2 gives step 15, which is odd, so cg.f becomes 15, then cg.e becomes 50
        // and cg.f becomes 107 before the forwarder is returned.
        boolean forward = step % 2 != 0;
        Objects.requireNonNull(sdkPlayer);
        if (forward) {
            PlaybackEventForwarder forwarder = new PlaybackEventForwarder(sdkPlayer, listener, callContext);
            int next = cg.f + 35;
            cg.e = next % 128;
            int last = cg.e + 57;
            cg.f = last % 128;
            return forwarder;
        }
        int next = cg.f + 35;
        cg.e = next % 128;
        Objects.requireNonNull(null);
        throw null;
    }
}
