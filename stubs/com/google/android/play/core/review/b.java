// Stand-in for the Play in-app review client's manager under its R8 name b (review 2.0.1 has no
// class of this name): it holds the client's service helper, and launches a review through the
// real library's ReviewManager.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

import app.core.ReviewHelper;

public final class b {
    public final ReviewHelper a_4;

    public b(ReviewHelper helper) {
        this.a_4 = helper;
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return ReviewManagerFactory.create(activity).launchReviewFlow(activity, reviewInfo);
    }
}
