package lib.xrlv;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int indicator = 2130969322;
        public static final int indicator_color = 2130969337;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int textandiconmargin = 2131166030;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_pulltorefresh_arrow = 2131231080;

        private drawable() {
        }
    }

    public static final class id {
        public static final int header_refresh_time_container = 2131296987;
        public static final int last_refresh_time = 2131297251;
        public static final int listview_header_arrow = 2131297278;
        public static final int listview_header_content = 2131297279;
        public static final int listview_header_progressbar = 2131297280;
        public static final int listview_header_text = 2131297281;
        public static final int refresh_status_textview = 2131297698;

        private id() {
        }
    }

    public static final class layout {
        public static final int listview_header = 2131493451;

        private layout() {
        }
    }

    public static final class string {
        public static final int listview_header_hint_normal = 2131886848;
        public static final int listview_header_hint_release = 2131886849;
        public static final int listview_header_last_time = 2131886850;
        public static final int listview_loading = 2131886851;
        public static final int loading_done = 2131886852;
        public static final int nomore_loading = 2131887026;
        public static final int refresh_done = 2131887270;
        public static final int refreshing = 2131887271;

        private string() {
        }
    }

    public static final class styleable {
        public static final int AVLoadingIndicatorView_indicator = 0;
        public static final int AVLoadingIndicatorView_indicator_color = 1;
        public static final int[] AVLoadingIndicatorView = new int[]{2130969322, 2130969337};

        private styleable() {
        }
    }
}
