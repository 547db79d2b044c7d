/*
 * Animation listener for a MediaControlView whose mode selects the action at the start and end of
 * the animation. Modes 0 and 1 mirror each other: they swap g_7 and f_7, and the fast-forward
 * button follows f_7. Modes 2 and 3 hide or show a_15 and b_6. Modes 4 to 8 set j_3 to 3 at start
 * and to another value at end. A mode without a case falls back to the adapter, which does
 * nothing.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageButton;

import androidx.media2.widget.MediaControlView;

import com.mopub.mobileads.R;

public class MediaControlAnimatorListener extends AnimatorListenerAdapter {
    public final MediaControlView controlView;
    public final int mode;

    public MediaControlAnimatorListener(MediaControlView view, int mode) {
        this.mode = mode;
        this.controlView = view;
    }



    @Override
    public void onAnimationEnd(Animator animator) {
        // 4 and 8 are View.INVISIBLE and View.GONE; e.g. mode 0 ends with f_7 invisible, so it
        // keeps its space.
        switch (mode) {
            case 0:
                this.controlView.f_7.setVisibility(4);
                ImageButton ffwdButton = this.controlView.g(R.id.ffwd);
                PlayerSessionHelper player = this.controlView.a_4;
                byte visibility;
                // The button stays in the layout, invisible, only while a_4 is set and hasCommand
                // is true; otherwise it is gone and takes no space.
                if (player != null && player.hasCommand()) {
                    visibility = 4;
                } else {
                    visibility = 8;
                }

                ffwdButton.setVisibility(visibility);
                break;
            case 1:
                this.controlView.g_7.setVisibility(8);
                break;
            case 2:
                this.controlView.a_15.setVisibility(4);
                this.controlView.b_6.setVisibility(4);
                break;
            // Modes 4 to 6 end with j_3 at 1, 2 and 2; if h is set they post b_3 and clear h, so
            // there is one post for each time h is set.
            case 4:
                this.controlView.j_3 = 1;
                if (this.controlView.h) {
                    this.controlView.post(this.controlView.b_3);
                    this.controlView.h = false;
                }
                break;
            case 5:
                this.controlView.j_3 = 2;
                if (this.controlView.h) {
                    this.controlView.post(this.controlView.b_3);
                    this.controlView.h = false;
                }
                break;
            case 6:
                this.controlView.j_3 = 2;
                if (this.controlView.h) {
                    this.controlView.post(this.controlView.b_3);
                    this.controlView.h = false;
                }
                break;
            // Modes 7 and 8 end with j_3 at 0 and post nothing.
            case 7:
                this.controlView.j_3 = 0;
                break;
            case 8:
                this.controlView.j_3 = 0;
                break;
            // Mode 3 has no end case and lands here.
            default:
                super.onAnimationEnd(animator);break;
        }

    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Start cases use 0, which is View.VISIBLE; mode 2 has no start case and falls to the
        // default.
        switch (mode) {
            case 0:
                this.controlView.g_7.setVisibility(0);
                break;
            case 1:
                this.controlView.f_7.setVisibility(0);
                ImageButton ffwdButton = this.controlView.g(R.id.ffwd);
                PlayerSessionHelper player = this.controlView.a_4;
                byte visibility;
                // Same test as at the end of mode 0, but here the button is shown instead of
                // hidden when the command is available.
                if (player != null && player.hasCommand()) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }

                ffwdButton.setVisibility(visibility);
                break;
            case 3:
                this.controlView.a_15.setVisibility(0);
                this.controlView.b_6.setVisibility(0);
                break;
            // Every mode from 4 to 8 starts by setting j_3 to 3.
            case 4:
                this.controlView.j_3 = 3;
                break;
            case 5:
                this.controlView.j_3 = 3;
                break;
            case 6:
                this.controlView.j_3 = 3;
                break;
            case 7:
                this.controlView.j_3 = 3;
                break;
            case 8:
                this.controlView.j_3 = 3;
                break;
            default:
                super.onAnimationStart(animator);break;
        }

    }
}
