// Stand-in for the unserved library com.github.gzuliyujiang.oaid: only the members this app calls.
package com.github.gzuliyujiang.oaid;

/** Receives the OAID or the reason there is none. */
public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
