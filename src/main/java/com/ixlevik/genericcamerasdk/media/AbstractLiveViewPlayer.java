/*
 * Base for live-stream players: seeking always throws UnsupportedOperationException and the media
 * duration is always reported as -1.
 */
package com.ixlevik.genericcamerasdk.media;

import com.ixlevik.sdk.control.AbstractVideoPlayer;

public abstract class AbstractLiveViewPlayer extends AbstractVideoPlayer {
  @Override
  public void seek(int position) {
    throw new UnsupportedOperationException("cannot seek with live player");
  }

  @Override
  public int getMediaDurationMs() {
    return -1;
  }
}
