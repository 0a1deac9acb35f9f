/*
 * Binder returned to bound clients so they can call the running FdlService instance directly.
 */
package cn.zenlara.dl.service;

import android.os.Binder;

public class FdlBinder extends Binder {
    private final FdlService service;
    
    public FdlBinder(FdlService service) {
        this.service = service;
    }
    
    public FdlService getService() {
        return service;
    }
}
