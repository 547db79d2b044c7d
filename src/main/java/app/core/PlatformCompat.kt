/*
 * Provides one object that implements many unrelated callback and factory interfaces, most of
 * whose methods return a fixed value, hand their argument back or do nothing, so a single instance
 * can be passed to code needing any of them. The members with real logic are
 * deleteSurroundingCodePoints, which uses the two private code-point walkers and then widens a
 * deletion around the cursor to whole InlineSpan ranges, and createHandle, which rebuilds a
 * key-value map from a saved Bundle. The codec methods read the platform MediaCodecList. The class
 * declares no fields, so its methods share no state and may be called in any order.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.graphics.Rect
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.SparseIntArray
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.core.widget.NestedScrollView

open class PlatformCompat : CodecListProvider, SeekMapProvider, SampleSource, ListMapper, SinkFactory,
    DefaultSinkFactory, ChoiceFactory, ScrollChangeListener {

    constructor(kind: Int)

    constructor(host: ComponentHost, kind: Int)

    constructor(delegateHost: DelegateHost)

    constructor(listenerHost: ListenerHost)

    /**
     * Deletes around a collapsed cursor only when the range touches an InlineSpan; it returns true
     * only after such a deletion, and false for a null editable, negative lengths, a selection
     * that is not a single cursor, a broken surrogate pair or a range containing no spans.
     */
    fun deleteSurroundingCodePoints(conn: InputConnection, editable: Editable?, beforeLength: Int, afterLength: Int, inCodePoints: Boolean): Boolean {
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false
        }
        var start: Int = Selection.getSelectionStart(editable)
        var end: Int = Selection.getSelectionEnd(editable)
        // A missing selection (-1) or a non-empty selection leaves the text untouched.
        if (!(start != -1 && end != -1 && start == end)) {
            return false
        }
        if (inCodePoints) {
            val safeGuardA = maxOf(beforeLength, 0)
            start = findCodePointStart(editable, start, safeGuardA)
            val safeGuardB = maxOf(afterLength, 0)
            end = findCodePointEnd(editable, end, safeGuardB)
            if (start == -1 || end == -1) {
                return false
            }
        } else {
            // Char mode clamps to the text: cursor 5 with before 2 and after 1 gives start 3 and
            // end 6, and cursor 1 with before 4 gives start 0.
            start = maxOf(start - beforeLength, 0)
            end = minOf(end + afterLength, editable.length)
        }
        val spans: Array<InlineSpan>? = editable.getSpans(start, end, InlineSpan::class.java)
        if (spans != null && spans.isNotEmpty()) {
            // Each span pulls the range out to its own edges, so a span from 2 to 4 turns 3..6
            // into 2..6 and the whole span is removed rather than part of it.
            for (span in spans) {
                val spanStart: Int = editable.getSpanStart(span)
                val spanEnd: Int = editable.getSpanEnd(span)
                start = minOf(spanStart, start)
                end = maxOf(spanEnd, end)
            }
            start = maxOf(start, 0)
            end = minOf(end, editable.length)
            // The delete is wrapped in a batch edit on the connection so the editor receives it as
            // one change.
            conn.beginBatchEdit()
            editable.delete(start, end)
            conn.endBatchEdit()
            return true
        }
        return false
    }

    // Steps back over the given number of code points; -1 when a surrogate pair is broken.
    private fun findCodePointStart(text: CharSequence, cursor: Int, numCodePoints: Int): Int {
        // Walks left from cursor; game marks a low surrogate just seen that still needs its high
        // half. For a followed by one emoji pair, cursor 3 and one code point, index 2 is low so
        // game turns on, index 1 is high so the count reaches zero, and 1 is returned.
        if (cursor < 0 || text.length < cursor || numCodePoints < 0) {
            return -1
        }
        var cp: Int = numCodePoints
        var res: Int = cursor
        var game: Boolean = false
        while (true) {
            if (cp == 0) {
                return res
            }
            res--
            if (res < 0) {
                // Running off the start returns 0 when the text holds fewer code points than asked
                // for, unless a low surrogate was left unpaired.
                return if (game) {
                    -1
                } else {
                    0
                }
            } else if (game) {
                if (!text[res].isHighSurrogate()) {
                    return -1
                }
                cp--
                game = false
            } else {
                val c: Char = text[res]
                if (!c.isSurrogate()) {
                    cp--
                } else if (c.isHighSurrogate()) {
                    // A high surrogate met while no low half is pending means the cursor split a
                    // pair or the surrogate stands alone.
                    return -1
                } else {
                    game = true
                }
            }
        }
    }

    // Steps forward over the given number of code points; -1 when a surrogate pair is broken.
    private fun findCodePointEnd(text: CharSequence, cursor: Int, numCodePoints: Int): Int {
        // Mirrors findCodePointStart moving right: game marks a high surrogate waiting for its low
        // half, and res advances after each char. With one emoji pair at 0 and 1, cursor 0 and one
        // code point, index 0 sets game, index 1 completes the pair, and 2 is returned.
        val len: Int = text.length
        if (cursor < 0 || len < cursor || numCodePoints < 0) {
            return -1
        }
        var cp: Int = numCodePoints
        var res: Int = cursor
        var game: Boolean = false
        while (true) {
            if (cp == 0) {
                return res
            }
            // Reaching the end returns the text length when it runs out before the count, unless a
            // high surrogate is still unpaired.
            if (res >= len) {
                return if (game) {
                    -1
                } else {
                    len
                }
            } else if (game) {
                if (!text[res].isLowSurrogate()) {
                    return -1
                }
                cp--
                game = false
            } else {
                val c: Char = text[res]
                if (!c.isSurrogate()) {
                    cp--
                } else if (c.isLowSurrogate()) {
                    return -1
                } else {
                    game = true
                }
            }
            res++
        }
    }

    /**
     * Casts node to NodeInfoWrapper, so any other type fails the cast; the bounds are written into
     * outBounds rather than returned.
     */
    fun obtainBounds(node: Any?, outBounds: Rect) {
        (node as NodeInfoWrapper).info.getBoundsInParent(outBounds)
    }

    /**
     * Always returns an empty list without querying packageManager.
     */
    fun queryIntentContentProviders(packageManager: PackageManager, intent: Intent, flags: Int): List<ResolveInfo> {
        return emptyList()
    }

    /**
     * True only for secure-playback with video/avc; every other pair is reported unsupported and
     * capabilities are never consulted.
     */
    override fun isFeatureSupported(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    // A non-empty list cannot be mapped here and always fails.
    override fun apply(input: Any?): Any? {
        // A null input returns null, and an empty list returns a new empty ArrayList.
        val list = input as List<*>?
        var result: ArrayList<Any?>? = null
        if (list != null) {
            result = ArrayList(list.size)
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                TypeChecks.checkItem(iterator.next())
                throw NullPointerException()
            }
        }
        return result
    }

    /**
     * Both codec methods delegate to the platform MediaCodecList, so valid indexes run from 0 to
     * getCodecCount minus 1.
     */
    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun createSink(options: SinkOptions): ResultSink {
        return DefaultResultSink(options)
    }

    override fun createSeekMap(): SeekInfo {
        return UnseekableSeekInfo(-9223372036854775807L, 0L)
    }

    override fun createDefaultSink(): ResultSink {
        return DefaultResultSink()
    }

    /**
     * Sets the same buffer flags and returns the same code on every call, whatever the holder or
     * formatRequired.
     */
    override fun readData(formatHolder: MediaFormatHolder, buffer: SampleBuffer, formatRequired: Boolean): Int {
        buffer.flags = 4
        return -4
    }

    /**
     * Copies the group, tracks, reason and data of spec into a FixedChoice.
     */
    override fun createChoice(spec: ChoiceSpec): TrackChoice {
        return FixedChoice(spec.group, spec.tracks, spec.reason, spec.data)
    }

    /**
     * Restored state wins whenever present; otherwise defaultState is copied key by key into a
     * HashMap, and an empty map is made when both are null.
     */
    fun createHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateMap {
        if (restoredState == null) {
            val handle: SavedStateMap
            if (defaultState == null) {
                handle = SavedStateMap()
            } else {
                val state: MutableMap<String, Any?> = HashMap()
                for (key in defaultState.keySet()) {
                    state[key] = defaultState.get(key)
                }
                handle = SavedStateMap(state)
            }
            return handle
        }
        val keys: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("keys")
        val values: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("values")
        // keys and values are parallel lists: both must exist and have equal size, otherwise check
        // throws IllegalStateException.
        check(keys != null && values != null && keys.size == values.size) {
            "Invalid bundle passed as restored state"
        }
        // LinkedHashMap keeps the saved order: keys a, b with values 1, 2 give a=1 then b=2, and a
        // repeated key keeps its later value.
        val state: MutableMap<String, Any?> = LinkedHashMap()
        for (i in 0 until keys.size) {
            state[keys[i] as String] = values[i]
        }
        return SavedStateMap(state)
    }

    /**
     * Builds the androidx request-permissions intent carrying the requested permission names as
     * its extra.
     */
    fun createIntent(input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    /**
     * Draws a straight edge to (length, 0); center and interpolation do not change the path.
     */
    fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: EdgePath) {
        shapePath.lineTo(length, 0.0f)
    }

    /**
     * Always throws IllegalStateException whatever resolveInfo holds.
     */
    fun getProviderInfo(resolveInfo: ResolveInfo): ProviderInfo {
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }

    /**
     * Reads signatures with GET_SIGNATURES; an uninstalled package makes getPackageInfo throw
     * NameNotFoundException to the caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(packageManager: PackageManager, providerPackage: String): Array<Signature>? {
        return packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures
    }

    fun setEmojiReplaceStrategy(replaceStrategy: Int) {}

    fun isEnabled(): Boolean {
        return false
    }

    fun hasGlyph(text: CharSequence): Boolean {
        return false
    }

    fun onCreateInputConnection(inputConnection: InputConnection, outAttrs: EditorInfo): InputConnection {
        return inputConnection
    }

    /**
     * remove, stop and getMetrics all return null instead of metric arrays.
     */
    fun remove(activity: Activity): Array<SparseIntArray>? {
        return null
    }

    fun stop(): Array<SparseIntArray>? {
        return null
    }

    /**
     * These setters store nothing, so isEnabled stays false whatever setEnabled receives.
     */
    fun setAllCaps(allCaps: Boolean) {}

    fun setEnabled(enabled: Boolean) {}

    fun setEmojiCompatEnabled(enabled: Boolean) {}

    fun setInputEnabled(enabled: Boolean) {}

    fun setMaxEmojiCount(maxEmojiCount: Int) {}

    fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod? {
        return method
    }

    /**
     * As a sample source it always reports ready, skips nothing and has no error to throw.
     */
    override fun isReady(): Boolean {
        return true
    }

    override fun skipData(positionUs: Long): Int {
        return 0
    }

    override fun startSeek(targetGranule: Long) {}

    override fun isFeatureRequired(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    override fun maybeThrowError() {}

    /**
     * Returns -1 without reading from input.
     */
    override fun read(input: StreamInput): Long {
        return -1L
    }

    fun add(activity: Activity) {}

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}

    fun isMarker(): Boolean {
        // True only for an instance of a subclass that also implements Marker, which the open
        // class allows.
        return this is Marker
    }

    /**
     * The filters, like the key listener, transformation method and input connection, are handed
     * back unchanged.
     */
    fun getFilters(filters: Array<InputFilter>): Array<InputFilter> {
        return filters
    }

    fun getKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    fun getMetrics(): Array<SparseIntArray>? {
        return null
    }
}
