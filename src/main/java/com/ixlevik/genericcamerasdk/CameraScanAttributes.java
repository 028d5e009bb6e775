/*
 * Records a scanned camera's name and address, plus the creation time in milliseconds, which also
 * takes part in equality and hashing.
 */
package com.ixlevik.genericcamerasdk;

public class CameraScanAttributes {
    public final String name;
    public final String address; // mac
    public final transient long timestamp;

    public CameraScanAttributes(final String name,
                                final String address) {
        // Address is required, but name may be null.
        if (address == null) throw new NullPointerException();

        this.name = name;
        this.address = address;
        // The timestamp is taken at construction, so two scans of the same name and address
        // compare equal only if they were built in the same millisecond.
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CameraScanAttributes that = (CameraScanAttributes) o;

        if (timestamp != that.timestamp) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return address != null ? address.equals(that.address) : that.address == null;
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (address != null ? address.hashCode() : 0);
        // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves, so hashCode
        // uses the same three fields as equals.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // The timestamp is left out of the text, so two unequal objects can print identically.
        return String.format("CameraScanAttributes { name: '%s', address: '%s' }", name, address);
    }
}
