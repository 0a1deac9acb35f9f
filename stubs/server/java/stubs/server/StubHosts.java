// The setting that points the app at the stand-in servers (StubServer) instead of its real hosts.
// Call before the app starts (before BaseApp.onCreate / the first repository is built).
package stubs.server;

import com.sy277.app.config.URL;

public final class StubHosts {
    private StubHosts() {
    }

    /**
     * Points every settable host field at baseUrl (e.g. StubServer.baseUrl(), "http://127.0.0.1:PORT/"):
     * the API (URL.REQUEST_URL), the domain probe lists of HostHelper, the cloud-game URLs, the PLUS-day host
     * (PlusJPVM.VIP_ACTIVITY_URL), the customer-service chat (QKService.chatUrl, userDetailUrl) and the pay-notice
     * socket (WSHelper.socketUrl, the server's PaySocket).
     * HostHelper probes "<scheme>://appapi.<entry>/ok.txt"; the entry "stub@<host:port>" makes
     * "appapi.stub" the user-info part of that URL, so the probe reaches host:port without any DNS
     * name, and on success HostHelper sets REQUEST_URL to the same server again.
     */
    public static void pointAppAt(String baseUrl) {
        String base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        java.net.URI uri = java.net.URI.create(base);
        String hostPort = uri.getHost() + ":" + uri.getPort();
        URL.REQUEST_URL = base;
        // The shared Retrofit keeps the first base URL it was built with (statics outlive one test class).
        com.lorvinix.http.HttpHelper.Companion.getInstance().reCreate(URL.getHttpUrl(), com.sy277.app.network.IApiService.class);
        URL.REQUEST_DOMAIN = "stub";
        if ("https".equals(uri.getScheme())) {
            URL.HTTPS_URLS = new String[]{"stub@" + hostPort};
            URL.HTTP_URLS = new String[0];
        } else {
            URL.HTTPS_URLS = new String[0];
            URL.HTTP_URLS = new String[]{"stub@" + hostPort};
        }
        URL.CloudGameInfoUrl = base + "VeGameApi/gameDetail2?gameId=";
        URL.CloudGameSTSTokenUrl = base + "VeGameApi/token2";
        com.sy277.sdk.auth.YqSDKAuthViewModel.CHANGE_TOKEN_URL = base + "index.php/sdkapi/change_token";
        com.sy277.v27.external.RobotApi.Companion.setBaseUrl(base);
        com.sy277.app1.core.view.plus.PlusRepository.PAY_DO_URL = base + "index.php/Couponpurchase/payDo";
        com.sy277.app.base.BaseSplashActivity.AUDIT_URL = base + "api/channel/api.php?api=read";
        com.sy277.jp.vm.PlusJPVM.VIP_ACTIVITY_URL = base + "index.php/VipActivity/";
        com.qk.plugin.customservice.service.QKService.chatUrl = base + "chat";
        com.qk.plugin.customservice.service.QKService.userDetailUrl = base + "chat/user";
        com.sy277.v24.WSHelper.Companion.setSocketUrl(StubServer.SOCKETS.get(base)); // the pay-notice socket (PaySocket)
    }
}
