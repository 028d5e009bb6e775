package com.ixlevik.genericcamerasdk.evidence;

public final /* synthetic */ class AxonEvidence$_CC {
    /**
     * Bridge for Comparable<Object>. A non-AxonEvidence argument throws ClassCastException.
     */
    public static int $default$compareTo(AxonEvidence _this, Object o) {
        return _this.compareTo((AxonEvidence) o);
    }

    /**
     * Long.compare avoids overflowing a subtraction, so an earlier capture time sorts first, e.g.
     * 1000 before 2000.
     */
    public static int $default$compareTo(AxonEvidence _this, AxonEvidence evt) {
        return Long.compare(_this.getTimeCaptured(), evt.getTimeCaptured());
    }
}
