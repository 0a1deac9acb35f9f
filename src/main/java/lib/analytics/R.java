package lib.analytics;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int btnConsume = 2131296467;
        public static final int btnCreateRole = 2131296471;
        public static final int btnGate = 2131296479;
        public static final int btnInit = 2131296482;
        public static final int btnLevelUp = 2131296487;
        public static final int btnLogin = 2131296488;
        public static final int btnPay1 = 2131296493;
        public static final int btnRegister = 2131296496;
        public static final int btnVipLevelUp = 2131296504;

        private id() {
        }
    }

    public static final class layout {
        public static final int ttsa = 2131493594;

        private layout() {
        }
    }
}
