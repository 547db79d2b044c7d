/*
 * Groups helpers that share no state: permission checks that combine the plain permission result
 * with the app-op mode, API-gated tracing and network checks, fragment animation lookup, and a WAV
 * header parser. checkCallingPermission and checkSelfPermission both pass their ids to
 * checkPermissionForPackage. beginTrace and endTrace must be paired on the same thread, as Trace
 * sections are. The header reader consumes its input forward only.
 */
package app.core

import android.animation.AnimatorInflater
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Binder
import android.os.Build
import android.os.Process
import android.os.Trace
import android.util.Log
import android.view.animation.AnimationUtils

import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.media2.exoplayer.external.ParserException

import com.dynamic.island.notify.android.R

import org.json.JSONObject

object SystemUtils {
    val loginButtonStyleAttrs = intArrayOf(
        R.attr.com_facebook_confirm_logout, R.attr.com_facebook_login_button_radius,
        R.attr.com_facebook_login_button_transparency, R.attr.com_facebook_login_text,
        R.attr.com_facebook_logout_text, R.attr.com_facebook_tooltip_mode,
    )
    val profilePictureAttrs = intArrayOf(R.attr.com_facebook_is_cropped, R.attr.com_facebook_preset_size)
    fun mapToJson(map: Map<*, *>?): JSONObject {
        val json = JSONObject()
        // Every key is cast to String, so a non-string key throws ClassCastException, while a null
        // map gives an empty object.
        map?.entries?.forEach { (key, value) -> json.put(key as String, value) }
        return json
    }

    fun beginTrace(sectionName: String) {
        if (MediaUtil.SDK_INT >= 18) Trace.beginSection(sectionName)
    }

    /**
     * The package name is passed only when the caller is this same process, and otherwise stays
     * null so it is looked up from the uid.
     */
    fun checkCallingPermission(context: Context, permission: String) = checkPermissionForPackage(
        context, permission,
        Binder.getCallingPid(), Binder.getCallingUid(),
        if (Binder.getCallingPid() == Process.myPid()) context.packageName else null
    )

    fun checkPermissionForPackage(context: Context, permission: String, pid: Int, uid: Int, packageName: String?): Int {
        // A denied runtime permission wins outright, and a permission with no matching app-op is
        // then granted without any op check.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) return PackageManager.PERMISSION_DENIED
        val op = AppOpsManagerCompat.permissionToOp(permission) ?: return PackageManager.PERMISSION_GRANTED
        var pkg = packageName
        if (pkg == null) {
            val packages = context.packageManager.getPackagesForUid(uid)
            // A uid with no packages is denied, and with several packages the first listed one is
            // used.
            if (packages == null || packages.size <= 0) return PackageManager.PERMISSION_DENIED
            pkg = packages[0]
        }
        // Only a check for this very app (same uid and package) on API 29+ checks the op directly,
        // first for the current calling uid and then, if allowed, for uid with this context's op
        // package. Every other case notes the op as a proxy for pkg.
        val appOpMode = if (Process.myUid() == uid && ObjectUtils.areEqual(context.packageName, pkg)) {
            if (Build.VERSION.SDK_INT >= 29) {
                val appOpsManager = AppOpsApi29.getAppOpsManager(context)
                val mode = AppOpsApi29.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), pkg)
                if (mode == AppOpsManager.MODE_ALLOWED) AppOpsApi29.checkOpNoThrow(appOpsManager, op, uid, AppOpsApi29.getOpPackageName(context)) else mode
            } else AppOpsManagerCompat.noteProxyOpNoThrow(AppOpsManagerCompat.getSystemService(context, AppOpsManager::class.java), op, pkg)
        } else AppOpsManagerCompat.noteProxyOpNoThrow(AppOpsManagerCompat.getSystemService(context, AppOpsManager::class.java), op, pkg)
        // Any op mode other than allowed maps to the app-op denial code instead of the plain
        // denied code, so callers can tell the two apart.
        return if (appOpMode != AppOpsManager.MODE_ALLOWED) PermissionChecker.PERMISSION_DENIED_APP_OP else PackageManager.PERMISSION_GRANTED
    }

    fun checkSelfPermission(context: Context, permission: String): Int {
        return checkPermissionForPackage(context, permission, Process.myPid(), Process.myUid(), context.packageName)
    }

    fun endTrace() {
        if (MediaUtil.SDK_INT >= 18) Trace.endSection()
    }

    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 29+ only cellular, wifi or ethernet transports count, and any other transport
        // returns false.
        return if (Build.VERSION.SDK_INT >= 29) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return true
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } else false
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected && networkInfo.isConnectedOrConnecting && networkInfo.isAvailable
        }
    }

    fun createFragmentAnimation(context: Context, fragment: Fragment, enter: Boolean, isPopBackStack: Boolean): FragmentAnimationHolder? {
        val transit = fragment.nextTransition
        // Uses the pop animations when popping the back stack and the regular ones otherwise, e.g.
        // enter=false with isPopBackStack=true gives popExitAnim.
        val nextAnim = if (isPopBackStack) if (enter) fragment.popEnterAnim else fragment.popExitAnim
        else (if (enter) fragment.enterAnim else fragment.exitAnim)
        // The stored animations are cleared once read, so a later call sees 0 unless new ones are
        // set.
        fragment.setAnimations(0, 0, 0, 0)
        val container = fragment.mContainer
        if (container != null && container.getTag(androidx.databinding.ktx.R.id.visible_removing_fragment_view_tag) != null) fragment.mContainer.setTag(androidx.databinding.ktx.R.id.visible_removing_fragment_view_tag, null)
        // When the container has a layout transition, that transition handles the change and no
        // animation is returned.
        if (fragment.mContainer != null && fragment.mContainer.layoutTransition != null) return null
        val animation = fragment.onCreateAnimation(transit, enter, nextAnim)
        if (animation != null) return FragmentAnimationHolder(animation)
        val animator = fragment.onCreateAnimator(transit, enter, nextAnim)
        if (animator != null) return FragmentAnimationHolder(animator)
        // With no explicit resource but a standard transit, the built-in open, close or fade
        // animator matching enter is used. An unknown transit gives -1, which passes the zero
        // check below.
        val newNextAnim = if (nextAnim == 0 && transit != 0) {
            when (transit) {
                FragmentTransaction.TRANSIT_FRAGMENT_OPEN -> if (enter) com.google.ads.mediation.inmobi.R.animator.fragment_open_enter else com.google.ads.mediation.inmobi.R.animator.fragment_open_exit
                FragmentTransaction.TRANSIT_FRAGMENT_CLOSE -> if (enter) com.google.ads.mediation.inmobi.R.animator.fragment_close_enter else com.google.ads.mediation.inmobi.R.animator.fragment_close_exit
                FragmentTransaction.TRANSIT_FRAGMENT_FADE -> if (enter) com.google.ads.mediation.inmobi.R.animator.fragment_fade_enter else com.google.ads.mediation.inmobi.R.animator.fragment_fade_exit
                else -> -1
            }
        } else nextAnim
        if (newNextAnim == 0) return null
        // The resource type name sets the order: anim resources try AnimationUtils first, and
        // anything else goes straight to the animator inflater.
        val isAnimResourceFile = "anim" == context.resources.getResourceTypeName(newNextAnim)
        var successfulAnim = false
        if (isAnimResourceFile) {
            try {
                val nextAnimation = AnimationUtils.loadAnimation(context, newNextAnim)
                nextAnimation?.let { return FragmentAnimationHolder(it) }
                // Reached only when loadAnimation returned null, and it skips the animator attempt
                // so the method returns null.
                successfulAnim = true
            } catch (e: Resources.NotFoundException) {
                // A missing resource is rethrown, while other runtime errors fall through to the
                // animator attempt.
                throw e
            } catch (ignored: RuntimeException) {
            }
        }
        if (!successfulAnim) {
            try {
                val animator1 = AnimatorInflater.loadAnimator(context, newNextAnim)
                animator1?.let { return FragmentAnimationHolder(it) }
            } catch (e: RuntimeException) {
                // An anim resource that also failed as an animator is rethrown, and for any other
                // type the view animation loader gets a final try.
                if (isAnimResourceFile) throw e
                val anim = AnimationUtils.loadAnimation(context, newNextAnim)
                return anim?.let { FragmentAnimationHolder(it) }
            }
        }
        return null
    }

    fun readWavHeader(input: MediaInput): WavFormat? {
        // One 16-byte scratch buffer is reused for every read below, sized for the fmt chunk's
        // fixed fields.
        val scratch = ParsableBytes(16)
        // The file has to start with a "RIFF" chunk
        if (WavChunkHeader.readHeader(input, scratch).id != 1380533830) return null
        input.readFully(scratch.data, 0, 4, false)
        scratch.setPosition(0)
        val riffFormat = scratch.readInt()
        // "WAVE"
        if (riffFormat != 1463899717) {
            Log.e("WavHeaderReader", "Unsupported RIFF format: $riffFormat")
            return null
        }
        // Skip chunks until the "fmt " chunk
        var header = WavChunkHeader.readHeader(input, scratch)
        while (header.id != 1718449184) {
            input.skipFully(header.size.toInt(), false)
            header = WavChunkHeader.readHeader(input, scratch)
        }
        // The fmt chunk must hold at least the 16 bytes parsed below, and a smaller size fails the
        // argument check.
        Checks.checkArgument(header.size >= 16L)
        input.readFully(scratch.data, 0, 16, false)
        scratch.setPosition(0)
        val type = scratch.readLittleEndianUnsignedShort()
        val channelCount = scratch.readLittleEndianUnsignedShort()
        val framesPerSecond = scratch.readLittleEndianUnsignedInt()
        val bytesPerSecond = scratch.readLittleEndianUnsignedInt()
        val blockAlignment = scratch.readLittleEndianUnsignedShort()
        val bitsPerSample = scratch.readLittleEndianUnsignedShort()
        // Block alignment must equal bytes per frame, e.g. 2 channels at 16 bits gives 2 * 16 / 8
        // = 4, so a stated 4 passes and any other value throws.
        val expectedBlockAlignment = channelCount * bitsPerSample / 8
        if (blockAlignment != expectedBlockAlignment) throw ParserException("Expected block alignment: $expectedBlockAlignment; got: $blockAlignment")
        // 0 marks an unsupported encoding
        val encoding: Int = when (type) {
            1 -> MediaUtil.getPcmEncoding(bitsPerSample)
            // Type 3 is accepted only at 32 bits per sample, and other widths map to 0 and are
            // rejected below.
            3 -> if (bitsPerSample == 32) 4 else 0
            65534 -> MediaUtil.getPcmEncoding(bitsPerSample)
            6 -> 536870912
            7 -> 268435456
            else -> 0
        }
        if (encoding == 0) { Log.e("WavHeaderReader", "Unsupported WAV format: $bitsPerSample bit/sample, type $type"); return null }
        // Skips whatever the fmt chunk holds beyond the 16 bytes read, e.g. a size of 18 skips 2,
        // leaving the input at the next chunk.
        input.skipFully(header.size.toInt() - 16, false)
        return WavFormat(channelCount, framesPerSecond, bytesPerSecond, blockAlignment, bitsPerSample, encoding)
    }
}
