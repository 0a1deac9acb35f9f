package lib.pi;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int indicatorLineEndColor = 2130969327;
        public static final int indicatorLineHeight = 2130969328;
        public static final int indicatorLineMarginBottom = 2130969329;
        public static final int indicatorLineMarginTop = 2130969330;
        public static final int indicatorLineRadius = 2130969331;
        public static final int indicatorLineScrollMode = 2130969332;
        public static final int indicatorLineStartColor = 2130969333;
        public static final int indicatorLineWidth = 2130969334;
        public static final int pagerIndicatorMode = 2130969676;
        public static final int pagerIndicatorScrollToCenterMode = 2130969677;
        public static final int tabNormalTextColor = 2130970374;
        public static final int tabNormalTextSize = 2130970375;
        public static final int tabPadding = 2130970376;
        public static final int tabSelectedBold = 2130970383;
        public static final int tabSelectedTextColor = 2130970385;
        public static final int tabSelectedTextSize = 2130970386;
        public static final int tabTextColorMode = 2130970390;

        private attr() {
        }
    }

    public static final class id {
        public static final int common = 2131296661;
        public static final int dynamic = 2131296743;
        public static final int fixed = 2131296835;
        public static final int gradient = 2131296965;
        public static final int linkage = 2131297274;
        public static final int scrollable = 2131297788;
        public static final int scrollable_center = 2131297789;
        public static final int transaction = 2131297988;
        public static final int transform = 2131297989;

        private id() {
        }
    }

    public static final class styleable {
        public static final int DynamicPagerIndicator_indicatorLineEndColor = 0;
        public static final int DynamicPagerIndicator_indicatorLineHeight = 1;
        public static final int DynamicPagerIndicator_indicatorLineMarginBottom = 2;
        public static final int DynamicPagerIndicator_indicatorLineMarginTop = 3;
        public static final int DynamicPagerIndicator_indicatorLineRadius = 4;
        public static final int DynamicPagerIndicator_indicatorLineScrollMode = 5;
        public static final int DynamicPagerIndicator_indicatorLineStartColor = 6;
        public static final int DynamicPagerIndicator_indicatorLineWidth = 7;
        public static final int DynamicPagerIndicator_pagerIndicatorMode = 8;
        public static final int DynamicPagerIndicator_pagerIndicatorScrollToCenterMode = 9;
        public static final int DynamicPagerIndicator_tabNormalTextColor = 10;
        public static final int DynamicPagerIndicator_tabNormalTextSize = 11;
        public static final int DynamicPagerIndicator_tabPadding = 12;
        public static final int DynamicPagerIndicator_tabSelectedBold = 13;
        public static final int DynamicPagerIndicator_tabSelectedTextColor = 14;
        public static final int DynamicPagerIndicator_tabSelectedTextSize = 15;
        public static final int DynamicPagerIndicator_tabTextColorMode = 16;
        public static final int[] DynamicPagerIndicator = new int[]{
                2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969676, 2130969677, 2130970374, 2130970375, 2130970376, 2130970383, 2130970385, 2130970386, 2130970390
        };

        private styleable() {
        }
    }
}
