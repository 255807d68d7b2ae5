/*
 * Immutable pairing of a library name with its version string. Equality, hashing and the string
 * form are all built from both fields, and a null version is refused when the object is built.
 */
package app.library;

import errors.ErrorHelper;

import app.calculator.MathHelpers;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    /**
     * Only the version is checked for null; a null libraryName is stored and later makes equals
     * and hashCode fail. The throw after ErrorHelper.throwNullPointer ends the branch, so the
     * final field never needs a value there.
     */
    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version != null) {
            this.version = version;
        } else {
            ErrorHelper.throwNullPointer("Null version");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion crashlyticsReportApplicationLibraryVersion = (LibraryVersion) o;
            return libraryName.equals(crashlyticsReportApplicationLibraryVersion.libraryName) && version.equals(crashlyticsReportApplicationLibraryVersion.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, matching the fields that equals compares, so equal objects
        // always hash alike.
        return (((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(libraryName);
        sb.append(", version=");
        // The builder already holds the prefix and name; MathHelpers.appendTwoStrings gets the
        // version and the closing brace and returns the finished text.
        return MathHelpers.appendTwoStrings(sb, version, "}");
    }
}
