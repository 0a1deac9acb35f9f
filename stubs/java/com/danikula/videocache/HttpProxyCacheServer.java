// Stand-in for the unserved library com.danikula.videocache: only the members this app calls.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

/** Video cache proxy; this stand-in does not proxy: the player is given the original URL. */
public class HttpProxyCacheServer {
    private HttpProxyCacheServer() {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        /**
         * The folder is ignored, as nothing is cached.
         */
        public Builder cacheDirectory(File file) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
