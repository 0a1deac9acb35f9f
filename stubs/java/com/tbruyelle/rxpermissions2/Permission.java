// Stand-in for the unserved library com.tbruyelle.rxpermissions2: only the members this app calls.
package com.tbruyelle.rxpermissions2;

/** The outcome of a permission request (several permissions combined into one). */
public class Permission {
    public final String name;
    public final boolean granted;
    /** Denied, but the system would still show the request again (not "don't ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
