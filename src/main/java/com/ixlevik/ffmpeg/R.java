package com.ixlevik.ffmpeg;

public final class R {
}
