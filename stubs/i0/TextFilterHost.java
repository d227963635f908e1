// Stand-in for the profile installer's diagnostics callback.
package i0;

public interface TextFilterHost {
    void logCompressedProfile();

    void reportResult(int resultCode, Object additionalPayload);
}
