/*
 * Fixed set of video frame sizes, each constant carrying its pixel width and height; toString
 * prints name and size, e.g. "VideoResolution: VGA(width=640, height=480)".
 */
package com.ixlevik.genericcamerasdk.evidence;

public enum VideoResolution {
  QCIF(176, 144),
  QVGA(320, 240),
  HVGA(480, 320),
  VGA(640, 480),
  WQVGA(640, 360),
  WVGA(720, 400),
  SEVEN20P(1280, 720),
  TEN80P(1920, 1080);

  public final int width;
  public final int height;

  VideoResolution(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public String toString() {
    return "VideoResolution: " + name() + "(width=" + width + ", " +
        "height=" + height + ')';
  }
}
