// Stand-in for the Crashlytics core kit (see stubs/java/com/crashlytics/android/Crashlytics.java).
package com.crashlytics.android.core;

public class CrashlyticsCore {

    /**
     * Only stored here; unlike the real kit, setting it stops no report from being logged.
     */
    public final boolean disabled;

    CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
