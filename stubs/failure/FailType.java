// Stand-in for the app's shrunk copy of Universal Image Loader's FailReason.FailType: the same
// constants in the same order as UIL 1.9.5's.
package failure;

public enum FailType {
    IO_ERROR,
    DECODING_ERROR,
    NETWORK_DENIED,
    OUT_OF_MEMORY,
    UNKNOWN
}
