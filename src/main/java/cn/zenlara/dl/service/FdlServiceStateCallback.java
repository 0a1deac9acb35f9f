/*
 * Callback told whether the download service is now bound, via onChange.
 */
package cn.zenlara.dl.service;

public interface FdlServiceStateCallback {
    void onChange(boolean isBind);
}
