// Stand-in for the profile installer's diagnostics callback.
package profile;

public interface DiagnosticsCallback {
    void logCompressedProfile();

    void reportResult(int resultCode, Object additionalPayload);
}
