package cn.zenlara.dl;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int remote_game_download = 2131493580;

        private layout() {
        }
    }

    public static final class xml {
        public static final int file_provider = 2132082688;

        private xml() {
        }
    }
}
