/*
 * Empty subclass; all of its behavior comes from BaseHandlerActivity.
 */
package com.kakao.sdk.talk;

import handlers.BaseHandlerActivity;

public final class FollowChannelHandlerActivity extends BaseHandlerActivity {
}
