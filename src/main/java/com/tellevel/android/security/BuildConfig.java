package com.tellevel.android.security;

public final class BuildConfig {
}
