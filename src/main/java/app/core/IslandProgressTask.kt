/*
 * Drives the island's media controls: in mode 0 it reads duration, position and play state from
 * the first active media session, shows them through the service binding and posts itself again on
 * the service handler each second. Any other mode only dismisses the current item.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import com.welnoren.dynamic.smart.service.MyIslandService
import com.welnoren.dynamic.smart.service.NotificationServiceController
import com.dynamic.island.notify.android.R

class IslandProgressTask(val service: MyIslandService, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Mỗi lần đọc đều hỏi lại MediaSessionManager; không có phiên nào thì ném lỗi
                fun activeController(): MediaController {
                    val mediaSessionManager = service.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
                    return mediaSessionManager.getActiveSessions(ComponentName(service.applicationContext, NotificationServiceController::class.java))[0]
                }

                // Lấy thông tin thời gian từ MediaController nếu có
                val totalDuration = try {
                    activeController().metadata?.getLong(android.media.MediaMetadata.METADATA_KEY_DURATION) ?: 1L
                } catch (e: Exception) {
                    1L
                }

                val currentPosition = try {
                    activeController().playbackState?.position ?: 1L
                } catch (e: Exception) {
                    0L
                }

                // This is the played share as a whole percentage, and results of zero or below are
                // raised to 1. For example, 30000 ms of 120000 ms gives 0.25 * 100 = 25, and
                // position 0 gives 1.
                val progress = ((currentPosition.toFloat() / totalDuration.toFloat()) * 100).toInt().let { if (it <= 0) 1 else it }

                service.binding?.mediaSeekBar?.progress = progress
                service.binding?.mediaTimeStart?.text = TimeFormatter.instance.formatTime(currentPosition)
                service.binding?.mediaTimeEnd?.text = TimeFormatter.instance.formatTime(totalDuration)

                // Cập nhật icon play/pause
                val playbackState = try {
                    activeController().playbackState?.state ?: android.media.session.PlaybackState.STATE_NONE
                } catch (e: Exception) {
                    android.media.session.PlaybackState.STATE_NONE
                }

                if (playbackState == android.media.session.PlaybackState.STATE_PLAYING) {
                    service.binding?.mediaCenterButton?.setImageResource(R.drawable.ic_notify_media_pause)
                } else {
                    service.binding?.mediaCenterButton?.setImageResource(R.drawable.ic_notify_media_play)
                }

                // Posting itself again makes mode 0 a one-second refresh loop. The loop keeps
                // running even while binding is null and stops only if this callback is removed
                // from the handler.
                service.handler.postDelayed(this, 1000)
            }

            else -> {
                service.dismissCurrent()
            }
        }
    }
}
