// Stand-in for MMKV's log level (the served MMKV loads only Android's native library): levels the app sets.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
