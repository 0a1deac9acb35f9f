// Stand-in for the unserved library com.qiniu.android.dns: only the members this app calls.
package com.qiniu.android.dns;

import java.io.IOException;

/** Something that turns a domain into address records. */
public interface IResolver {
    Record[] resolve(Domain domain, NetworkInfo info) throws IOException;
}
