package lib.vpi;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int vpi_animation = 2130970620;
        public static final int vpi_default_color = 2130970621;
        public static final int vpi_distance = 2130970622;
        public static final int vpi_distanceType = 2130970623;
        public static final int vpi_indicatorType = 2130970624;
        public static final int vpi_length = 2130970625;
        public static final int vpi_num = 2130970626;
        public static final int vpi_radius = 2130970627;
        public static final int vpi_radius_selected = 2130970628;
        public static final int vpi_selected_color = 2130970629;

        private attr() {
        }
    }

    public static final class id {
        public static final int BEZIER = 2131296257;
        public static final int BY_DISTANCE = 2131296263;
        public static final int BY_LAYOUT = 2131296264;
        public static final int BY_RADIUS = 2131296265;
        public static final int CIRCLE = 2131296288;
        public static final int CIRCLE_LINE = 2131296289;
        public static final int LINE = 2131296294;
        public static final int PROGRESS = 2131296304;
        public static final int SPRING = 2131296313;

        private id() {
        }
    }

    public static final class styleable {
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpi_animation = 1;
        public static final int ViewPagerIndicator_vpi_default_color = 2;
        public static final int ViewPagerIndicator_vpi_distance = 3;
        public static final int ViewPagerIndicator_vpi_distanceType = 4;
        public static final int ViewPagerIndicator_vpi_indicatorType = 5;
        public static final int ViewPagerIndicator_vpi_length = 6;
        public static final int ViewPagerIndicator_vpi_num = 7;
        public static final int ViewPagerIndicator_vpi_radius = 8;
        public static final int ViewPagerIndicator_vpi_radius_selected = 9;
        public static final int ViewPagerIndicator_vpi_selected_color = 10;
        public static final int[] ViewPagerIndicator = new int[]{
                2130970619, 2130970620, 2130970621, 2130970622, 2130970623, 2130970624, 2130970625, 2130970626, 2130970627, 2130970628, 2130970629
        };

        private styleable() {
        }
    }
}
