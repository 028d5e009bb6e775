/*
 * Value object holding a camera's name, id and pairing identifier, compared and hashed field by
 * field.
 */
package com.ixlevik.genericcamerasdk;

public class PairingInformation {
    public final String id;
    public final String name;
    public final String pairingIdentifier;

    /**
     * Parameter order is name, id, pairingIdentifier, which differs from the field order; swapping
     * the first two string arguments still compiles but stores them in the wrong fields.
     */
    public PairingInformation(final String name,
                              final String id,
                              final String pairingIdentifier) {
        this.id = id;
        this.name = name;
        this.pairingIdentifier = pairingIdentifier;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PairingInformation that = (PairingInformation) o;

        // Each field is compared null-safely: two nulls match, while a null and a non-null do not.
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        return pairingIdentifier != null ? pairingIdentifier.equals(that.pairingIdentifier) : that.pairingIdentifier == null;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the multiply-by-31 scheme, using 0 for
        // null, so equal objects always hash equally.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (pairingIdentifier != null ? pairingIdentifier.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PairingInformation{");
        sb.append("name='").append(name).append('\'');
        sb.append(", id='").append(id).append('\'');
        // The pairing identifier is labelled pi in the output.
        sb.append(", pi='").append(pairingIdentifier).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
