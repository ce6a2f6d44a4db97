/*
 * Checks under Robolectric that FollowChannelHandlerActivity, launched by a view intent carrying a
 * channel-follow redirect URI, finishes with RESULT_OK and returns that same URI as the data of
 * its result intent.
 */
package com.kakao.sdk.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowChannelHandlerActivityTest {

    @Test
    public void handsTheRedirectBackAndFinishes() {
        Uri redirect = Uri.parse("kakaotest://channel/follow?status=followed&channel_public_id=_abc");
        // Only create() runs, so the activity must set its result and call finish inside onCreate,
        // with no resume needed.
        FollowChannelHandlerActivity activity = Robolectric
                .buildActivity(FollowChannelHandlerActivity.class, new Intent(Intent.ACTION_VIEW, redirect))
                .create().get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(redirect, shadowOf(activity).getResultIntent().getData());
    }
}
