// Stand-in for the permission library's callback for the requests pending under a key.
package unnamed;

/** Told a result's request code and the key its pending requests are stored under. */
public interface RequestCodesCallback {
    void onRequestCodes(int requestCode, int key);
}
